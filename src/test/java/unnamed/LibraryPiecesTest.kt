/*
 * JUnit tests that pin down the observable behaviour of several small library classes; the
 * expected bytes and strings are written out in full, so they also record the formats those
 * classes produce.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.text.MessageFormat
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class LibraryPiecesTest {

    private fun ints(vararg values: Int) = object : Iterators.IntIterator() {
        var index = 0
        override fun hasNext() = index < values.size
        override fun next() = values[index++]
    }

    @Test
    fun skippingIteratorSkipsWithOrWithoutHasNext() {
        // With a skip of 2, the first next() already yields 3 without any hasNext() call; the
        // asked case below skips the same way when hasNext() comes first.
        val direct = SkippingIterator(ints(1, 2, 3, 4), 2)
        assertEquals(3, direct.next())
        assertTrue(direct.hasNext())
        assertEquals(4, direct.next())
        assertFalse(direct.hasNext())

        val asked = SkippingIterator(ints(1, 2, 3), 2)
        assertTrue(asked.hasNext())
        assertEquals(3, asked.next())
        assertFalse(SkippingIterator(ints(1, 2), 5).hasNext())
    }

    @Test
    fun listBuilderKeepsOrderAndPassesCapacityOn() {
        val list = ListBuilder<String>(1).add("a").addAll(listOf("b", "c").iterator()).add("d").build()
        assertEquals(listOf("a", "b", "c", "d"), list)
        assertEquals(listOf("x"), ListBuilder<String>().add("x").build())
        // -1 is expected to reach an array allocation unchecked, hence NegativeArraySizeException.
        assertThrows(NegativeArraySizeException::class.java) { ListBuilder<String>(-1) }
    }

    @Test
    fun blockOutputStreamWritesHeaderedBlocks() {
        val out = ByteArrayOutputStream()
        val stream = BlockOutputStream(BlockOutputStream.TYPE_TWO, 10, out)
        stream.write(7)
        stream.write(byteArrayOf(8, 9), 0, 2)
        stream.flush()
        stream.flush()
        // Each block is a 4-byte big-endian length that counts the whole block, then a type byte,
        // then the payload: 4 + 1 + 3 = 8 here; the second flush adds no empty block.
        assertArrayEquals(byteArrayOf(0, 0, 0, 8, 2, 7, 8, 9), out.toByteArray())

        out.reset()
        stream.write(ByteArray(12) { it.toByte() }, 0, 12)
        stream.flush()
        // Capacity bounds the whole block, which leaves 10 − 5 = 5 payload bytes, so 12 bytes
        // split into 5, 5 and 2 with lengths 10, 10 and 7.
        assertArrayEquals(
            byteArrayOf(0, 0, 0, 10, 2, 0, 1, 2, 3, 4, 0, 0, 0, 10, 2, 5, 6, 7, 8, 9, 0, 0, 0, 7, 2, 10, 11),
            out.toByteArray()
        )

        out.reset()
        val large = BlockOutputStream(BlockOutputStream.TYPE_ONE, 300, out)
        repeat(296) { large.write(1) }
        // 295 payload bytes fill a 300-byte block, whose length spans two bytes (1 × 256 + 44);
        // the 296th byte stays buffered.
        assertArrayEquals(byteArrayOf(0, 0, 1, 44, 1), out.toByteArray().copyOf(5))
        assertEquals(300, out.size())
    }

    @Test
    fun blockOutputStreamRejectsBadTypeAndCapacity() {
        fun message(type: Int, capacity: Int) = assertThrows(IllegalArgumentException::class.java) {
            BlockOutputStream(type, capacity, ByteArrayOutputStream())
        }.message!!
        assertTrue(message(0, 10).contains("0"))
        // The expected numbers go through MessageFormat as well, so digit grouping in the default
        // locale, as for 70000, matches the message.
        assertTrue(message(256, 10).contains(MessageFormat.format("{0}", 256)))
        // The message is expected to name 5, the same as the per-block overhead in the layouts
        // above.
        assertTrue(message(1, 3).let { it.contains("3") && it.contains("5") })
        val tooLarge = message(1, 70000)
        assertTrue(tooLarge.contains(MessageFormat.format("{0}", 70000)))
        assertTrue(tooLarge.contains(MessageFormat.format("{0}", BlockOutputStream.MAX_CHUNK_LENGTH)))
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    class Signatures {
        fun <T> typed(values: List<T>) {}
        fun <T> array(values: Array<T>) {}
        fun plain(values: List<String>) {}
    }

    @Test
    fun genericMethodValidatorReportsUnresolvedTypeVariables() {
        fun problems(name: String): List<Throwable> {
            val method = Signatures::class.java.methods.first { it.name == name }
            // checkParameterTypes adds its problems to the list it is given; first() throws if no
            // public method has the name.
            return ArrayList<Throwable>().also { GenericMethodValidator(method).checkParameterTypes(it) }
        }
        // A type variable inside List<T> and one used as an array component each give one problem;
        // List<String> gives none.
        assertEquals(1, problems("typed").size)
        assertTrue(problems("typed")[0].message!!.contains("typed()"))
        assertEquals(1, problems("array").size)
        assertTrue(problems("plain").isEmpty())
    }

    @Test
    fun spanChainsCopyDeeplyAndShift() {
        val span = Span(0, 1, 5).apply { next = Span(10, 11, 3) }
        val copy = span.copy()
        // shift(2) moves the copied span's start from 10 to 12 and keeps its end at 13, giving
        // length 1; the original still reads 10-13, so next was copied as well.
        copy.next.shift(2)
        assertEquals("0-5,10-13", span.toString())
        assertEquals("0-5,12-13", copy.toString())
        assertEquals(13, copy.next.anchor)
        assertEquals(1, copy.next.length)
        assertNotEquals(span.next, copy.next)
    }

    @Test
    fun diagnosticsWrapFailuresAndLoadsAreNeverSkipped() {
        val failure = assertThrows(RuntimeException::class.java) { DiagnosticsHelper().throwWrappedFailureA() }
        assertEquals("Failed", failure.cause!!.message)
        assertFalse(SlowLoadFilter().shouldSkipLoad(null, "key"))
    }
}
