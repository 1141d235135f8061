/*
 * Click handler that sends a line item's product id to a callback's action, but only when
 * NetworkUtils reports the user as logged in for the given settings. The type field picks a
 * branch, yet both branches run the same check and the same call, so every type value behaves
 * alike.
 */
package u;

import android.view.View;

import app.elamalmarket.android.network.models.order.LineItem;
import app.elamalmarket.android.network.models.settings.SettingsData;

import app.utils.NetworkUtils;

public final class ProductIdClickListener implements View.OnClickListener {
    public final int type;
    public final SettingsData settingsData;
    public final ProductIdCallback productIdCallback;
    public final LineItem lineItem;

    public ProductIdClickListener(SettingsData settingsData, ProductIdCallback productIdCallback, LineItem lineItem, int type) {
        this.type = type;
        this.settingsData = settingsData;
        this.productIdCallback = productIdCallback;
        this.lineItem = lineItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProductIdCallback productIdCallback = this.productIdCallback;
                LineItem lineItem = this.lineItem;
                // When this check fails, the click does nothing: no action is invoked and nothing
                // is reported.
                if (NetworkUtils.isLoggedIn(this.settingsData)) {
                    // The id is read from lineItem when the click happens, not when the listener
                    // was built.
                    productIdCallback.action.invoke(lineItem.getProduct_id());
                    return;
                }
                return;
            default:
                ProductIdCallback productIdCallback2 = this.productIdCallback;
                LineItem lineItem2 = this.lineItem;
                if (NetworkUtils.isLoggedIn(this.settingsData)) {
                    productIdCallback2.action.invoke(lineItem2.getProduct_id());
                    return;
                }
                return;
        }
    }
}
