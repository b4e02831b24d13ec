/*
 * Shows a settings screen with a dark-mode switch and four call-type switches, and keeps each
 * choice in PreferencesUtil. onCreate builds the view binding, colours it from the stored
 * dark-mode flag, restores each switch from its stored value and attaches listeners that write
 * back on every toggle. Colours are re-applied when ThemeManager calls onThemeChanged. That
 * listener is registered in onCreate only after binding is assigned, and removed in onDestroy.
 * Each call-type switch owns one string key that holds either an empty string or a fixed label.
 */
package com.jaltanix.aftercall

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.jaltanix.aftercall.utils.ThemeManager
import com.jaltanix.customadstimer.AppDataUtils
import databinding.ActivityAfterCallSettingBinding
import ui.EdgeToEdgeUtils

class AfterCallSettingActivity : AppCompatActivity(), ThemeManager.ThemeChangeListener{
    /**
     * Assigned at the start of onCreate and always used through ?.; if it were null, the reads
     * below would give light mode and every call-type switch off.
     */
    var preferences: PreferencesUtil? = null
    /**
     * ThemeManager calls this on registered listeners, and it goes straight to binding, so it must
     * not arrive before onCreate assigns binding.
     */
    override fun onThemeChanged(isDarkMode: Boolean) {
        applyThemeColors(isDarkMode)
    }

