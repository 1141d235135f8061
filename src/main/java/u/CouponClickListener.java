/*
 * Click handler that reports a coupon to its adapter's callback, with a flag chosen by type. Type
 * 1 sends TRUE; type 0 and any other value send FALSE.
 */
package u;

import android.view.View;

import app.elamalmarket.android.network.models.cart.CouponModelElement;

public final class CouponClickListener implements View.OnClickListener {
    public final int type;
    public final CouponSelectionAdapter adapter;
    public final CouponModelElement coupon;

    public CouponClickListener(CouponSelectionAdapter couponSelectionAdapter, CouponModelElement couponModelElement, int type) {
        this.type = type;
        this.adapter = couponSelectionAdapter;
        this.coupon = couponModelElement;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The callback is read from the adapter when the click happens and always receives
                // the same coupon that was given to the constructor.
                this.adapter.callback.invoke(this.coupon, Boolean.FALSE);
                return;
            case 1:
                this.adapter.callback.invoke(this.coupon, Boolean.TRUE);
                return;
            default:
                this.adapter.callback.invoke(this.coupon, Boolean.FALSE);
                return;
        }
    }
}
