/*
 * Context extensions that report permission state, including the phone-state and overlay checks
 * the onboarding flow uses to choose its next step.
 */
@file:JvmName("PermissionUtilsKt")

package magazine.cover.photo.frame.editor.magazine.after_call

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

fun Context.hasReadPhoneStatePermission(): Boolean {
    return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
}

fun Context.canDrawOverlays(): Boolean = Settings.canDrawOverlays(this)

/**
 * True only when READ_PHONE_STATE is granted and drawing overlays is allowed.
 */
fun Context.hasPhoneStateAndOverlayPermission(): Boolean {
 return hasReadPhoneStatePermission() && canDrawOverlays()
}

fun Context.hasPostNotificationPermission(): Boolean {
    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU) on.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    } else {
        // Below Android 13, check if notifications are enabled.
        NotificationManagerCompat.from(this).areNotificationsEnabled()
    }
}
