/*
 * Tests Lottie's FillParser on fill objects read from JSON. One test checks every field it keeps;
 * the other checks the defaults when keys are absent.
 */
package com.airbnb.lottie.parser

import android.graphics.Color
import android.graphics.Path
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.content.ShapeFill
import com.airbnb.lottie.parser.moshi.JsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FillParserTest {

    /**
     * parseFill reads the keys of an object that is already open, so parse opens it first. Closing
     * it afterwards also fails the test if parsing stopped before the object ended.
     */
    private fun parse(json: String): ShapeFill {
        val reader = JsonReader.of(Buffer().writeUtf8(json))
        reader.beginObject()
        val fill = FillParser.parseFill(reader, LottieComposition())
        reader.endObject()
        return fill
    }

    @Test
    fun readsEveryFieldAndSkipsUnknownKeys() {
        // c is a fixed color whose four components in 0..1 make opaque red; o is a fixed opacity
        // of 50. ty has no field among those checked, so this input also shows the parser skips
        // it.
        val fill = parse(
            """{"ty":"fl","nm":"Fill 1","c":{"a":0,"k":[1,0,0,1]},"o":{"a":0,"k":50},"fillEnabled":true,"r":2,"hd":true}"""
        )
        assertEquals("Fill 1", fill.name)
        assertEquals(Color.RED, fill.color!!.keyframes[0].startValue)
        assertEquals(50, fill.opacity!!.keyframes[0].startValue)
        // fillEnabled is checked through the last field that toString prints.
        assertTrue(fill.toString().endsWith("fillEnabled=true}"))
        // r set to 2 selects EVEN_ODD; without r the fill stays WINDING, as the next test shows.
        assertEquals(Path.FillType.EVEN_ODD, fill.fillType)
        assertTrue(fill.isHidden)
    }

    @Test
    fun absentKeysLeaveDefaults() {
        val fill = parse("""{"ty":"fl"}""")
        assertNull(fill.name)
        assertNull(fill.color)
        assertNull(fill.opacity)
        assertTrue(fill.toString().endsWith("fillEnabled=false}"))
        assertEquals(Path.FillType.WINDING, fill.fillType)
        assertFalse(fill.isHidden)
    }
}
