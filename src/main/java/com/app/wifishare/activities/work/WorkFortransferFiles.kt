/*
 * Runs receiveFiles to completion with runBlocking on WorkManager's worker thread and reports
 * success whenever it returns normally. An exception from it propagates out of doWork instead.
 */
package com.app.wifishare.activities.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.transfer.receiveFiles
import kotlinx.coroutines.runBlocking

/**
 * Background work that reads the files the sender writes to the accepted connection. It runs on
 * WorkManager's own background thread, so the suspending receive is simply run to its end here.
 */
class WorkFortransferFiles(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        runBlocking { receiveFiles(this@WorkFortransferFiles) }
        return Result.success()
    }
}
