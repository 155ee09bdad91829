/*
 * Maps each kind of account to the integer sent as accountType.
 */
package com.live.sun.sun_login

/**
 *Description:账号枚举类
 */
enum class Sun_AccountType(val type: Int) {
    FACEBOOK(1),
    GOOGLE(4),
    PHONE(5),
    APPLE(6),
    DEVICE(7),
    PASSWORD(10)
}
