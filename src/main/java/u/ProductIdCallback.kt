package u

/** What an order's line item does with its product id when tapped (ProductIdClickListener). */
class ProductIdCallback(@JvmField val action: (String) -> Unit)
