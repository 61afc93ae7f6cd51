/*
 * Immutable byte string laid over slices of several arrays. For n segments, directory[i] is the
 * cumulative end offset of segment i and directory[n + i] is where its bytes start inside
 * segments[i]. Each method walks segments in order, converting logical offsets through that table.
 * Hashing, digesting and comparing read slices in place, write hands them to an okio Buffer, and
 * text or array conversions first flatten into one new array.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package bytes

import okio.Buffer
import okio.ByteString
import okio.Segment
import java.security.MessageDigest

/**
 * A byte string that is composed as a view over a range of one or more internal byte arrays.
 *
 * Conceptually, this byte string is composed as the concatenation of `segments.size` byte arrays.
 * The bytes of `segments[i]` start at index `directory[segments.size + i]` of that array, and
 * `directory[i]` is the offset in this byte string where that segment ends.
 */
class SegmentedByteString(
	@field:Transient val segments: Array<ByteArray>,
	@field:Transient val directory: IntArray,
) : ByteString(
	concatenate(segments, directory)
) {
	/**
	 * Cached hashCode; 0 means not yet computed, so content whose hash is really 0 is rehashed on
	 * every call.
	 */
	@Transient private var hash: Int = 0

	/**
	 * Each slice's length is its end offset minus the previous end, held in pos.
	 */
	fun digest(algorithm: String): ByteString {
		val messageDigest = MessageDigest.getInstance(algorithm)
		var pos = 0
		var i = 0
		val length = segments.size
		while (i < length) {
			val segmentOffset = directory[i + length]
			val segmentSize = directory[i] - pos
			messageDigest.update(segments[i], segmentOffset, segmentSize)
			pos += segmentSize
			i++
		}
		return ByteString(messageDigest.digest())
	}

	override fun equals(other: Any?): Boolean {
		if (other === this) {
			return true
		}
		// Matches any ByteString of equal size and content, whatever its segment layout.
		if (other is ByteString && other.size == size && rangeEquals(other, size)) {
			return true
		}
		return false
	}

	val segmentedSize: Int
		get() = directory[segments.size - 1]

	override fun hashCode(): Int {
		var result = hash
		if (result != 0) return result
		result = 1
		val segmentCount = segments.size
		var pos = 0
		var i = 0
		while (i < segmentCount) {
			var segmentPos = directory[segmentCount + i]
			val nextSegmentOffset = directory[i]
			val limit = nextSegmentOffset - pos + segmentPos
			val segment = segments[i]
			while (segmentPos < limit) {
				result = result * 31 + segment[segmentPos]
				segmentPos++
			}
			pos = nextSegmentOffset
			i++
		}
		hash = result
		return result
	}

	/**
	 * With ends [3, 8] and pos 5, if segmentIndex gives 1, the logical start is 3 and the byte
	 * sits at start + 2 in segments[1].
	 */
	fun byteAt(pos: Int): Byte {
		checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1)
		val segment = segmentIndex(this, pos)
		val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
		val segmentPos: Int = directory[segments.size + segment]
		return segments[segment][pos - segmentOffset + segmentPos]
	}

	/**
	 * Out-of-range requests return false rather than throw. Example: ends [3, 8], offset 2,
	 * byteCount 4 gives end 6, so 1 byte is compared from segment 0, then 3 from segment 1.
	 */
	override fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
		var offset = offset
		var otherOffset = otherOffset
		if (offset < 0 || offset > size - byteCount || otherOffset < 0 || otherOffset > other.size - byteCount) {
			return false
		}
		val end = offset + byteCount
		var segment = segmentIndex(this, offset)
		while (offset < end) {
			val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
			val segmentSize = directory[segment] - segmentOffset
			val segmentPos: Int = directory[segments.size + segment]
			val count = minOf(end, segmentOffset + segmentSize) - offset
			if (!arrayRangeEquals(segments[segment], segmentPos + (offset - segmentOffset), other, otherOffset, count)) {
				return false
			}
			otherOffset += count
			offset += count
			segment++
		}
		return true
	}

	/**
	 * Checks this string's first byteCount bytes against other's start, passing each slice to
	 * other's array-based rangeEquals.
	 */
	fun rangeEquals(other: ByteString, byteCount: Int): Boolean {
		if (0 > size - byteCount) return false
		val end = byteCount
		var segment = segmentIndex(this, 0)
		var pos = 0
		var otherPos = 0
		while (pos < end) {
			val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
			val segmentSize = directory[segment] - segmentOffset
			val segmentPos: Int = directory[segments.size + segment]
			val count = minOf(end, segmentOffset + segmentSize) - pos
			if (!other.rangeEquals(otherPos, segments[segment], segmentPos + (pos - segmentOffset), count)) {
				return false
			}
			otherPos += count
			pos += count
			segment++
		}
		return true
	}

	/**
	 * Appends the first byteCount bytes as Segment views on the existing arrays, flagged shared
	 * and not owned. An empty buffer gets a one-node ring; otherwise each view is pushed after the
	 * tail, head.prev. Size grows once at the end.
	 */
	fun write(buffer: Buffer, byteCount: Int) {
		var offset = 0
		var segment = segmentIndex(this, offset)
		while (offset < byteCount) {
			val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
			val segmentSize = directory[segment] - segmentOffset
			val segmentPos: Int = directory[segments.size + segment]
			val count: Int = minOf(byteCount, segmentOffset + segmentSize) - offset
			val pos: Int = segmentPos + (offset - segmentOffset)
			val segmentSlice = Segment(segments[segment], pos, pos + count, true, false)

			buffer.apply {
				if (head == null) {
					segmentSlice.prev = segmentSlice
					segmentSlice.next = segmentSlice
					buffer.head = segmentSlice
				} else {
					head!!.prev!!.push(segmentSlice)
				}
			}
			offset += count
			segment++
		}
		buffer.size += byteCount.toLong()
	}

	/**
	 * offset holds the previous end, so each copy length is directory[index] minus it.
	 */
	fun concatenateSegments(): ByteArray {
		val arrayToFill = ByteArray(this.size)
		var offset = 0
		var dstOffset = 0

		repeat(this.segments.size) { index ->
			val curDirectoryOffset = directory[index + this.segments.size]
			val copyLength = directory[index] - offset
			this.segments[index].copyInto(
				arrayToFill,
				dstOffset,
				curDirectoryOffset,
				curDirectoryOffset + copyLength
			)
			dstOffset += copyLength
			offset = directory[index]
		}
		return arrayToFill
	}

	/**
	 * These conversions use a flattened copy made by toByteString.
	 */
	override fun utf8(): String {
		return toByteString().utf8()
	}

	override fun base64(): String {
		return toByteString().base64()
	}

	override fun toByteArray(): ByteArray {
		return concatenateSegments()
	}

	fun toByteString(): ByteString {
		return ByteString(concatenateSegments())
	}

	override fun toAsciiLowercase(): ByteString {
		return toByteString().toAsciiLowercase()
	}

	override fun toString(): String {
		return toByteString().toString()
	}
}
