/*
 * Resets the reply comment controls of an SmsReplyFragment when the ClearListener callback fires
 * by clearing the radio selection, focus, soft keyboard and typed text.
 */
package app.reminder

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.sms.ClearListener

class SearchClearListener(val fragment: SmsReplyFragment) : ClearListener {
    override fun clearComment() {
        fragment.binding.radioGroup.clearCheck()
        fragment.binding.commentEdit.clearFocus()
        val inputMethodManager =
            fragment.requireActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token of commentEdit identifies which keyboard to dismiss, and flag 0 asks
        // for no special hide behaviour.
        inputMethodManager.hideSoftInputFromWindow(fragment.binding.commentEdit.windowToken, 0)
        fragment.binding.commentEdit.text.clear()
    }
}
