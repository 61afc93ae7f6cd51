/*
 * Checks that a SegmentedByteString over three padded arrays behaves exactly like the plain
 * ByteString of the same text, member by member.
 */
package bytes

import okio.Buffer
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SegmentedByteStringTest {
    // "Hello, segmented world" split over three arrays, each slice starting past some padding.
    private val text = "Hello, segmented world"
    private val whole = text.encodeUtf8()
    /**
     * Slice one is 5 bytes from index 2 of "xxHello", slice two 16 - 5 = 11 bytes from index 1,
     * slice three 22 - 16 = 6 bytes from index 3, 22 bytes in all.
     */
    private val segmented = SegmentedByteString(
        arrayOf("xxHello".toByteArray(), "y, segmented".toByteArray(), "zzz world".toByteArray()),
        // ends of the three slices in the whole string, then where each slice starts in its array
        intArrayOf(5, 16, 22, 2, 1, 3)
    )

    @Test
    fun membersMatchTheConcatenatedByteString() {
        assertEquals(whole.size, segmented.size)
        assertEquals(whole.size, segmented.segmentedSize)
        for (i in 0 until whole.size) assertEquals(whole[i], segmented.byteAt(i))
        assertEquals(whole.hex(), segmented.hex())
        assertEquals(whole.utf8(), segmented.utf8())
        assertEquals(whole.base64(), segmented.base64())
        assertEquals(whole.md5(), segmented.md5())
        assertEquals(whole.sha256(), segmented.digest("SHA-256"))
        // Indices 3 to 14 cross from the first slice into the second, so the copy must join two
        // arrays.
        assertEquals(whole.substring(3, 14), segmented.substring(3, 14))
        assertArrayEquals(whole.toByteArray(), segmented.toByteArray())
        assertEquals(whole, segmented.toByteString())
        assertEquals(whole.toAsciiLowercase(), segmented.toAsciiLowercase())
        assertEquals(whole.toString(), segmented.toString())
        // Offset 4 lies in the first slice and the six bytes run into the second; changing only
        // the last byte must flip the result.
        assertTrue(segmented.rangeEquals(4, "o, seg".toByteArray(), 0, 6))
        assertFalse(segmented.rangeEquals(4, "o, sex".toByteArray(), 0, 6))
        assertTrue(segmented == whole && whole == segmented)
        assertFalse(segmented == "Hello, segmented worlD".encodeUtf8())
        assertEquals(whole.hashCode(), segmented.hashCode())

        val buffer = Buffer()
        segmented.write(buffer, segmented.size)
        assertEquals(whole, buffer.readByteString())
    }
}
