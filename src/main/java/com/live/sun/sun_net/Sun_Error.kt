/*
 * Pairs each error case with a code string and a message, read through key and value. Local
 * failures use codes 1000 to 1006 with user-facing text. Server codes carry empty text except the
 * two token cases.
 */
package com.live.sun.sun_net

enum class Sun_Error constructor(private val code: String, private val err: String) {
    UNKNOWN("1000", "The request failed, plz try again later"),
    PARSE_ERROR("1001", "Parsing error，plz try again later"),
    NETWORK_ERROR("1002", "network error，plz try again later"),
    SSL_ERROR("1004", "plz try again later"),
    CANCEL_ERROR("1005", "network canceled，plz try again later"),
    TIMEOUT_ERROR("1006", "network error～"),

    TRY_AGAIN_LATER("30090021", ""),
    INSUFFICIENT_BALANCE( "3002009","" ),
    INSUFFICIENT_BALANCE_GIFT( "3002003","" ),
    NOT_FOUND("404", ""),
    BALANCE_NOT_ENOUGH("30090022", ""),
    USER_OFFLINE("30090023", ""),
    TOKEN_EXPIRED("30010204", "token expired"),
    TOKEN_INVALID("30010205", "token invalid");

    val key: String get() = code

    val value: String get() = err


}
