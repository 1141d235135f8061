// Stand-in for the outside base library's side-menu entry: what the side menu lists for one item.
package com.appmysite.baselibrary.model

class AMSSideMenuItem {
    var itemName: String? = null
    /** Zero-based place in its list, as text. */
    var itemPosition: String? = null
    /** 1 shows the item; any other value hides it. */
    var itemStatus: Int = 1
    var itemType: String? = null
    var itemUrl: String? = null
    var postType: String? = null
    /** Entries shown nested under this one. */
    var sideMenuSubItemList: List<AMSSideMenuItem>? = null
    var itemObject: String? = null
    var itemObjectId: String? = null
    var isCustomPro: Boolean = false
}
