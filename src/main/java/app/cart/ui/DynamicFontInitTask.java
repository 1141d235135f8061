/*
 * Runs one of two deferred actions chosen by mode. Modes 0 and 1 store the string in the first
 * MutableState, set the second to false and clear the third. Mode 2 cancels the queued timeout
 * task on the Handler, logs, and resumes AppInitializer with the DefaultData.
 */
package app.cart.ui;

import android.os.Handler;

import androidx.compose.runtime.MutableState;

import app.elamalmarket.android.network.models.defaultData.DefaultData;

import com.appmysite.baselibrary.utils.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DynamicFontInitTask implements Function0 {
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object payload;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    ((MutableState) this.primary).setValue((String) this.payload);
                    ((MutableState) this.secondary).setValue(Boolean.FALSE);
                    ((MutableState) this.tertiary).setValue("");
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((MutableState) this.primary).setValue((String) this.payload);
                    ((MutableState) this.secondary).setValue(Boolean.FALSE);
                    ((MutableState) this.tertiary).setValue("");
                    return Unit.INSTANCE;
                }
            default:
                // Fonts are ready: cancel the pending timeout and continue initialization.
                ((Handler) this.primary).removeCallbacks((DynamicFontTimeoutTask) this.secondary);
                CommonUtils.INSTANCE.showLogs("[DynamicFontManager] ✅ Font loading completed - proceeding with app initialization");
                ((AppInitializer) this.tertiary).continueInitialization((DefaultData) this.payload);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor always sets mode 2, so such an object only ever takes the default branch.
     */
    public DynamicFontInitTask(Handler handler, DynamicFontTimeoutTask dynamicFontTimeoutTask, AppInitializer appInitializer, DefaultData defaultData) {
        this.mode = 2;
        this.primary = handler;
        this.secondary = dynamicFontTimeoutTask;
        this.tertiary = appInitializer;
        this.payload = defaultData;
    }

    /**
     * mode should be 0 or 1 here. The default branch casts the fields to Handler,
     * DynamicFontTimeoutTask and AppInitializer, which these arguments are not.
     */
    public DynamicFontInitTask(MutableState targetState, String newValue, MutableState flagState, MutableState textState, int mode) {
        this.mode = mode;
        this.primary = targetState;
        this.payload = newValue;
        this.secondary = flagState;
        this.tertiary = textState;
    }
}
