/*
 * List view that returns true from onCheckIsTextEditor, telling the input method framework to
 * treat it as a text editor when deciding on the soft keyboard.
 */
package magazine.cover.photo.frame.editor.magazine.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class FocusableListView extends ListView {
    public FocusableListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }
}