    /**
     * Picks the dark_ or light_ palette from the flag and gives each view the same role in both
     * branches: background or surface for containers, text colour for labels, surface for switch
     * thumbs and track colour for switch tracks. A view that gets a line in only one branch keeps
     * the other mode's colours after a toggle.
     */
    private fun applyThemeColors(isDarkMode: Boolean) {
        if (isDarkMode) {
            with(binding) {
                layoutMain.setBackgroundColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_background))
                layoutApp.setBackgroundColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_surface))
                tvThemeTitle.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_text))
                tvEnableTheme.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_text))
                tvThemeDesc.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_text))
                themeSwitch.thumbTintList =  ColorStateList.valueOf(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_surface))
                themeSwitch.trackTintList =  ColorStateList.valueOf(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_track))
                tvMissedCall.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_text))
                tvMissedCallDesc.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_text))
                tvOutGoingCall.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_text))
                switchMissedCall.thumbTintList =  ColorStateList.valueOf(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_surface))
                switchMissedCall.trackTintList =  ColorStateList.valueOf(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_track))
                tvOutGoingCallDesc.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_text))
                tvCompletedCallDesc.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_text))
                switchNoAnswer.thumbTintList =  ColorStateList.valueOf(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_surface))
                switchNoAnswer.trackTintList =  ColorStateList.valueOf(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_track))
                tvNoAnswer.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_text))
                tvNoAnswerDesc.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_text))
                switchOutGoingCall.thumbTintList =  ColorStateList.valueOf(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_surface))
                switchOutGoingCall.trackTintList = ColorStateList.valueOf(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_track))
                tvBlock.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_text))
                tvBlockDesc.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_text))
                switchUnknownCall.thumbTintList =  ColorStateList.valueOf(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_surface))
                switchUnknownCall.trackTintList = ColorStateList.valueOf(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_track))
                versionName.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.dark_text))
            }
        } else {
            with(binding) {
                layoutMain.setBackgroundColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.light_background))
                layoutApp.setBackgroundColor(ContextCompat.getColor(this@AfterCallSettingActivity,R.color.light_surface))
                tvThemeTitle.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.light_text))
                tvEnableTheme.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.light_text))
                tvThemeDesc.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.light_text))
                themeSwitch.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor( this@AfterCallSettingActivity, R.color.light_surface))
                themeSwitch.trackTintList = ColorStateList.valueOf(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.light_track))
                tvMissedCall.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.light_text))
                tvMissedCallDesc.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.light_text))
                tvOutGoingCall.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.light_text))
                switchMissedCall.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.light_surface))
                switchMissedCall.trackTintList = ColorStateList.valueOf(ContextCompat.getColor( this@AfterCallSettingActivity, R.color.light_track))
                tvOutGoingCallDesc.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.light_text))
                tvCompletedCallDesc.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.light_text))
                switchNoAnswer.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.light_surface))
                switchNoAnswer.trackTintList = ColorStateList.valueOf(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.light_track))
                tvNoAnswer.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.light_text))
                tvNoAnswerDesc.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.light_text))
                switchOutGoingCall.thumbTintList =  ColorStateList.valueOf(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.light_surface))
                switchOutGoingCall.trackTintList =  ColorStateList.valueOf(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.light_track))
                tvBlock.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.light_text))
                tvBlockDesc.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.light_text))
                switchUnknownCall.thumbTintList =  ColorStateList.valueOf(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.light_surface))
                switchUnknownCall.trackTintList =  ColorStateList.valueOf(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.light_track))
                versionName.setTextColor(ContextCompat.getColor(this@AfterCallSettingActivity, R.color.light_text))
            }
        }
    }

    /**
     * Reading it before onCreate inflates the layout throws UninitializedPropertyAccessException,
     * which is why the theme listener is registered only after the assignment.
     */
    lateinit var binding: ActivityAfterCallSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = PreferencesUtil(this)
        AppDataUtils.initLanguage(this)
        ThemeManager.loadTheme(this)
        binding = ActivityAfterCallSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered after setContentView so that a callback, which recolours through binding,
        // always finds the views in place.
        ThemeManager.addThemeChangeListener(this)
        EdgeToEdgeUtils.applyWindowInsets(this, binding.root)
        // The first colouring uses this stored flag, not a ThemeManager callback; a missing key
        // and a null preferences both fall back to light mode.
        val isDarkMode = preferences?.getBoolean(Constants.darkModeKey,false) ?: false
        applyThemeColors(isDarkMode)
        binding.appIcon.setImageDrawable(packageManager.getApplicationIcon(applicationInfo))

        // Set before the listener is attached, so restoring the saved state neither calls
        // setDarkMode nor writes time_count.
        binding.themeSwitch.isChecked = isDarkMode
        // Each toggle passes the new mode to ThemeManager and stores 5000 under time_count; this
        // listener does not call applyThemeColors itself.
        binding.themeSwitch.setOnCheckedChangeListener { _, isChecked ->
            ThemeManager.setDarkMode(this@AfterCallSettingActivity, isChecked)
            preferences?.setLong("time_count",5000)
        }
        // The version number is a fixed literal appended to the localized label, not read from the
        // package.
        binding.versionName.text = getString(R.string.version) +" : 2.8.0"
        binding.appIcon.setImageDrawable(packageManager.getApplicationIcon(applicationInfo))
        binding.backIv.setOnClickListener {
            finish()
        }
        // An empty value marks the call type as enabled; otherwise its label is stored.
        binding.switchMissedCall.setOnCheckedChangeListener{_, isChecked ->
            if(isChecked){
                preferences?.setString("callM","")
            }else{
                preferences?.setString("callM","Missed Call")
            }
        }
        // Restored after the listener is attached: if the stored state differs from the switch's
        // current state, setting isChecked fires the listener, which writes the same value back. A
        // missing key reads as "" and so shows the switch on; a stored "Missed Call" fails the
        // comparison and shows it off.
        binding.switchMissedCall.isChecked = preferences?.getString("callM","") == ""


        // This switch writes key callC, with the label "Completed Call" when turned off.
        binding.switchNoAnswer.setOnCheckedChangeListener{_, isChecked ->
            if(isChecked){
                preferences?.setString("callC","")
            }else{
                preferences?.setString("callC","Completed Call")
            }
        }

        // Same restore-after-listener order as for callM, so the first assignment can echo the
        // stored value back.
        binding.switchNoAnswer.isChecked = preferences?.getString("callC","") == ""


        // This switch writes key callNo, with the label "No Answer" when turned off.
        binding.switchOutGoingCall.setOnCheckedChangeListener{_, isChecked ->
            if(isChecked){
                preferences?.setString("callNo","")
            }else{
                preferences?.setString("callNo","No Answer")
            }
        }

        binding.switchOutGoingCall.isChecked = preferences?.getString("callNo","") == ""

        // callUn follows the same rule, with "Unknown Call" stored when the switch is off.
        binding.switchUnknownCall.setOnCheckedChangeListener{_, isChecked ->
            if(isChecked){
                preferences?.setString("callUn","")
            }else{
                preferences?.setString("callUn","Unknown Call")
            }
        }

        binding.switchUnknownCall.isChecked = preferences?.getString("callUn","") == ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration from onCreate, so ThemeManager no longer delivers theme changes
        // to this finished screen and its views.
        ThemeManager.removeThemeChangeListener(this)
    }
}
