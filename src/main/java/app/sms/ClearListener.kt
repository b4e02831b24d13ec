package app.sms

/**
 * Picking a saved reply clears the typed comment and the quick-reply choice.
 */
interface ClearListener : SelectionListener {
    fun clearComment()

    override fun onItemSelected() = clearComment()
}
