/*
 * Slot content that renders one captured model object through a host screen, chosen by kind. Kind
 * 0 draws a Value through ProductDetailsFragment.valueContent, kind 1 draws an Attribute through
 * attributeContent, and any other kind draws a ReviewRatingData through
 * ReviewRatingComposer.reviewContent. Compose invokes it with the current Composer and a
 * changed-flags integer. Each branch either skips its group or emits the content inside an
 * optional trace section.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import app.elamalmarket.android.network.models.asyncDashboard.Attribute;
import app.elamalmarket.android.network.models.asyncDashboard.Value;
import app.elamalmarket.android.network.models.reviewRating.ReviewRatingData;
import app.factory.ComposeHost;

import kotlin.jvm.functions.Function2;

/**
 * The host and value are stored as general types and cast in invoke, so kind must agree with their
 * runtime classes; for example, kind 1 paired with a Value object throws ClassCastException.
 */
public final class ComposableSlotLambda implements Function2 {
    public final int kind;
    public final ComposeHost target;
    public final Object value;

    public ComposableSlotLambda(ComposeHost composeHost, Object value, int kind) {
        this.kind = kind;
        this.target = composeHost;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument is the boxed changed-flags integer that Compose passes to
                // slot lambdas.
                int intValue = ((Number) obj2).intValue();
                // Skip when nothing changed and the composer allows skipping
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Start and end are guarded by the same trace check, so an event is only
                    // closed when one was opened; the key and label only identify this call site
                    // to the tracer.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1401402512, intValue, -1, "app.elamalmarket.android.ui.fragments.ProductDetailsFragment.inflateDetails.<anonymous>.<anonymous> (ProductDetailsFragment.kt:1824)");
                    }
                    ((ProductDetailsFragment) this.target).valueContent((Value) this.value, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // skipToGroupEnd is required in the skip branch so the composer moves past
                    // this group's recorded content without emitting it again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Same test as kind 0: flags 2 or 6 (low bits equal 2) with skipping enabled keep
                // the previous output, while flags 0 or 1 always draw.
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(120741564, intValue2, -1, "app.elamalmarket.android.ui.fragments.ProductDetailsFragment.showVariationsData.<anonymous>.<anonymous> (ProductDetailsFragment.kt:2628)");
                    }
                    ((ProductDetailsFragment) this.target).attributeContent((Attribute) this.value, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The default branch covers every kind other than 0 and 1, so negative or larger kinds
            // also take the review path.
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(374883740, intValue3, -1, "app.elamalmarket.android.ui.fragments.ReviewsFragmentNew.onViewCreated.<anonymous>.<anonymous> (ReviewsFragmentNew.kt:146)");
                    }
                    ((ReviewRatingComposer) this.target).reviewContent((ReviewRatingData) this.value, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
