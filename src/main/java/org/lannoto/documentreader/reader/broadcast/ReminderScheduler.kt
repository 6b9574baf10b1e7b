/*
 * schedule first makes sure the notification channel exists. It then builds a broadcast intent
 * carrying the path and the delay, and sets a single RTC_WAKEUP alarm at wall-clock now plus the
 * delay.
 */
package org.lannoto.documentreader.reader.broadcast

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import kotlin.time.Duration

/**
 * The unfinished-reading reminder: after [delay], an alarm broadcasts to UnfinishedReadingBroadcast
 * with the document's path and the delay it waited (in ms). The reminder's notification channel is
 * created here, so it exists when the reminder is posted.
 */
object ReminderScheduler {

    /**
     * Serves as both the channel id and the name users see in system settings.
     */
    private const val CHANNEL_ID = "Reminder unfinished channel"

    fun schedule(context: Context, path: String, delay: Duration) {
        createChannel(context)
        // The delay is sent truncated to whole milliseconds, e.g. 1.5 s becomes 1500 and 0.4 ms
        // becomes 0.
        val intent = Intent(context, UnfinishedReadingBroadcast::class.java)
            .putExtra("path", path)
            .putExtra("delay", delay.inWholeMilliseconds)
        // One pending reminder: a later schedule replaces the earlier one.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // set, not setExact, so the system may deliver late; a 2 h delay targets
        // currentTimeMillis() plus 7200000.
        alarmManager.set(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + delay.inWholeMilliseconds,
            pendingIntent
        )
    }

    private fun createChannel(context: Context) {
        // Channels exist only from API 26; creating one with an existing id does not duplicate it,
        // so this runs on every schedule.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH)
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)
        }
    }
}
