/*
 * Runs a foreground service that shows a persistent notification and posts a high-priority
 * notification for each file emitted by liveDocs. onCreate creates the channels first, then
 * promotes the service to the foreground, then starts observing liveDocs. Tapping either
 * notification opens MainActivity in a new task. Each notification carries its own start_from
 * marker.
 */
package org.lannoto.documentreader.reader.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.activity.main.MainActivity
import org.lannoto.documentreader.reader.utils.IntentController
import org.lannoto.documentreader.reader.utils.LiveFiles
import org.lannoto.documentreader.reader.utils.iconByExtension

@AndroidEntryPoint
class MainService : Hilt_MainService() {

    companion object {
        const val CHANNEL_ID_MAIN = "Main channel"
        const val CHANNEL_ID_NEW_FILE = "New file channel"
        /**
         * On API 26+ startForegroundService requires the service to call startForeground shortly
         * after starting, which onCreate does. The same context is returned to the caller.
         */
        fun start(context: Context): Context {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(Intent(context, MainService::class.java))
            } else {
                context.startService(Intent(context, MainService::class.java))
            }
            return context
        }
    }

    @Inject
    lateinit var liveDocs: LiveFiles

    /**
     * Lazy, so the system service is looked up only after the service's context is attached.
     */
    private val notificationManager by lazy { getSystemService(NotificationManager::class.java) }

    override fun onCreate() {
        super.onCreate()

        // Channels must exist before startForeground posts a notification on one of them on API
        // 26+.
        createChannels()
        startForeground()

        liveDocs.observe(this) { showNewFileNotification(it) }
    }

    private fun showNewFileNotification(file: File) {
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            // Inside apply, this is the Intent being built, so the controller writes to that same
            // intent.
            val intentController = IntentController(this).setStartFrom("new_file")
            intentController.setPath(file.absolutePath)
        }
        // Request code 1 keeps this PendingIntent separate from the foreground one (code 0).
        // FLAG_UPDATE_CURRENT makes a later file's extras replace the earlier ones. For example,
        // if files a and b arrive, tapping opens b. FLAG_IMMUTABLE is required on newer Android
        // releases.
        val pendingIntent = PendingIntent.getActivity(
            this,
            1,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID_NEW_FILE)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(resources, iconByExtension(file.extension)))
            .setContentTitle(file.name)
            .setContentText(getString(R.string.str_you_have_new_doc))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setDefaults(Notification.DEFAULT_VIBRATE)
            .setVibrate(longArrayOf(0))
            .setAutoCancel(true)
            .build()

        // The fixed id 1 means each new-file notification replaces the previous one. It does not
        // clash with the foreground notification, which uses id 101.
        notificationManager.notify(1, notification)
    }

    private fun startForeground() {
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("start_from", "serviceNotification")
        }
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID_MAIN)
            .setOngoing(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setContentIntent(pendingIntent)
            .setDefaults(Notification.DEFAULT_VIBRATE)
            .setVibrate(longArrayOf(0))
            .setAutoCancel(false)
            .build()
        // From API 29 the overload that takes a service type is used. The id 101 must be non-zero
        // for startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(101, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_NONE)
        } else startForeground(101, notification)
    }

    private fun createChannels() {
        // Notification channels exist only on API 26+. Creating a channel whose id already exists
        // does not reset the user's settings, such as its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NotificationManager::class.java)

            val serviceChannel = NotificationChannel(
                CHANNEL_ID_MAIN,
                "All Document Reader channel",
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                // Content is hidden on a secure lock screen.
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                setShowBadge(false)
                setSound(null, null)
                enableVibration(true)
                setVibrationPattern(longArrayOf(0))
                enableLights(true)
                lightColor = Color.TRANSPARENT
            }
            notificationManager.createNotificationChannel(serviceChannel)

            // The id is also used as the name shown to the user in the system settings.
            val serviceChannelNew = NotificationChannel(
                CHANNEL_ID_NEW_FILE,
                CHANNEL_ID_NEW_FILE,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                setShowBadge(false)
                setSound(null, null)
                enableVibration(true)
                setVibrationPattern(longArrayOf(0))
                enableLights(true)
                lightColor = Color.TRANSPARENT
            }
            notificationManager.createNotificationChannel(serviceChannelNew)
        }
    }

}
