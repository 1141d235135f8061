/*
 * Holds what is needed to run one item composable again: the host, the item value, stored change
 * flags and a mode. Modes 0 and 1 route to ProductDetailsFragment's value and attribute items.
 * Every other mode routes to ReviewRatingComposer's rating item.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.elamalmarket.android.network.models.asyncDashboard.Attribute;
import app.elamalmarket.android.network.models.asyncDashboard.Value;
import app.elamalmarket.android.network.models.reviewRating.ReviewRatingData;
import app.factory.ComposeHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-invokes a composable item of the host when its scope recomposes.
public final class ComposeRecomposeUpdater implements Function2 {
    public final ComposeHost host;
    public final int mode;
    public final int changed;
    public final Object value;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                {
                    // Bit 0 is set on the stored flags, and updateChangedFlags turns the result
                    // into the flags the item receives on this rerun.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ((ProductDetailsFragment) this.host).ValueItem((Value) this.value, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ((ProductDetailsFragment) this.host).AttributeItem((Attribute) this.value, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ((ReviewRatingComposer) this.host).ReviewRatingItem((ReviewRatingData) this.value, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * mode must match the host's type. Modes 0 and 1 cast host to ProductDetailsFragment, the rest
     * cast it to ReviewRatingComposer, and value is cast to that branch's item type.
     */
    public ComposeRecomposeUpdater(ComposeHost composeHost, Object value, int changed, int mode) {
        this.mode = mode;
        this.host = composeHost;
        this.value = value;
        this.changed = changed;
    }
}
