package app.sms

/**
 * Told when a saved reply text is picked in the recent list.
 */
interface SelectionListener {
    fun onItemSelected()
}
