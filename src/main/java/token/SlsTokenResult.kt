package token

/**
 * The log service's temporary credentials, as SlsListener.onSuccess receives them.
 */
data class SlsTokenResult(
    val accessKeyId: String?,
    val accessKeySecret: String?,
    val securityToken: String?
)
