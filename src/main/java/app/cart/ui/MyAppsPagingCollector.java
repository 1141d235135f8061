/*
 * Collects PagingData from a flow and passes each value to the amsMyApp view in the host's
 * binding. mode chooses whether the grid update or the list update receives it.
 */
package app.cart.ui;

import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class MyAppsPagingCollector implements FlowCollector {
    public final int mode;
    public final MyAppsFragment host;

    /**
     * mode is fixed at construction, so one collector only ever feeds one of the two views.
     */
    public MyAppsPagingCollector(MyAppsFragment myAppsFragment, int mode) {
        this.mode = mode;
        this.host = myAppsFragment;
    }

    // Mode 0 feeds the grid view, any other mode the list view.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                {
                    PagingData pagingData = (PagingData) obj;
                    Object result = this.host.getBinding().amsMyApp.updateGridView(pagingData, continuation);
                    // If the update suspends, COROUTINE_SUSPENDED is returned so the collecting
                    // coroutine suspends too. Any other result means the update finished, and Unit
                    // is reported.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                {
                    PagingData pagingData = (PagingData) obj;
                    Object result = this.host.getBinding().amsMyApp.updateListView(pagingData, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }
}
