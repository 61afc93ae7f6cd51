/*
 * Describes one file. When they are not passed, name is the last path segment and size is
 * File.length(), which is 0 for a missing file.
 */
package model

import java.io.File

/**
 * One file on the device or in the history folder. The path is its key in Controller.fileInfoMap.
 * category: 1 images, 2 videos, 3 audio, 4 documents, 5 apps (the section numbers of the pages).
 * packageName is set only for installed apps. selected is set while the item is chosen on a history page.
 */
class FileItem(
    @JvmField var path: String,
    @JvmField var name: String = File(path).name,
    @JvmField var size: Long = File(path).length(),
    @JvmField var category: Int = 0,
    @JvmField var packageName: String? = null,
) {
    @JvmField
    var selected: Boolean = false

    /**
     * Equality and hash use only path, so a hashed set keeps one item per path whatever its size
     * or selected flag.
     */
    override fun equals(other: Any?): Boolean = other is FileItem && other.path == path

    override fun hashCode(): Int = path.hashCode()
}
