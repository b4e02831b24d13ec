package core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.reminder.QuickActionsFragment
import app.reminder.ReminderFragment
import app.reminder.SmsReplyFragment
import app.reminder.ThemedFragment

/**
 * The after-call screen's four tabs: the app's card, quick actions, SMS reply and reminders.
 */
class AfterCallPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ThemedFragment()
        1 -> QuickActionsFragment()
        2 -> SmsReplyFragment()
        else -> ReminderFragment()
    }
}
