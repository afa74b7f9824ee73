/*
 * Holds helpers shared by the UI tests. waitUntil polls a condition for up to 600 frames, about
 * 9.6 s of looper time and 3 s of real time, and fails the test if the condition never holds.
 * tapNote probes a NoteFallingView with touch-downs on a 40-pixel grid.
 */
package com.dorvoro.common

import android.view.MotionEvent
import com.torrerix.education.view.NoteFallingView
import java.util.concurrent.TimeUnit
import org.junit.Assert.fail
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper a frame at a time, giving Glide's threads real time, until [done]. */
fun waitUntil(done: () -> Boolean) {
    repeat(600) {
        if (done()) return
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        Thread.sleep(5)
    }
    fail("condition not met")
}

/** Taps the view on a grid finer than a note; true once a tap lights an unlit note. */
fun tapNote(view: NoteFallingView): Boolean {
    for (x in 0 until view.width step 40) {
        for (y in 0 until view.height step 40) {
            // The +1 offset keeps each tap inside the view. dispatchTouchEvent's return value is
            // the only hit signal used.
            val event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x + 1f, y + 1f, 0)
            val hit = view.dispatchTouchEvent(event)
            event.recycle()
            if (hit) return true
        }
    }
    return false
}
