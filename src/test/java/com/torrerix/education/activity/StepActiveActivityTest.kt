/*
 * Plays the note game screen end to end with Robolectric. startFromHome taps Start on the real
 * home screen, so the game gets the same intent and data that the home component sends. Time
 * passes by advancing the main looper, and private NoteFallingView state is read by reflection
 * through field. The tests cover a full 60-second round with its result dialog, the speed and
 * spawn schedule, asynchronous image loading for the first note, and attribute defaults from the
 * layout.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorvoro.common.R
import com.dorvoro.common.activity.MainActivity
import com.dorvoro.common.tapNote
import com.dorvoro.common.waitUntil
import com.torrerix.education.data.StepActiveViewData
import com.torrerix.education.view.NoteFallingView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class StepActiveActivityTest {

    /** Taps Start on the home screen and returns the intent that opens the game. */
    private fun startFromHome(): Intent {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.requireViewById<View>(R.id.start).performClick()
        // nextStartedActivity removes and returns the most recent started intent, so each started
        // intent is seen only once.
        return shadowOf(home).nextStartedActivity
    }

    private fun idleSeconds(seconds: Long) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

    private fun NoteFallingView.field(name: String): Any =
        NoteFallingView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

    @Test
    fun wholeGameCountsTapsAndEndsWithResultDialog() {
        val intent = startFromHome()
        // The game's settings arrive as a Serializable StepActiveViewData extra, kept to compare
        // with the restart intent later.
        val data = intent.getSerializableExtra("") as StepActiveViewData
        val game = Robolectric.buildActivity(StepActiveActivity::class.java, intent).setup().get()
        val notes = game.requireViewById<NoteFallingView>(R.id.node_view)
        val time = game.requireViewById<TextView>(R.id.time)
        // The countdown starts at 60 and drops by one for each second of looper time.
        assertEquals("60", time.text.toString())
        idleSeconds(1)
        assertEquals("59", time.text.toString())
        // The time text is tinted with the theme color from the data.
        assertEquals(Color.parseColor(data.themeColor), time.currentTextColor)
        val clock = game.requireViewById<ImageView>(R.id.img)
        val screen = notes.parent as View
        // Glide loads the clock image and the screen background on other threads, so the test
        // waits until both have arrived.
        waitUntil { clock.drawable != null && screen.background != null }

        // Notes must first fall into the tapped grid, hence retrying until one tap lands.
        waitUntil { tapNote(notes) }
        assertEquals(1, notes.checkedNumber)

        // Sixty more seconds end the round: allLit becomes true, taps no longer hit, and the
        // dialog reports the single hit.
        idleSeconds(60)
        assertTrue(notes.allLit)
        assertFalse(tapNote(notes))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(game.getString(R.string.step_active_result, 1), dialog.requireViewById<TextView>(R.id.count).text.toString())

        // Restart must finish this game and start a fresh one carrying equal data.
        dialog.requireViewById<View>(R.id.restart).performClick()
        assertTrue(game.isFinishing)
        val restart = shadowOf(game).nextStartedActivity
        assertEquals(StepActiveActivity::class.java.name, restart.component!!.className)
        assertEquals(data, restart.getSerializableExtra(""))

        val again = Robolectric.buildActivity(StepActiveActivity::class.java, restart).setup().get()
        // 61 seconds covers the new round's whole countdown, after which finish closes that game.
        idleSeconds(61)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.finish).performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun notesFallFasterAndMoreOftenEverySixSecondsDownToFloors() {
        val controller = Robolectric.buildActivity(StepActiveActivity::class.java, startFromHome()).setup()
        val notes = controller.get().requireViewById<NoteFallingView>(R.id.node_view)
        idleSeconds(1)
        // Starting values are speed 6 and spawnFrequency 650. Six seconds later they are 8 and
        // 590, a step of +2 and −60.
        assertEquals(6f, notes.field("fallSpeed"))
        assertEquals(650L, notes.field("spawnFrequency"))
        idleSeconds(6)
        assertEquals(8f, notes.field("fallSpeed"))
        assertEquals(590L, notes.field("spawnFrequency"))

        // Values below the floors are clamped: speed to 1 and spawnFrequency to 100.
        notes.setFallSpeed(0.5f)
        notes.setSpawnFrequency(40L)
        assertEquals(1f, notes.field("fallSpeed"))
        assertEquals(100L, notes.field("spawnFrequency"))

        // The sound pool is read before pausing so its state can still be checked after destroy.
        val sounds = ReflectionHelpers.getField<Any>(controller.get(), "soundPool")
        // Pausing alone is expected to finish the game.
        controller.pause()
        assertTrue(controller.get().isFinishing)
        controller.stop().destroy()
        assertEquals("the sound pool is released", 0, ReflectionHelpers.getField<Int>(sounds, "mState"))
    }

    @Test
    fun firstSpawnLoadsImagesOffTheMainThread() {
        // Tearing Glide down drops its caches, so the first spawn must wait for real loads on
        // other threads.
        Glide.tearDown()
        val notes = Robolectric.buildActivity(StepActiveActivity::class.java, startFromHome()).setup().get()
            .requireViewById<NoteFallingView>(R.id.node_view)
        // The test keeps this list reference and watches it fill while the looper runs.
        val falling = notes.field("notes") as List<*>
        // 650 ms is one spawn period at the starting spawnFrequency.
        ShadowLooper.idleMainLooper(650, TimeUnit.MILLISECONDS)
        // Polls up to 300 times, running posted tasks and sleeping so background loads can post
        // their results back.
        repeat(300) {
            if (falling.isEmpty()) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(10)
            }
        }
        assertEquals(1, falling.size)
    }

    @Test
    fun noteViewReadsSpeedAndFrequencyFromXml() {
        // Inflating the layout alone, with no activity or game running, shows that the starting
        // values come from the XML attributes.
        val layout = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.education_activity_step_active, null)
        val notes = layout.requireViewById<NoteFallingView>(R.id.node_view)
        assertEquals(6f, notes.field("fallSpeed"))
        assertEquals(650L, notes.field("spawnFrequency"))
    }
}
