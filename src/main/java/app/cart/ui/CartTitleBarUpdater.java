/*
 * Builds the cart title bar's right-hand buttons from scratch on every invoke and sets them on the
 * fragment's binding. The argument is ignored and Unit is returned.
 */
package app.cart.ui;

import com.appmysite.baselibrary.titlebar.AMSTitleBar;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.utils.NetworkUtils;

public final class CartTitleBarUpdater implements Function1 {

    public final CartFragment fragment;
    public final boolean hideProfileIcon;

    public CartTitleBarUpdater(CartFragment cartFragment, boolean hideProfileIcon) {
        this.fragment = cartFragment;
        this.hideProfileIcon = hideProfileIcon;
    }

    @Override
    public final Object invoke(Object obj) {

        ArrayList<AMSTitleBar.RightButtonType> rightButtons = new ArrayList<>();

        if (NetworkUtils.wishEnabled) {
            rightButtons.add(AMSTitleBar.RightButtonType.WISH);
        }
        // The profile icon is added after the wish button, so when both are present the order is
        // WISH, then PROFILE_ICON. Both flags are read at invoke time.
        if (!this.hideProfileIcon) {
            rightButtons.add(AMSTitleBar.RightButtonType.PROFILE_ICON);
        }
        this.fragment.getBinding().amsTitleBar.setRightButton(rightButtons);
        return Unit.INSTANCE;
    }
}
