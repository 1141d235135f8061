/*
 * Flow collector that pushes each emitted PagingData into the fragment's post view. Mode 0 sends
 * it to the grid update and any other mode sends it to the list update. An error-level log line is
 * written first. The update's suspended marker is passed back to the caller when it suspends;
 * otherwise Unit is returned once it has finished.
 */
package app.cart.ui;

import androidx.paging.PagingData;

import io.sentry.android.core.SentryLogcatAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class PostComposeCollector implements FlowCollector {
    public final int mode;
    public final PostComposeListFragment fragment;

    public PostComposeCollector(PostComposeListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object result;

        switch(this.mode) {
            case 0: {
                // The cast assumes the flow emits PagingData. Another type throws here.
                PagingData pagingData = (PagingData)obj;
                SentryLogcatAdapter.e("BookMarkReSync", "PostCompose: updateGridView called with new data");

                // The binding is read on every emission, so the fragment's view must still exist
                // when data arrives.
                result = this.fragment.getBinding().postView.updateGridView(pagingData, continuation);
                // Returning the suspended marker unchanged lets the collecting coroutine pause
                // until the grid update resumes it.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            default: {
                PagingData pagingData = (PagingData)obj;
                // The same tag as the grid branch is used, and only the message differs, grid or
                // list.
                SentryLogcatAdapter.e("BookMarkReSync", "PostCompose: updateListView called with new data");

                result = this.fragment.getBinding().postView.updateListView(pagingData, continuation);
                // A suspended list update is forwarded the same way as in the grid branch.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
