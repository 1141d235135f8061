/*
 * Runs one of three button reactions on a common bottom sheet when the Kotlin no-argument function
 * is invoked, with the reaction chosen by a numeric kind. Some kinds close the sheet and then
 * report a negative or positive click to the sheet's dual-button listener. Some report a positive
 * click and leave the sheet open. The rest only close it. The listener is read from the sheet at
 * call time, so whichever listener is set when the click happens is the one notified.
 */
package app.cart.ui;

import kotlin.Unit;
import app.elamalmarket.android.interfaces.BottomSheetDualButtonListener;

import kotlin.jvm.functions.Function0;

/**
 * Each instance is bound to one sheet and one kind for its whole life, because both fields are
 * final; a different reaction needs a different instance.
 */
public final class BottomSheetButtonAction implements Function0 {
    /**
     * Selects the branch in invoke. Kinds 0, 3, 4, 7, 9, 10 and 12 dismiss and then call
     * onNegativeButtonClick. Kinds 8 and 13 dismiss and then call onPositiveButtonClick. Kinds 1,
     * 5 and 11 call onPositiveButtonClick without dismissing. Kinds 2, 6 and any other value only
     * dismiss.
     */
    public final int kind;
    /**
     * The sheet that is dismissed and whose listener field is consulted; that listener may be
     * null.
     */
    public final BottomSheetCommonFragment sheet;

    public BottomSheetButtonAction(BottomSheetCommonFragment bottomSheetCommonFragment, int kind) {
        this.kind = kind;
        this.sheet = bottomSheetCommonFragment;
    }

    /**
     * Every path returns Unit.INSTANCE, as a Kotlin function with no meaningful result must, so
     * callers get nothing from the return value.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BottomSheetCommonFragment bottomSheetCommonFragment = this.sheet;
                // Dismiss is called before the listener is notified, so the callback runs with the
                // sheet already closing; anything the listener shows happens after this dismissal.
                bottomSheetCommonFragment.dismiss();
                BottomSheetDualButtonListener bottomSheetDualButtonListener = bottomSheetCommonFragment.listener;
                // A null listener is allowed; the click then only closes the sheet.
                if (bottomSheetDualButtonListener != null) {
                    bottomSheetDualButtonListener.onNegativeButtonClick();
                }
                return Unit.INSTANCE;
            case 1:
                // Positive kinds 1, 5 and 11 do not dismiss, so the sheet stays on screen unless
                // something else closes it.
                BottomSheetDualButtonListener bottomSheetDualButtonListener2 = this.sheet.listener;
                if (bottomSheetDualButtonListener2 != null) {
                    bottomSheetDualButtonListener2.onPositiveButtonClick();
                }
                return Unit.INSTANCE;
            case 2:
                // Dismiss-only kind; the listener is never consulted here.
                this.sheet.dismiss();
                return Unit.INSTANCE;
            case 3:
                BottomSheetCommonFragment bottomSheetCommonFragment2 = this.sheet;
                bottomSheetCommonFragment2.dismiss();
                BottomSheetDualButtonListener bottomSheetDualButtonListener3 = bottomSheetCommonFragment2.listener;
                if (bottomSheetDualButtonListener3 != null) {
                    bottomSheetDualButtonListener3.onNegativeButtonClick();
                }
                return Unit.INSTANCE;
            case 4:
                BottomSheetCommonFragment bottomSheetCommonFragment3 = this.sheet;
                bottomSheetCommonFragment3.dismiss();
                BottomSheetDualButtonListener bottomSheetDualButtonListener4 = bottomSheetCommonFragment3.listener;
                if (bottomSheetDualButtonListener4 != null) {
                    bottomSheetDualButtonListener4.onNegativeButtonClick();
                }
                return Unit.INSTANCE;
            case 5:
                BottomSheetDualButtonListener bottomSheetDualButtonListener5 = this.sheet.listener;
                if (bottomSheetDualButtonListener5 != null) {
                    bottomSheetDualButtonListener5.onPositiveButtonClick();
                }
                return Unit.INSTANCE;
            case 6:
                this.sheet.dismiss();
                return Unit.INSTANCE;
            case 7:
                BottomSheetCommonFragment bottomSheetCommonFragment4 = this.sheet;
                bottomSheetCommonFragment4.dismiss();
                BottomSheetDualButtonListener bottomSheetDualButtonListener6 = bottomSheetCommonFragment4.listener;
                if (bottomSheetDualButtonListener6 != null) {
                    bottomSheetDualButtonListener6.onNegativeButtonClick();
                }
                return Unit.INSTANCE;
            case 8:
                BottomSheetCommonFragment bottomSheetCommonFragment5 = this.sheet;
                // Kinds 8 and 13 are the only ones that both close the sheet and report a positive
                // click.
                bottomSheetCommonFragment5.dismiss();
                BottomSheetDualButtonListener bottomSheetDualButtonListener7 = bottomSheetCommonFragment5.listener;
                if (bottomSheetDualButtonListener7 != null) {
                    bottomSheetDualButtonListener7.onPositiveButtonClick();
                }
                return Unit.INSTANCE;
            case 9:
                BottomSheetCommonFragment bottomSheetCommonFragment6 = this.sheet;
                bottomSheetCommonFragment6.dismiss();
                BottomSheetDualButtonListener bottomSheetDualButtonListener8 = bottomSheetCommonFragment6.listener;
                if (bottomSheetDualButtonListener8 != null) {
                    bottomSheetDualButtonListener8.onNegativeButtonClick();
                }
                return Unit.INSTANCE;
            case 10:
                BottomSheetCommonFragment bottomSheetCommonFragment7 = this.sheet;
                bottomSheetCommonFragment7.dismiss();
                BottomSheetDualButtonListener bottomSheetDualButtonListener9 = bottomSheetCommonFragment7.listener;
                if (bottomSheetDualButtonListener9 != null) {
                    bottomSheetDualButtonListener9.onNegativeButtonClick();
                }
                return Unit.INSTANCE;
            case 11:
                BottomSheetDualButtonListener bottomSheetDualButtonListener10 = this.sheet.listener;
                if (bottomSheetDualButtonListener10 != null) {
                    bottomSheetDualButtonListener10.onPositiveButtonClick();
                }
                return Unit.INSTANCE;
            case 12:
                BottomSheetCommonFragment bottomSheetCommonFragment8 = this.sheet;
                bottomSheetCommonFragment8.dismiss();
                BottomSheetDualButtonListener bottomSheetDualButtonListener11 = bottomSheetCommonFragment8.listener;
                if (bottomSheetDualButtonListener11 != null) {
                    bottomSheetDualButtonListener11.onNegativeButtonClick();
                }
                return Unit.INSTANCE;
            case 13:
                BottomSheetCommonFragment bottomSheetCommonFragment9 = this.sheet;
                bottomSheetCommonFragment9.dismiss();
                BottomSheetDualButtonListener bottomSheetDualButtonListener12 = bottomSheetCommonFragment9.listener;
                if (bottomSheetDualButtonListener12 != null) {
                    bottomSheetDualButtonListener12.onPositiveButtonClick();
                }
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 13, negative values included, only closes the sheet, so an
                // unexpected kind never reaches the listener.
                this.sheet.dismiss();
                return Unit.INSTANCE;
        }
    }
}
