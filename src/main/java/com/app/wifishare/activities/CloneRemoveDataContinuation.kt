/*
 * Removes each item from Controller's shared file map, then hides the total label once the map is
 * empty.
 */
package com.app.wifishare.activities

import android.view.View

import model.FileItem

internal fun removeData(activity: CloneSelectionActivity, fileInfoList: List<FileItem>) {
    for (fileInfo in fileInfoList) {
        Controller.removeFileInfo(fileInfo)
    }
    if (Controller.fileInfoMap.size == 0){
        activity.binding.totalText.visibility = View.GONE
    }
    // The text is set even when the label is hidden, which keeps it in step with the map.
    activity.binding.totalText.text = "Total File ${Controller.fileInfoMap.size}"
}
