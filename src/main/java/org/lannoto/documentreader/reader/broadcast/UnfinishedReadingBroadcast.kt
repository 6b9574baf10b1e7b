/*
 * Posts a reminder notification for a file the user left unfinished and can chain one follow-up
 * reminder. The broadcast carries "path" and "delay" extras. A tap on the notification opens
 * MainActivity with start_from "unfinished_file" and the same path. After posting, the receiver
 * compares the delay with firstReminderDelay and, on a match, asks ReminderScheduler for a second
 * broadcast three hours later. The request code and the notification id are fixed, so each
 * reminder replaces the previous one.
 */
package org.lannoto.documentreader.reader.broadcast

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Log
import androidx.core.app.NotificationCompat
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.activity.main.MainActivity
import org.lannoto.documentreader.reader.utils.iconByExtension
import java.io.File
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

class UnfinishedReadingBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Without a context or a non-blank path the receiver does nothing, so no notification is
        // posted and no follow-up is scheduled.
        if (context == null) return
        val path = intent?.getStringExtra("path")?:""
        if (path.isBlank()) return

        val intentResult = Intent(context, MainActivity::class.java)
        // NEW_TASK is needed to start an activity from a receiver's context. CLEAR_TASK drops any
        // existing task, so MainActivity starts fresh with these extras.
        intentResult.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intentResult.putExtra("start_from", "unfinished_file")
        intentResult.putExtra("path", path)

        // Because REQUEST_CODE is always 0, FLAG_UPDATE_CURRENT rewrites the extras of any earlier
        // PendingIntent with this path. FLAG_IMMUTABLE is required when targeting Android 12 and
        // later.
        val pendingIntentResult = PendingIntent.getActivity(
            context,
            REQUEST_CODE,
            intentResult,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val file = File(path)
        // The extension is the text after the last dot, or empty if there is none. It selects the
        // large icon through iconByExtension.
        val extension = file.extension

        // On Android 8 and later, the notification appears only if a channel with this id exists.
        val builder = NotificationCompat.Builder(
            context,
            "Reminder unfinished channel"
        ).apply {
            setSmallIcon(R.drawable.ic_launcher)
            setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    iconByExtension(extension)
                )
            )
            setContentTitle(file.name)
            setContentText(context.resources.getString(R.string.str_you_have_unfinished_file))
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setContentIntent(pendingIntentResult)
            setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            setVibrate(longArrayOf(0))
            setAutoCancel(true)
        }

        // Id 2 is fixed, so this notification replaces any earlier one posted with id 2.
        val notification = builder.build()
        (context.applicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(2, notification)

        // Only a broadcast whose delay equals the first delay schedules the second reminder.
        // That is 15 minutes, or 900000 ms. Any other delay, including the default 0, ends the
        // chain here.
        if (intent != null) {
            if (intent.getLongExtra("delay", 0L) == firstReminderDelay.inWholeMilliseconds) {
                ReminderScheduler.schedule(context, path, secondReminderDelay)
                Log.d("ALLDOC", "onReceive: Set second reminder")
            }
        }
    }

    companion object {
        private val firstReminderDelay = 15.minutes
        /**
         * This value is only handed to ReminderScheduler. onReceive never compares it against the
         * incoming delay.
         */
        private val secondReminderDelay = 3.hours
        private const val REQUEST_CODE = 0
    }
}
