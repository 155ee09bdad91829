/*
 * Exposes one Retrofit AnchorService, created on first use and shared by callers.
 */
package com.live.sun.sun_anchor

import com.live.sun.sun_net.Sun_RetrofitManager

val anchorService: AnchorService by lazy { Sun_RetrofitManager.getServiceSun(AnchorService::class.java) }
