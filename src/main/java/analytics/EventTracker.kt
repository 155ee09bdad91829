/*
 * Routes every entry point into one private dispatch on the single shared instance: the instance
 * methods, the EventReporter object and the companion functions. dispatch turns the params into a
 * JSON string once with Gson and hands that same string to each registered helper in turn. The
 * helper list is a CopyOnWriteArrayList, so helpers can be added while an event is going out; that
 * loop sees the list as it was when iteration began.
 */
package analytics

import android.util.Log
import com.google.gson.Gson
import com.live.tracking.AbsLogHelper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's event facade: every event goes to each log helper in [logHelpers] (wired in by
 * Sun_MainActivity) as onKVEvent(name, params as JSON). Tracking never throws into the caller.
 */
class EventTracker private constructor() {

    /**
     * Helpers get events in the order they were added. With an empty list, events are built and
     * then dropped.
     */
    val logHelpers: MutableList<AbsLogHelper> = CopyOnWriteArrayList()

    fun logEvent(name: String, params: Map<String, *>? = null) {
        dispatch(name, params)
    }

    fun trackEvent(name: String, params: Map<String, *>?) {
        dispatch(name, params)
    }

    fun onKVEvent(name: String, params: Map<String, *>?) {
        dispatch(name, params)
    }

    fun onEventWithParams(name: String, params: Map<String, *>?) {
        dispatch(name, params)
    }

    fun onEvent(name: String) {
        dispatch(name, null)
    }

    fun track(name: String) {
        dispatch(name, null)
    }

    fun report(name: String, params: Map<String, *>? = null) {
        dispatch(name, params)
    }

    private fun dispatch(name: String, params: Map<String, *>?) {
        val content = try {
            // Null and empty params both become null content rather than "{}"; for example,
            // report("x", emptyMap()) sends onKVEvent("x", null).
            if (params.isNullOrEmpty()) null else Gson().toJson(params)
        } catch (e: Throwable) {
            Log.e(TAG, "event $name: params not serialisable", e)
            null
        }
        for (helper in logHelpers) {
            try {
                helper.onKVEvent(name, content)
            } catch (e: Throwable) {
                Log.e(TAG, "event $name: ${helper.javaClass.simpleName} failed", e)
            }
        }
    }

    /** The static form used from Java. */
    object EventReporter {
        @JvmStatic
        fun logEvent(name: String, params: Map<String, *>?) {
            instance.logEvent(name, params)
        }

        @JvmStatic
        fun report(name: String, params: Map<String, *>?) {
            instance.report(name, params)
        }
    }

    companion object {
        private const val TAG = "EventTracker"

        @JvmField
        val instance = EventTracker()

        /**
         * main and reporter are the same object as instance, not separate trackers.
         */
        @JvmField
        val main = instance

        @JvmField
        val reporter = instance

        fun logEvent(name: String, params: Map<String, *>? = null) {
            instance.logEvent(name, params)
        }

        fun putEventSun(name: String, params: Map<String, *>?) {
            instance.logEvent(name, params)
        }

        fun report(name: String, params: Map<String, *>? = null) {
            instance.report(name, params)
        }
    }
}
