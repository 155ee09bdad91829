package bean

/**
 * One UPI payment app from the "upi_app" config entry (a JSON list): its display name, icon URL
 * and package name (pageName).
 */
data class AppChoiceBean(
    val appName: String? = null,
    val appIcon: String? = null,
    val pageName: String? = null,
)
