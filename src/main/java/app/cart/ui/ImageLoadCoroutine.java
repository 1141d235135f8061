/*
 * Coroutine body that asks the cart fragment to load an image for one dashboard value. It captures
 * the fragment, the value, the target ImageView and the surrounding layout. It turns the value's
 * id into a String and passes it, with a new ImageLoadCallback built from the image view and
 * layout, to the fragment's loadImage. The body has no suspension point, so it finishes in a
 * single step once started.
 */
package app.cart.ui;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.elamalmarket.android.network.models.asyncDashboard.Value;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ImageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartFragment fragment;
    public final Value value;
    public final ImageView imageView;
    public final RelativeLayout layout;

    public ImageLoadCoroutine(CartFragment cartFragment, Value value, ImageView imageView, RelativeLayout relativeLayout, Continuation continuation) {
        super(2, continuation);
        this.fragment = cartFragment;
        this.value = value;
        this.imageView = imageView;
        this.layout = relativeLayout;
    }

    /**
     * Builds a fresh instance with the same captured objects but a new continuation, so each
     * launch gets its own coroutine state.
     */
    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ImageLoadCoroutine(this.fragment, this.value, this.imageView, this.layout, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke creates a fresh instance and runs its body directly, then returns Unit whatever
        // invokeSuspend produced.
        ImageLoadCoroutine coroutine = (ImageLoadCoroutine) create(obj, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any loading starts.
        ResultKt.throwOnFailure(obj);

        String id = String.valueOf(this.value.getId());
        // The callback receives the image view and layout together with the mode flag 1.
        ImageLoadCallback callback = new ImageLoadCallback(this.imageView, this.layout, 1);
        this.fragment.loadImage(id, callback);

        return Unit.INSTANCE;
    }
}
