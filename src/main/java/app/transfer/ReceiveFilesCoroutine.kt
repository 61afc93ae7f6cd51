/*
 * Receives a batch of files over the socket held by ClientConnection and saves them under the
 * folder given by the R.string.download_path resource. The stream is read in a fixed order from
 * one DataInputStream: a file count (readInt), then for each file a name (readUTF), a byte length
 * (readLong) and that many raw bytes. Each target path is checked with isInsideFolder before it is
 * created, and a name already in use is replaced. Overall progress is reported to ProgressHolder,
 * and per-type totals on Controller are raised. A failure on any file stops the batch and tries to
 * show a toast on the main thread.
 */
package app.transfer

import android.util.Log
import android.widget.Toast
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.Controller
import com.app.wifishare.activities.ReceivingDataActivity
import com.app.wifishare.activities.SplashScreen
import com.app.wifishare.activities.work.WorkFortransferFiles
import connection.ClientConnection
import java.io.DataInputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import progress.ProgressHolder

/**
 * Compares canonical paths, so ".." segments and symbolic links are resolved before the test. The
 * appended separator keeps a sibling folder such as "base2" from passing as inside "base", and the
 * base folder itself does not count as inside.
 */
private fun isInsideFolder(base: String, file: File): Boolean {
    val basePath = File(base).canonicalFile.path
    val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
    return file.canonicalFile.path.startsWith(prefix)
}

