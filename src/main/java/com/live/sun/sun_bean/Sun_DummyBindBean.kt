package com.live.sun.sun_bean

/**
 * A dummy anchor bound to a real one (bindOrMatchAnchor): the real anchor's userId, the dummy's vsId.
 */
data class Sun_DummyBindBean(
    val anchorId: String?,
    val vsId: Int,
    val templateId: String? = null
)
