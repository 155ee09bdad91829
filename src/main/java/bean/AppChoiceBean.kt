package bean

/**
 * One UPI app from the "upi_app" config list (Gson-parsed): pageName is the app's package,
 * name and icon are shown in the app list.
 */
data class AppChoiceBean(
    val pageName: String,
    val name: String?,
    val icon: String?
)
