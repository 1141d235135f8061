package androidx.room

import app.elamalmarket.android.network.models.cart.CouponModelElement
import app.elamalmarket.android.network.models.shipping.Coupons
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** d_2 kind 20: the order's coupon list is emptied and rebuilt from the applied coupons. */
class CouponMirrorTest {
    private fun order(vararg codes: String) = ArrayList(codes.map { Coupons().apply { code = it; amount = "1" } })

    @Test
    fun theListMirrorsTheAppliedCoupons() {
        val list = order("OLD")
        d_2(list, 20).invoke(arrayListOf(CouponModelElement("SAVE10", "10"), CouponModelElement("FLAT5", "5")))
        assertEquals(listOf("SAVE10" to "10", "FLAT5" to "5"), list.map { it.code to it.amount })

        d_2(list, 20).invoke(arrayListOf(CouponModelElement("FLAT5", "5")))
        assertEquals(listOf("FLAT5" to "5"), list.map { it.code to it.amount })

        d_2(list, 20).invoke(ArrayList<CouponModelElement>())
        assertEquals(0, list.size)
    }

    @Test
    fun aCouponWithoutCodeStopsTheRebuildAfterTheOnesBeforeIt() {
        val list = order("OLD")
        val applied = arrayListOf(CouponModelElement("SAVE10", "10"), CouponModelElement(null, "5"), CouponModelElement("X", "1"))
        assertThrows(NullPointerException::class.java) { d_2(list, 20).invoke(applied) }
        assertEquals(listOf("SAVE10"), list.map { it.code })
    }
}
