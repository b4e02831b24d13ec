/*
 * An AppCompatEditText with no behaviour of its own: each of the three constructors passes its
 * arguments to the matching superclass constructor, so it acts like AppCompatEditText whether
 * created in code or from layout XML.
 */
package magazine.cover.photo.frame.editor.magazine.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The input field of the add-text dialog.
 */
public class PMAutoFitEditText extends AppCompatEditText {

    public PMAutoFitEditText(Context context) {
        super(context);
    }

    public PMAutoFitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PMAutoFitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
