/*
 * Tracks the phone's call state across separate broadcasts and, once a call ends, builds the
 * after-call screen intent with a missed or completed label and an mm:ss duration. onReceive keeps
 * the previous state, the incoming mark and the answer time in PreferencesUtil. onCallEnded reads
 * them back when the state returns to idle, then either starts the screen or hands it to
 * notifyCallEnded.
 */
package com.jaltanix.aftercall

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.app.NotificationCompat
import java.util.Locale

/**
 * Follows the phone state (READ_PHONE_STATE) and, when a call ends, opens the after-call screen
 * with the call's type and duration, unless that call type is switched off in the after-call
 * settings. Without the draw-over-apps permission the screen is offered as a notification instead.
 * The state between broadcasts is kept in call_log_preferences.
 */
class CallStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return
        val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE) ?: return
        val prefs = PreferencesUtil(context)
        val lastState = prefs.getString(LAST_STATE_KEY, TelephonyManager.EXTRA_STATE_IDLE)
        // Repeated broadcasts of the same state are dropped, so the times are set only on real
        // transitions. With nothing stored the previous state counts as idle, so a first IDLE
        // stops here.
        if (state == lastState) return
        val now = System.currentTimeMillis()
        when (state) {
            TelephonyManager.EXTRA_STATE_RINGING -> if (lastState == TelephonyManager.EXTRA_STATE_IDLE) {
                prefs.setBoolean(INCOMING_KEY, true)
                prefs.setLong(Constants.callTimeKey, now)
                prefs.setLong(ANSWER_TIME_KEY, 0)
            }
            TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                // Only off-hook straight from idle is an outgoing call; off-hook after ringing
                // keeps the incoming mark and just records the answer time below.
                if (lastState == TelephonyManager.EXTRA_STATE_IDLE) {
                    prefs.setBoolean(INCOMING_KEY, false)
                    prefs.setLong(Constants.callTimeKey, now)
                }
                prefs.setLong(ANSWER_TIME_KEY, now)
            }
            TelephonyManager.EXTRA_STATE_IDLE -> onCallEnded(context, prefs, now)
        }
        // Stored after handling, onCallEnded included, so the next broadcast compares against this
        // state; the early returns above leave it unchanged.
        prefs.setString(LAST_STATE_KEY, state)
    }

    private fun onCallEnded(context: Context, prefs: PreferencesUtil, now: Long) {
        val answerTime = prefs.getLong(ANSWER_TIME_KEY)
        // Missed means incoming and never off-hook. Example: idle, ringing, idle leaves answer
        // time 0, so missed; an outgoing call has incoming false, so it is never missed.
        val missed = prefs.getBoolean(INCOMING_KEY) && answerTime == 0L
        // The settings screen stores "" for a call type that is on, and its label when it is off.
        val settingKey = if (missed) "callM" else "callC"
        if (prefs.getString(settingKey, "") != "") return

        // Example: answered, then idle 125000 ms later gives 125 s, formatted below as 02:05, and
        // 6000 s shows 100:00. For an outgoing call off-hook is the moment of dialing, so the
        // ringing time counts.
        val seconds = if (answerTime > 0) (now - answerTime) / 1000 else 0
        val screen = Intent(context, AfterCallScreenActivity::class.java).apply {
            putExtra("call_type", if (missed) "Missed Call" else "Completed Call")
            putExtra("call_duration", String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60))
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (Settings.canDrawOverlays(context)) {
            context.startActivity(screen)
        } else {
            notifyCallEnded(context, screen.putExtra("isFromNotification", true))
        }
    }

    private fun notifyCallEnded(context: Context, screen: Intent) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "After call", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(screen.getStringExtra("call_type"))
            .setContentText(screen.getStringExtra("call_duration"))
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    context, NOTIFICATION_ID, screen,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        private const val LAST_STATE_KEY = "call_last_state"
        private const val INCOMING_KEY = "call_incoming"
        private const val ANSWER_TIME_KEY = "call_answer_time"
        private const val CHANNEL_ID = "after_call"
        private const val NOTIFICATION_ID = 7301
    }
}
