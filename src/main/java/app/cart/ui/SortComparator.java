/*
 * Comparator whose ordering depends on sortKind. Kinds 0 and 3 order pages by rendered title, kind
 * 1 orders dashboard items by numeric position, kind 2 orders social menu entries by item
 * position, and any other kind orders value lists by sort name. Elements must have the type the
 * kind expects, or the cast throws ClassCastException.
 */
package app.cart.ui;

import app.elamalmarket.android.network.models.asyncDashboard.DashboardDataItem;
import app.elamalmarket.android.network.models.commonModel.Title;
import app.elamalmarket.android.network.models.defaultData.SocialMenu;
import app.elamalmarket.android.network.models.pagesData.PagesDataItem;
import kotlin.comparisons.ComparisonsKt;

import com.appmysite.baselibrary.posts.AMSValueList;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int sortKind;

    public SortComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.sortKind) {
            case 0:
                Title title = ((PagesDataItem) obj).getTitle();
                String otherRendered = null;
                // A missing title or missing rendered text counts as null, which compareValues
                // places before any non-null string.
                String rendered = title != null ? title.getRendered() : null;
                Title title2 = ((PagesDataItem) obj2).getTitle();
                if (title2 != null) {
                    otherRendered = title2.getRendered();
                }
                return ComparisonsKt.compareValues(rendered, otherRendered);
            case 1:
                // Positions are strings parsed as ints, so "9" sorts before "10", unlike plain
                // string order. A null or non-numeric position throws NumberFormatException.
                return ComparisonsKt.compareValues(Integer.valueOf(Integer.parseInt(((DashboardDataItem) obj).getPosition())), Integer.valueOf(Integer.parseInt(((DashboardDataItem) obj2).getPosition())));
            case 2:
                // Items without a position sort last
                Integer item_position = ((SocialMenu) obj).getItem_position();
                // Example: positions 3 and null compare as 3 against Integer.MAX_VALUE, so the
                // entry with 3 comes first. An explicit position of Integer.MAX_VALUE ties with a
                // missing one.
                Integer position = item_position != null ? item_position.intValue() : Integer.MAX_VALUE;
                Integer item_position2 = ((SocialMenu) obj2).getItem_position();
                Integer position2 = item_position2 != null ? item_position2.intValue() : Integer.MAX_VALUE;
                return ComparisonsKt.compareValues(position, position2);
            case 3:
                Title title3 = ((PagesDataItem) obj).getTitle();
                String otherRendered2 = null;
                String rendered2 = title3 != null ? title3.getRendered() : null;
                Title title4 = ((PagesDataItem) obj2).getTitle();
                if (title4 != null) {
                    otherRendered2 = title4.getRendered();
                }
                return ComparisonsKt.compareValues(rendered2, otherRendered2);
            default:
                // Null sort names come before non-null ones, as in the title comparisons.
                return ComparisonsKt.compareValues(((AMSValueList) obj).getSortName(), ((AMSValueList) obj2).getSortName());
        }
    }
}
