/*
 * Receives each PagingData emitted by a flow and forwards it to the post view in the parent
 * fragment's binding. Kind 0 updates the grid presentation and any other kind updates the list
 * presentation. The binding is fetched on every emission rather than kept in a field.
 */
package app.cart.ui;

import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PagingFlowCollector implements FlowCollector {
    public final int kind;
    public final CustomPostFragment parent;

    public PagingFlowCollector(CustomPostFragment customPostFragment, int kind) {
        this.kind = kind;
        this.parent = customPostFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // If the update suspends, it returns COROUTINE_SUSPENDED, which must be passed up
                // unchanged so the collecting coroutine resumes through the continuation.
                // Otherwise the emission completes with Unit.
                Object updateGridView = this.parent.getBinding().postView.updateGridView((PagingData) obj, continuation);
                if (updateGridView == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return updateGridView;
                }
                return Unit.INSTANCE;
            default:
                Object updateListView = this.parent.getBinding().postView.updateListView((PagingData) obj, continuation);
                if (updateListView == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return updateListView;
                }
                return Unit.INSTANCE;
        }
    }
}
