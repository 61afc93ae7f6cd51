package bytes

// Helpers that okio keeps internal to its own module, written here for SegmentedByteString.

/** The bytes of all segments, in order, as one array (what the segments stand for). */
internal fun concatenate(segments: Array<ByteArray>, directory: IntArray): ByteArray {
	val out = ByteArray(if (segments.isEmpty()) 0 else directory[segments.size - 1])
	var pos = 0
	for (i in segments.indices) {
		val start = directory[segments.size + i]
		segments[i].copyInto(out, pos, start, start + directory[i] - pos)
		pos = directory[i]
	}
	return out
}

internal fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
	if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
		throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
	}
}

/** Index of the segment that holds byte [pos]: the first whose end offset is past it. */
internal fun segmentIndex(byteString: SegmentedByteString, pos: Int): Int {
	val ends = byteString.directory
	var low = 0
	var high = byteString.segments.size - 1
	while (low < high) {
		val mid = (low + high) ushr 1
		if (ends[mid] > pos) high = mid else low = mid + 1
	}
	return low
}

internal fun arrayRangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
	for (i in 0 until byteCount) {
		if (a[i + aOffset] != b[i + bOffset]) return false
	}
	return true
}
