/*
 * Copies a RelativeLayout's current height onto an AmsComposeView as that view's minimum height
 * when run. Every branch, default included, makes the same call, so kind does not change the
 * outcome.
 */
package app.cart.ui;

import android.widget.RelativeLayout;

import com.appmysite.baselibrary.composeview.AmsComposeView;

public final class LayoutHeightRunnable implements Runnable {
    public final AmsComposeView composeView;
    public final int kind;
    public final RelativeLayout layout;

    public LayoutHeightRunnable(AmsComposeView amsComposeView, RelativeLayout relativeLayout, int kind) {
        this.kind = kind;
        this.composeView = amsComposeView;
        this.layout = relativeLayout;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // getHeight reports the laid-out height, which is 0 before the layout has been
                // measured, so running this too early sets a minimum of 0. Once the layout is
                // measured, a layout 480 px tall makes the compose view at least 480 px tall.
                this.composeView.setMinimumHeight(this.layout.getHeight());
                return;
            case 1:
                this.composeView.setMinimumHeight(this.layout.getHeight());
                return;
            case 2:
                this.composeView.setMinimumHeight(this.layout.getHeight());
                return;
            case 3:
                this.composeView.setMinimumHeight(this.layout.getHeight());
                return;
            case 4:
                this.composeView.setMinimumHeight(this.layout.getHeight());
                return;
            case 5:
                this.composeView.setMinimumHeight(this.layout.getHeight());
                return;
            case 6:
                this.composeView.setMinimumHeight(this.layout.getHeight());
                return;
            default:
                this.composeView.setMinimumHeight(this.layout.getHeight());
                return;
        }
    }
}
