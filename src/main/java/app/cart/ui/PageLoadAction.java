/*
 * Deferred request for the following page. On invoke it calls loadPage on the owner with page + 1
 * and the stored items, title and subtitle, then returns Unit. For example, a stored page of 2
 * loads page 3.
 */
package app.cart.ui;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageLoadAction implements Function0 {

    public final PageListOwner owner;
    public final int page;
    public final ArrayList items;
    public final String title;
    public final String subtitle;

    public PageLoadAction(PageListOwner pageListOwner, int page, ArrayList items, String title, String subtitle) {
        this.owner = pageListOwner;
        this.page = page;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke() {
        this.owner.loadPage(this.page + 1, this.items, this.title, this.subtitle);
        return Unit.INSTANCE;
    }
}
