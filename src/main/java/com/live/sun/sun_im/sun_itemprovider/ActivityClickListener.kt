package com.live.sun.sun_im.sun_itemprovider

import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider

/**
 * Replaces the SDK's image message provider (Sun_IMManager.initSun); images are drawn as the SDK draws
 * them.
 */
class ActivityClickListener : ImageMessageItemProvider()
