/*
 * Checks the ordering rules of SortComparator in three of its modes, each cast to a comparator of
 * the item type under test.
 */
package fragments

import app.cart.ui.SortComparator
import app.elamalmarket.android.network.models.asyncDashboard.DashboardDataItem
import app.elamalmarket.android.network.models.defaultData.SocialMenu
import com.appmysite.baselibrary.posts.AMSValueList
import org.junit.Assert.assertEquals
import org.junit.Test

class SortComparatorRulesTest {
    @Test
    fun sectionsSortByTheirPositionAsNumbers() {
        // Positions compare as numbers, so "10" comes after "9", the reverse of plain text order.
        val sections = listOf("10", "9", "1").map { DashboardDataItem(title = it, position = it) }
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("1", "9", "10"), sections.sortedWith(SortComparator(1) as Comparator<DashboardDataItem>).map { it.title })
    }

    @Test
    fun socialLinksWithoutAPositionComeLast() {
        // A null position sorts after every numbered one, whatever order the input has.
        val links = listOf(SocialMenu("YouTube", null, null), SocialMenu("Instagram", null, 2), SocialMenu("Facebook", null, 1))
        @Suppress("UNCHECKED_CAST")
        val sorted = links.sortedWith(SortComparator(2) as Comparator<in SocialMenu>)
        assertEquals(listOf("Facebook", "Instagram", "YouTube"), sorted.map { it.name })
    }

    @Test
    fun valueListsGoBySortName() {
        // The item with a null first value comes first, and the rest follow in alphabetical order
        // of that value, Date before Price.
        val values = listOf(AMSValueList("Price", "price"), AMSValueList("Date", "date"), AMSValueList(null, "none"))
        @Suppress("UNCHECKED_CAST")
        val sorted = values.sortedWith(SortComparator(4) as Comparator<in AMSValueList>)
        assertEquals(listOf("none", "date", "price"), sorted.map { it.sortValue })
    }
}
