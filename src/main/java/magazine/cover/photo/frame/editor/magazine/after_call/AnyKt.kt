/*
 * Helpers for the after-call screens, several of which meet in showPermissionDialog, which sizes
 * its dialog from getScreenWidth and styles its text with highlightBraces. Click debouncing keeps
 * its time in one file-level variable, so every listener made by setSafeClickListener shares a
 * single 500 ms window across the whole process.
 */
@file:JvmName("AnyKt")

package magazine.cover.photo.frame.editor.magazine.after_call

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.android.launcher3.R
import com.android.launcher3.databinding.DialogPermissionBinding
import magazine.cover.photo.frame.editor.magazine.after_call.dotsindicator.hideSystemBars

/**
 * Time of the last accepted click in epoch milliseconds; because it starts at 0, the first click
 * is always accepted.
 */
private var lastClickTime = 0L

fun Context.getScreenWidth(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

    // On R and later the width excludes the left and right system bar insets even while the bars
    // are hidden, e.g. 1080 px bounds with a 48 px side bar give 1032; older versions return the
    // display's getSize width with nothing subtracted.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        val width = windowMetrics.bounds.width()
        width - insets.left - insets.right
    } else {
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        size.x
    }
}

fun highlightBraces(text: String, highlightColor: Int): SpannableString {
    // The match is non-greedy, so "{{a}} and {{b}}" yields two matches, not one spanning both;
    // text without any pair comes back unstyled.
    val regex = Regex("\\{\\{(.*?)\\}\\}")
    val matches = regex.findAll(text).toList()
    val cleanedText = regex.replace(text) { it.groupValues[1] }

    val spannable = SpannableString(cleanedText)
    // Trace for "Tap {{Allow}} then {{OK}}": the cleaned text is "Tap Allow then OK", the first
    // match starts at 4 so Allow spans 4 to 9, and the second starts at 19 in the original, minus
    // 4, giving OK at 15 to 17.
    var offset = 0

    matches.forEach { match ->
        val target = match.groupValues[1]
        val start = match.range.first - offset
        val end = start + target.length
        spannable.setSpan(
            ForegroundColorSpan(highlightColor),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Every earlier match lost its "{{" and "}}" in the cleaned text
        offset += 4
    }

    return spannable
}

fun hasInternet(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    // Returns false when the service, the active network or its capabilities are missing; only the
    // INTERNET capability is checked, not whether the connection was validated.
    val network = connectivityManager?.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network)
    return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}

fun Activity.isActivityAlive(): Boolean {
    return !isFinishing && !isDestroyed
}

private fun isClickAllowed(): Boolean {
    val currentTime = System.currentTimeMillis()
    // A click less than 500 ms after the last accepted one is dropped and does not move the window
    // forward.
    if (currentTime - lastClickTime < 500L) return false
    lastClickTime = currentTime
    return true
}

fun ImageView.setDescriptionTint(){
    // SRC_IN replaces the image's colours with the tint while keeping its alpha.
    setColorFilter(
        ContextCompat.getColor(context, R.color.text_description_color),
        android.graphics.PorterDuff.Mode.SRC_IN
    )
}

fun ImageView.setPrimaryBlueTint() {
    val color = ContextCompat.getColor(context, R.color.colorPrimaryBlue)
    setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
}

fun View.setSafeClickListener(
    activity: Activity,
    action: (View) -> Unit
) {
    setOnClickListener {
        // The liveness check runs first, so a click on a dying activity is ignored without
        // touching lastClickTime.
        if (activity.isActivityAlive() && isClickAllowed()) {
            action(it)
        }
    }
}

fun showPermissionDialog(activity: Activity?, onButtonClick: (Boolean) -> Unit) {
    // Does nothing, and never calls onButtonClick, when the activity is null, finishing or
    // destroyed.
    if (activity?.isActivityAlive() != true) return

    val findCall: String
    val chooseAllow: String
    var guide = R.string.find_notification_phone_call
    // Switches to find_phone_call instead of the combined guide once notification permission is
    // already granted.
    if (activity.hasPostNotificationPermission())guide = R.string.find_phone_call
    findCall = activity.getString(guide)
    chooseAllow = activity.getString(R.string.choose_allow)
    val dialog = Dialog(activity)
    val binding = DialogPermissionBinding.inflate(activity.layoutInflater)
    dialog.setContentView(binding.root)
    dialog.window?.run {
        // The dialog width is 90% of the usable screen width, truncated, e.g. 1032 px gives 928.
        setLayout((activity.getScreenWidth() * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundDrawableResource(R.color.transparent)
        activity.hideSystemBars()
    }
    // The dialog is not cancelable, so the Allow button is the only way to close it, and it always
    // reports true.
    dialog.setCancelable(false)
    binding.tvFindGuide.text = highlightBraces(
        findCall,
        ContextCompat.getColor(activity, R.color.colorPrimaryBlue)
    )
    binding.tvChooseAllow.text = highlightBraces(
        chooseAllow,
        ContextCompat.getColor(activity, R.color.colorPrimaryBlue)
    )
    binding.tvAllow.setOnClickListener {
        onButtonClick(true)
        dialog.dismiss()
    }
    // Checked again just before showing, so no window is attached to an activity that is going
    // away.
    if (activity.isFinishing || activity.isDestroyed) return
    dialog.show()
}
