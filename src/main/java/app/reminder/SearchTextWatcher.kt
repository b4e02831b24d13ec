/*
 * Reacts to each text change in a field of an SmsReplyFragment. Non-empty text shows the clear
 * button and drops any chosen reply, while empty or null text only hides the button.
 */
package app.reminder

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class SearchTextWatcher(val fragment: SmsReplyFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null && s.isNotEmpty()) {
            fragment.binding.clearButton.visibility = View.VISIBLE
            // This is skipped when the adapter is null. Setting clearCheckPending before
            // notifyDataSetChanged means every row rebinds with the flag already set.
            fragment.adapter?.apply {
                clearCheckPending = true
                notifyDataSetChanged()
            }
            fragment.hideSendIcons()
            fragment.binding.radioGroup.clearCheck()
        } else {
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            fragment.binding.clearButton.visibility = View.INVISIBLE
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
