/*
 * Runs a deferred action on the product-details host. Mode 1 sets the view model's flagState to
 * true; every other mode scrolls the view pager to its first page with smooth scrolling.
 */
package app.cart.ui;

public final class ProductDetailsPageRunnable implements Runnable {
    public final int mode;
    public final ProductDetailsFragment host;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.host.getBinding().viewPager.setCurrentItem(0, true);
                return;
            case 1:
                this.host.getViewModel().flagState.setValue(Boolean.TRUE);
                return;
            default:
                this.host.getBinding().viewPager.setCurrentItem(0, true);
                return;
        }
    }

    public ProductDetailsPageRunnable(ProductDetailsFragment productDetailsFragment, int mode) {
        this.mode = mode;
        this.host = productDetailsFragment;
    }
}
