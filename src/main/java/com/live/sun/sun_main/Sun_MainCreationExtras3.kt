/*
 * Builds an extras producer that prefers the given producer's result and falls back to the
 * activity defaults.
 */
package com.live.sun.sun_main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A null producer, or one returning null, yields defaultViewModelCreationExtras.
 */
fun ComponentActivity.defaultViewModelCreationExtrasMainSun(
    extrasProducer: (() -> CreationExtras)?
): () -> CreationExtras = { extrasProducer?.invoke() ?: this.defaultViewModelCreationExtras }
