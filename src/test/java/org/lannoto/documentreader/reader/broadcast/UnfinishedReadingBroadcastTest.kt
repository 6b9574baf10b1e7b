/*
 * Schedules a reading reminder for a document and fires its alarm through the shadow AlarmManager,
 * as the system would when the time comes. It then checks the posted notification: its channel
 * exists, its title is the file name, and its tap opens MainActivity with the path. Firing the
 * first alarm must also schedule a second one, whose broadcast carries a delay of 3 hours.
 */
package org.lannoto.documentreader.reader.broadcast

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.activity.main.MainActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

@RunWith(RobolectricTestRunner::class)
class UnfinishedReadingBroadcastTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow keeps the scheduled alarms, so they can be peeked at and fired without any real
     * time passing.
     */
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    /** The broadcast of the next alarm, as the system sends it when the alarm goes off. */
    private fun fireNextAlarm() = alarms.fireAlarm(alarms.peekNextScheduledAlarm())

    @Test
    fun theFirstReminderPostsItsNotificationAndSchedulesTheSecond() {
        val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        ReminderScheduler.schedule(app, "/storage/docs/report.pdf", 15.minutes)
        fireNextAlarm()
        // Lets work the receiver posted to the main looper finish before the notification is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // The reminder is posted under notification id 2.
        val notification = shadowOf(notificationManager).getNotification(2)
        assertNotNull(notificationManager.getNotificationChannel(notification.channelId))
        assertEquals("report.pdf", notification.extras.getString(Notification.EXTRA_TITLE))
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals("/storage/docs/report.pdf", opens.getStringExtra("path"))

        val second = alarms.peekNextScheduledAlarm()!!
        // The delay extra holds milliseconds: 3 hours is 10_800_000.
        assertEquals(3.hours.inWholeMilliseconds, shadowOf(second.operation).savedIntent.getLongExtra("delay", 0))
    }
}
