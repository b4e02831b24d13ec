/*
 * Runs once per scheduled job: it reads the input data, makes sure the reminder channel exists,
 * and posts a high-priority notification whose tap opens the app's launch activity.
 */
package com.jaltanix.aftercall.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Posts a reminder's notification when its scheduled time comes. Input: "message" (the reminder
 * title) and "notification_id" (the reminder id, also the notification id).
 */
class NotificationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // Without a message the job ends as a failure and posts nothing; WorkManager does not
        // retry a failure result.
        val message = inputData.getString("message") ?: return Result.failure()
        // A missing id becomes 0, so reminders without one share a notification slot and replace
        // each other.
        val notificationId = inputData.getInt("notification_id", 0)
        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_HIGH)
            )
        }

        val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(applicationContext.applicationInfo.icon)
            .setContentTitle("Reminder")
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
        // If the package has no launch intent, the notification still posts, just with no tap
        // action. Using notificationId as the request code keeps each reminder's PendingIntent
        // separate.
        applicationContext.packageManager.getLaunchIntentForPackage(applicationContext.packageName)?.let {
            builder.setContentIntent(
                PendingIntent.getActivity(applicationContext, notificationId, it, PendingIntent.FLAG_IMMUTABLE)
            )
        }
        manager.notify(notificationId, builder.build())
        return Result.success()
    }

    companion object {
        const val CHANNEL_ID = "after_call_reminders"
    }
}
