package app.elamalmarket.android.network.models.myApps

/** One of the user's apps the store lists on the my-apps screen: its name and where it opens. */
data class MyAppItem(val id: Int = 0, val app_name: String? = null, val app_url: String? = null, val app_icon: String? = null)
