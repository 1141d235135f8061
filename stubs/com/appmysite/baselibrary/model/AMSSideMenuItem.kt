// Stand-in for the outside base library's side-menu entry.
package com.appmysite.baselibrary.model

class AMSSideMenuItem {
    var itemName: String? = null
    var itemPosition: String? = null // zero-based, as text
    var itemStatus = 1 // 1 shows the item
    var itemType: String? = null
    var itemUrl: String? = null
    var postType: String? = null
    var sideMenuSubItemList: List<AMSSideMenuItem>? = null
    var itemObject: String? = null
    var itemObjectId: String? = null
    var isCustomPro = false
}
