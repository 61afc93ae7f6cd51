/*
 * Adds each item to Controller's shared file map, then shows the map's total in the label.
 */
package com.app.wifishare.activities

import android.view.View

import model.FileItem

internal fun addData(activity: CloneSelectionActivity, fileInfoList: List<FileItem>) {
    for (fileInfo in fileInfoList) {
        Controller.addFileInfo(fileInfo)
    }
    activity.binding.totalText.text = "Total File ${Controller.fileInfoMap.size}"
    // This only reveals the label; removeData is what hides it.
    if (Controller.fileInfoMap.size != 0) {
        activity.binding.totalText.visibility = View.VISIBLE
    }
}
