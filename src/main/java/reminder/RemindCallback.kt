package reminder

/**
 * The host of a ReminderAdapter, which the adapter opens a reminder in for editing.
 */
interface RemindCallback
