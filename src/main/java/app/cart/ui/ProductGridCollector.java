/*
 * Flow collector that feeds each emitted PagingData into the fragment's product list view. Mode 0
 * calls the grid update and any other mode calls the list update. When the update suspends, the
 * suspended marker is returned so the collecting coroutine waits for it. Otherwise Unit is
 * returned straight away.
 */
package app.cart.ui;

import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProductGridCollector implements FlowCollector {
    public final int mode;
    public final ProductListComposeFragment fragment;

    public ProductGridCollector(ProductListComposeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch(this.mode) {
            case 0: {
                // Emitted values must be PagingData, otherwise the cast throws.
                PagingData value = (PagingData)obj;
                // The binding is looked up on each emission, so it must still be valid whenever
                // the flow emits.
                Object result = this.fragment.getBinding().amsProductListComposeView.updateGridView(value, continuation);
                // Passing the suspended marker back is what lets the view's update suspend without
                // blocking the collector.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every mode other than 0 uses the list layout.
                PagingData value = (PagingData)obj;
                Object result = this.fragment.getBinding().amsProductListComposeView.updateListView(value, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
