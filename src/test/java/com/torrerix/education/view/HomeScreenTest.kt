/*
 * Robolectric tests that open the main activity, wait for its home entries to load, click them,
 * and check two things: that each click starts the expected activity, and that its serializable
 * extra equals what Gson parses from the matching JSON asset. asset() supplies the expected data.
 * open() does one click and consumes the intent that click started. colours() renders the note
 * preview into a bitmap so that it can be checked by pixel colour. @Before builds a fresh activity
 * for every test, so no started intents carry over from one test to the next.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.dorvoro.common.R
import com.dorvoro.common.activity.MainActivity
import com.dorvoro.common.waitUntil
import com.google.gson.Gson
import com.torrerix.education.activity.CaptureSearchActivity
import com.torrerix.education.activity.ComponentClozeQuestionActivity
import com.torrerix.education.activity.ComponentTranslateActivity
import com.torrerix.education.activity.StepActiveActivity
import com.torrerix.education.activity.StepByEnglishActivity
import com.torrerix.education.activity.TextSearchOperateActivity
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.data.StepActiveViewData
import com.torrerix.education.data.StepByEnglishViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * NATIVE mode makes Canvas drawing fill real pixels, which colours() depends on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreenTest {
    private lateinit var home: MainActivity

    @Before
    fun openHome() {
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Reads the whole asset as text and closes the stream through use; a missing asset or
     * malformed JSON throws and fails the test before any click.
     */
    private fun <T> asset(name: String, type: Class<T>): T =
        Gson().fromJson(home.assets.open(name).reader().use { it.readText() }, type)

    /** Clicks the view and returns the data the opened screen gets, checking which screen it is. */
    private fun open(viewId: Int, screen: Class<out Activity>): Any? {
        home.requireViewById<ImageView>(viewId).performClick()
        // nextStartedActivity removes the intent it returns, so each call sees the next start; if
        // the click started nothing it is null and the next line throws.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return intent.getSerializableExtra("")
    }

    private fun colours(view: NoteFallingView): Set<Int> {
        // The view must already be laid out, because createBitmap throws when its width or height
        // is 0.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        // A 200×100 view gives 20,000 ARGB ints, which toSet() collapses to the distinct colours
        // drawn.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return pixels.toSet()
    }

    @Test
    fun stepActivePreviewShowsLitNotesAndStartOpensGame() {
        val data = asset("StepActiveView.json", StepActiveViewData::class.java)
        val preview = home.requireViewById<NoteFallingView>(R.id.node_view)
        // Only exact ARGB matches count: the wait ends at the first lit pixel, and the next line
        // then requires that no unlit pixel is left.
        waitUntil { LIT in colours(preview) }
        assertFalse(UNLIT in colours(preview))

        val start = home.requireViewById<TextView>(R.id.start)
        assertEquals(Color.parseColor(data.themeColor), start.currentTextColor)
        start.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(StepActiveActivity::class.java.name, intent.component!!.className)
        assertEquals(data, intent.getSerializableExtra(""))
    }

    @Test
    fun searchQuestionsOpensPhotoSearchOnceGrantedAndTextSearch() {
        val data = asset("SearchQuestionsView.json", SearchQuestionsViewData::class.java)
        val photo = home.requireViewById<ImageView>(R.id.capture_search_root)
        val text = home.requireViewById<ImageView>(R.id.text_search_root)
        waitUntil { photo.drawable != null && text.drawable != null }

        photo.performClick()
        // Before the grant, the click only starts the permission request, and the following null
        // shows that the photo screen was not started along with it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).nextStartedActivity.action)
        assertNull(shadowOf(home).nextStartedActivity)
        val requested = shadowOf(home).lastRequestedPermission.requestedPermissions
        assertEquals(2, requested.size)

        // Grants exactly what was requested; this has to come before the next photo click for that
        // click to open the capture screen.
        shadowOf(home.application).grantPermissions(*requested)
        assertEquals(data, open(R.id.capture_search_root, CaptureSearchActivity::class.java))
        assertEquals(data, open(R.id.text_search_root, TextSearchOperateActivity::class.java))
    }

    @Test
    fun englishEntriesLoadAndOpenTheirScreens() {
        val data = asset("StepByEnglishView.json", StepByEnglishViewData::class.java)
        val ids = intArrayOf(R.id.foot_english_root, R.id.fill_blank_root, R.id.translate_root)
        waitUntil { ids.all { home.requireViewById<ImageView>(it).drawable != null } }

        assertEquals(data, open(R.id.foot_english_root, StepByEnglishActivity::class.java))
        assertEquals(data, open(R.id.fill_blank_root, ComponentClozeQuestionActivity::class.java))
        assertEquals(data, open(R.id.translate_root, ComponentTranslateActivity::class.java))
    }

    /**
     * Six-digit colours parse with full alpha, so they match only fully opaque pixels in the set
     * from colours().
     */
    private companion object {
        /** The solid colours of the lit and unlit note placeholders in assets/images. */
        val LIT = Color.parseColor("#FFC107")
        val UNLIT = Color.parseColor("#9E9E9E")
    }
}
