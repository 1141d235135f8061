package u;

import android.view.View;

import app.elamalmarket.android.network.models.cart.CouponModelElement;

/**
 * Forwards a coupon click to the adapter's callback, together with a boolean flag.
 */
public final class CouponClickListener implements View.OnClickListener {
    public final int type;
    public final CouponSelectionAdapter adapter;
    public final CouponModelElement coupon;

    /**
     * The type picks the flag: 1 sends TRUE and every other value sends FALSE.
     */
    public CouponClickListener(CouponSelectionAdapter couponSelectionAdapter, CouponModelElement couponModelElement, int i) {
        this.type = i;
        this.adapter = couponSelectionAdapter;
        this.coupon = couponModelElement;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 and default are identical, so unknown types behave like 0.
        switch (this.type) {
            case 0:
                app.cart.ui.CouponCallback couponCallback = this.adapter.callback;
                CouponModelElement couponModelElement = this.coupon;
                Boolean bool = Boolean.FALSE;
                couponCallback.invoke(couponModelElement, bool);
                return;
            case 1:
                app.cart.ui.CouponCallback couponCallback2 = this.adapter.callback;
                CouponModelElement couponModelElement2 = this.coupon;
                Boolean bool2 = Boolean.TRUE;
                couponCallback2.invoke(couponModelElement2, bool2);
                return;
            default:
                app.cart.ui.CouponCallback couponCallback3 = this.adapter.callback;
                CouponModelElement couponModelElement3 = this.coupon;
                Boolean bool3 = Boolean.FALSE;
                couponCallback3.invoke(couponModelElement3, bool3);
                return;
        }
    }
}
