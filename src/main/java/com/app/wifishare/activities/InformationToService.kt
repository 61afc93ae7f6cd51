/*
 * A process-wide holder that the clone selection writes and InformationCopyActivity reads; the
 * LinkedHashMap keeps the files in the order they were added.
 */
package com.app.wifishare.activities

import model.FileItem

/**
 * The files that the phone-clone selection hands on to the copy screen (InformationCopyActivity),
 * keyed by path like Controller.fileInfoMap, and which chooser they came from ("" when none).
 */
object InformationToService {
    val fileInfo: MutableMap<String, FileItem> = LinkedHashMap()
    var currentFileChooserFragment: String = ""
}
