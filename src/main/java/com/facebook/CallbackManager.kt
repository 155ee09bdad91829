package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl
import kotlin.jvm.JvmStatic

interface CallbackManager {
  /**
   * The parameters for an activity result callback.
   */
  data class ActivityResultParameters(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
  )
  /**
   * Handle the activity result.
   *
   * @param requestCode the request code from the activity result
   * @param resultCode the result code from the activity result
   * @param data the result intent
   * @return true if the result was handled
   */
  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
  object Factory {
    /**
     * JvmStatic lets Java callers write CallbackManager.Factory.create() without going through
     * INSTANCE.
     */
    @JvmStatic
    fun create(): CallbackManager {
      // Each call returns a new manager, so results reach only the instance they were registered
      // on.
      return CallbackManagerImpl()
    }
  }
}
