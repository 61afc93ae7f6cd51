/*
 * Each start creates the low-importance channel, posts the ongoing notification with the caller's
 * text, promotes the service to the foreground and enqueues one receive work request. Callers
 * start it through Starter and end it with stop. The work runs apart from the service: stop only
 * stops the service and does not cancel the enqueued work.
 */
package com.app.wifishare.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.work.WorkFortransferFiles

/**
 * Keeps the receive running in the foreground (API 33 and below): it shows an ongoing notification
 * and runs the same receive work that later versions enqueue directly.
 */
class ForegroundService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android 8. Creating an existing channel ID again
        // is harmless, so this runs on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "File transfer", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(intent?.getStringExtra(EXTRA_TEXT) ?: "")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setOngoing(true)
            .build()
        // startForeground must follow startForegroundService promptly; from Android 10 the
        // data-sync type is passed with it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        // Every start enqueues another work request, so starting the service twice runs two
        // receives.
        WorkManager.getInstance(this)
            .enqueue(OneTimeWorkRequest.Builder(WorkFortransferFiles::class.java).build())
        // The service is not restarted after the system kills it.
        return START_NOT_STICKY
    }

    /** Starts the service with the text its notification shows. */
    object Starter {
        fun start(context: Context, text: String) {
            val intent = Intent(context, ForegroundService::class.java).putExtra(EXTRA_TEXT, text)
            // ContextCompat falls back to startService below Android 8.
            ContextCompat.startForegroundService(context, intent)
        }
    }

    companion object {
        private const val CHANNEL_ID = "transfer"
        private const val NOTIFICATION_ID = 7
        private const val EXTRA_TEXT = "text"

        @JvmField
        val service = Starter

        @JvmStatic
        fun stop(context: Context) {
            context.stopService(Intent(context, ForegroundService::class.java))
        }
    }
}
