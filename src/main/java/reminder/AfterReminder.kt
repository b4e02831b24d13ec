/*
 * Holds one reminder's id, title, color string, date and time.
 */
package reminder

import java.util.Date

data class AfterReminder(val id: Int, val title: String, val color: String, val date: Date, val time: Date)
