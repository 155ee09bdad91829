/*
 * Languages offered by the app, each with an English name, a native-script label in parentheses
 * (empty for English) and an ISO 639-1 code.
 */
package com.live.sun.sun_common

enum class Sun_LanguageConfig(val lang: String, val lang2: String, val code: String) {
    HINDI("Hindi", "(नहीं)", "hi"), // 印地语
    TAMIL("Tamil", "(தமிழ்)", "ta"), // 泰米尔语
    MALAYALAM("Malayalam", "(മലയാളം)", "ml"), // 马来亚拉姆
    ENGLISH("English", "", "en"), // 英语
    TELUGU("Telugu", "(తెలుగు)", "te"), // 泰卢固语
    ARABIC("Arabic", "(بالعربية)", "ar") // 阿拉伯语
}