suspend fun receiveFiles(files: WorkFortransferFiles) {
    try {
        // Getting the socket stream is blocking I/O, so it runs on the IO dispatcher. It is
        // wrapped only once, so every read below shares one stream position.
        val inputStream = withContext(Dispatchers.IO) {
            ClientConnection.client.getInputStream()
        }
        val dataInputStream = DataInputStream(inputStream)

        withContext(Dispatchers.IO) {
            val context = files.applicationContext
            var numFiles = 0
            try {
                // If the count can't be read, numFiles stays 0. The loop is then skipped and
                // ProgressHolder is told there are 0 files.
                numFiles = dataInputStream.readInt()
                ReceivingDataActivity.totalCount = numFiles
            } catch (e: EOFException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            ProgressHolder.onFileCount(numFiles) // ✅ Notify total file count

            // last holds the summed shares of files already finished. Each finished file adds
            // about 100/numFiles to it.
            var last = 0f
            for (i in 0 until numFiles) {
                var fileOutputStream: FileOutputStream? = null
                try {
                    val downloadPath = context.getString(R.string.download_path)
                    // The name is appended directly to the path string, so that string must end
                    // with a separator. Otherwise a name like "c" becomes a sibling path such as
                    // "basec", fails the check and aborts the batch.
                    var recvMessage = downloadPath + dataInputStream.readUTF()
                    var file = File(recvMessage)
                    if (!isInsideFolder(downloadPath, file)) {
                        throw IOException("Invalid file name")
                    }

                    // parent is non-null here because the check above has placed the file below
                    // the base folder.
                    val parentDir = File(file.parent!!)
                    if (!parentDir.exists()) parentDir.mkdirs()

                    if (!file.exists()) {
                        file.createNewFile()
                    } else {
                        // Name already taken: store under a timestamped name with the same extension
                        recvMessage = context.getString(R.string.download_path) + "file_" +
                                System.currentTimeMillis() + file.name.removePrefix(file.nameWithoutExtension)
                        // removePrefix keeps the dot and extension, so "photo.jpg" becomes
                        // "file_<millis>.jpg" and a name without an extension gets no suffix. The
                        // new path is checked again before it is created.
                        file = File(recvMessage)
                        if (!isInsideFolder(downloadPath, file)) {
                            throw IOException("Invalid file name")
                        }
                        file.createNewFile()
                    }

                    // A size of 0 skips the copy loop and leaves an empty file.
                    val fileSize = dataInputStream.readLong()
                    val fileSizeFloat = fileSize.toFloat()
                    var remaining = fileSize
                    var len: Int
                    var receivedBytes = 0L
                    var shareNotFolded = true
                    val buffer = ByteArray(1024)
                    fileOutputStream = FileOutputStream(file)

                    while (remaining > 0) {
                        // A read never goes past this file's length, so the next file's name stays
                        // unread in the stream.
                        len = if (1024L > remaining) remaining.toInt() else 1024
                        val received = dataInputStream.read(buffer, 0, len)
                        // A stream that ends early is a lost connection, not a received file.
                        if (received == -1) throw EOFException("Stream ended before the file's size was read")

                        fileOutputStream.write(buffer, 0, received)
                        receivedBytes += received
                        val fileFraction = receivedBytes / fileSizeFloat
                        val filePercent = fileFraction * 100
                        remaining -= received
                        // Example with 4 files: when a file finishes, filePercent is 100 and
                        // percent is 25, which equals 100/4. That 25 moves into last.
                        var percent = filePercent / numFiles
                        val phase1 = percent.toInt()

                        // Once a file is complete, fold its share into the overall progress
                        if (phase1 == 100 / numFiles) {
                            // When a file finishes, its share moves into last once
                            // (shareNotFolded guards this), and percent restarts at 0 for the
                            // next file. With one file, last stays 0.
                            if (shareNotFolded && numFiles > 1 && fileFraction == 1.0f) {
                                // The fraction test is needed because truncation can match early.
                                // With 3 files, 99.5% of a file gives a percent of 33.17, whose
                                // integer part 33 already equals 100/3.
                                last += percent
                                percent = 0F
                                shareNotFolded = false
                            }
                        }

                        val progressModel = percent
                        val finalProgress = progressModel + last

                        Log.e("FlowCheck", "receiveFiles: $finalProgress")
                        Log.e("FlowCheck", "currentBy == $last" +
                                "  ==== TotalFileSize == $filePercent" +
                                "  ==== TotalFile  ==  $progressModel" +
                                "  ====  Percent  ==  $finalProgress%")

                        // ✅ Kept for a screen that attaches later
                        ProgressHolder.onProgress(finalProgress)

                    }

                    // The counts rise only after all of the file's bytes are written. Lowercasing
                    // with Locale.ROOT makes the extension match independent of the device
                    // language.
                    Controller.receivedFileCount++
                    when (file.name.removePrefix(file.nameWithoutExtension)
                        .lowercase(Locale.ROOT)) {

                        ".PNG", ".jpg", ".png", ".jpeg" -> {
                            Controller.imageCount++
                        }

                        ".apk" -> {
                            Controller.apkCount++
                        }

                        ".avi", ".mkv", ".mp4", ".mov", ".wmv" -> {
                            Controller.videoCount++
                        }

                        ".m4a", ".mp3", ".wav", ".flac" -> {
                            Controller.audioCount++
                        }

                        ".doc", ".pdf", ".ppt", ".txt", ".xls",
                        ".docx", ".pptx", ".xlsx" -> {
                            Controller.documentCount++
                        }
                    }

                    // On failure the catch below closes the stream, but the partly written file is
                    // left on disk.
                    fileOutputStream.close()
                } catch (e: Exception) {
                    // The toast and the finish run on the main thread; with no screen in front
                    // the finish is skipped. The break leaves the remaining files unread.
                    fileOutputStream?.close()
                    withContext(Dispatchers.Main) {
                        try {
                            Toast.makeText(context, "Connection Lost", Toast.LENGTH_SHORT).show()
                            SplashScreen.currentActivity.finish()

                        } catch (ex: Exception) {

                        }
                    }
                    break
                }
            }
            numFiles != 0
        }

        Log.e("aaaaaaaaaaaaa", "receiveFiles==========aaaaaaaaaaaaaaaaa: ")
    } catch (e: Exception) {
    }
}
