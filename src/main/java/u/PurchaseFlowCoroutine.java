/*
 * Coroutine body that starts a product-details request for the first cart item through the billing
 * client. create copies the captured manager, cart list and client into a fresh instance bound to
 * the given completion. invoke runs that instance's invokeSuspend with Unit. invokeSuspend has no
 * suspension point and returns Unit right after the request is handed over, so the coroutine never
 * waits for or reads a result.
 */
package u;

import app.elamalmarket.android.network.models.order.LineItem;

import billing.ProductDetailsCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PurchaseFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager this$0;
    public final ArrayList<LineItem> $cartItems;
    public final com.android.billingclient.api.b_2 $billingClient;

    public PurchaseFlowCoroutine(BillingManager this$0, ArrayList<LineItem> cartItems, com.android.billingclient.api.b_2 billingClient, Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
        this.$cartItems = cartItems;
        this.$billingClient = billingClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new PurchaseFlowCoroutine(this.this$0, this.$cartItems, this.$billingClient, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseFlowCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only index 0 is used, so any further cart items are ignored. An empty list makes get(0)
        // throw IndexOutOfBoundsException.
        String productIdForPurchase = this.$cartItems.get(0).getProduct_id();
        listeners.CallbackDispatcher onSuccess = new listeners.CallbackDispatcher(this.this$0, 16);

        // Query the in-app product details of the first cart item
        com.android.billingclient.api.t_2 product = new com.android.billingclient.api.t_2();
        product.b = productIdForPurchase;
        product.c = "inapp";
        List productList = CollectionsKt.listOf(product.b());
        com.android.billingclient.api.j_2 paramsBuilder = new com.android.billingclient.api.j_2();
        paramsBuilder.a(productList);
        com.android.billingclient.api.j_2 params = new com.android.billingclient.api.j_2(paramsBuilder);
        // The listener is built with the manager, the same product id and the dispatcher created
        // above, and is passed to c together with params.
        ProductDetailsCallback listener = new ProductDetailsCallback(this.this$0, productIdForPurchase, 2, onSuccess);
        this.$billingClient.c(params, listener);

        return Unit.INSTANCE;
    }
}
