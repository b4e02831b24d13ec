/*
 * Holds typed references to the views of one inflated layout, so callers use fields instead of id
 * lookups. The constructor only stores the seventeen views it receives, each marked non-null, and
 * getRoot returns the outer LinearLayout for the caller to attach.
 */
package app.reminder.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

/**
 * Views of R.layout.remind: the reminder list and its editor.
 */
public final class RemindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final EditText titleInput;

    @NonNull
    public final LinearLayout addReminderButton;

    @NonNull
    public final LinearLayout mainLayout;

    /**
     * rem1 to rem7 are seven separate fields, not an array, so code that reaches them names each
     * one.
     */
    @NonNull
    public final ImageView rem1;

    @NonNull
    public final ImageView rem2;

    @NonNull
    public final ImageView rem3;

    @NonNull
    public final ImageView rem4;

    @NonNull
    public final ImageView rem5;

    @NonNull
    public final ImageView rem6;

    @NonNull
    public final ImageView rem7;

    /**
     * SingleDateAndTimePicker comes from a third-party library, so this class compiles only with
     * that library on the classpath.
     */
    @NonNull
    public final SingleDateAndTimePicker dateTimePicker;

    /**
     * This class sets no adapter or layout manager on reminderList; the binding only hands the
     * view over.
     */
    @NonNull
    public final RecyclerView reminderList;

    @NonNull
    public final LinearLayout editorLayout;

    @NonNull
    public final LinearLayout listLayout;

    /**
     * Argument order follows the field order above. Several arguments share a type (seven
     * ImageViews, five LinearLayouts), so swapped arguments still compile, and callers must keep
     * every position exact.
     */
    public RemindBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton, @NonNull TextView saveButton, @NonNull EditText titleInput, @NonNull LinearLayout addReminderButton, @NonNull LinearLayout mainLayout, @NonNull ImageView rem1, @NonNull ImageView rem2, @NonNull ImageView rem3, @NonNull ImageView rem4, @NonNull ImageView rem5, @NonNull ImageView rem6, @NonNull ImageView rem7, @NonNull SingleDateAndTimePicker dateTimePicker, @NonNull RecyclerView reminderList, @NonNull LinearLayout editorLayout, @NonNull LinearLayout listLayout) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.titleInput = titleInput;
        this.addReminderButton = addReminderButton;
        this.mainLayout = mainLayout;
        this.rem1 = rem1;
        this.rem2 = rem2;
        this.rem3 = rem3;
        this.rem4 = rem4;
        this.rem5 = rem5;
        this.rem6 = rem6;
        this.rem7 = rem7;
        this.dateTimePicker = dateTimePicker;
        this.reminderList = reminderList;
        this.editorLayout = editorLayout;
        this.listLayout = listLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
