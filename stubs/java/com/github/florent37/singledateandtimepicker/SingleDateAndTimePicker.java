// Stand-in for SingleDateAndTimePicker (not served here): day, hour and minute wheels that pick one date and time.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SingleDateAndTimePicker extends LinearLayout {
    /** How many days from the first one the day wheel offers. */
    private static final int DAYS = 366;

    public interface OnDateChangedListener {
        void onDateChanged(String displayed, Date date);
    }

    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final List<OnDateChangedListener> listeners = new ArrayList<>();
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("EEE d MMM", Locale.getDefault());
    private final SimpleDateFormat displayFormat = new SimpleDateFormat("EEE d MMM HH:mm", Locale.getDefault());
    /** Midnight of the first day the day wheel shows. */
    private final Calendar firstDay = Calendar.getInstance();
    private Date minDate;
    private Integer textColor;
    private Integer selectedTextColor;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dayPicker = addWheel(0, DAYS - 1, 2f);
        // Hours always run from 0 to 23 with no AM/PM wheel, unlike the library, which can show a
        // 12-hour clock with an AM/PM wheel.
        hourPicker = addWheel(0, 23, 1f);
        minutePicker = addWheel(0, 59, 1f);
        NumberPicker.Formatter twoDigits = value -> String.format(Locale.US, "%02d", value);
        hourPicker.setFormatter(twoDigits);
        minutePicker.setFormatter(twoDigits);
        showDate(new Date());
    }

    private NumberPicker addWheel(int min, int max, float weight) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener((view, oldValue, newValue) -> onWheelMoved());
        addView(picker, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return picker;
    }

    /** Selects date (kept no earlier than the minimum date) and tells the listeners, as a moved wheel does. */
    public void setDefaultDate(Date date) {
        showDate(date);
        onWheelMoved();
    }

    /** Dates before minDate can no longer be picked; a selection before it moves up to it. */
    public void setMinDate(Date minDate) {
        this.minDate = minDate;
        showDate(getDate());
    }

    public void addOnDateChangedListener(OnDateChangedListener listener) {
        listeners.add(listener);
    }

    public void setTextColor(int color) {
        textColor = color;
        applyColors();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        applyColors();
    }

    /** The date and time the wheels show now. */
    private Date getDate() {
        Calendar calendar = (Calendar) firstDay.clone();
        calendar.add(Calendar.DAY_OF_YEAR, dayPicker.getValue());
        calendar.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
        calendar.set(Calendar.MINUTE, minutePicker.getValue());
        return calendar.getTime();
    }

    private void onWheelMoved() {
        Date date = getDate();
        if (minDate != null && date.before(minDate)) {
            date = minDate;
            showDate(date);
        }
        String displayed = displayFormat.format(date);
        for (OnDateChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDateChanged(displayed, date);
        }
    }

    /** Starts the day wheel at the minimum date's day (or at date's) and turns the wheels to date. */
    private void showDate(Date date) {
        if (minDate != null && date.before(minDate)) {
            date = minDate;
        }
        firstDay.setTime(minDate != null ? minDate : date);
        firstDay.set(Calendar.HOUR_OF_DAY, 0);
        firstDay.set(Calendar.MINUTE, 0);
        firstDay.set(Calendar.SECOND, 0);
        firstDay.set(Calendar.MILLISECOND, 0);
        String[] labels = new String[DAYS];
        Calendar day = (Calendar) firstDay.clone();
        for (int i = 0; i < DAYS; i++) {
            labels[i] = dayFormat.format(day.getTime());
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        dayPicker.setDisplayedValues(labels);
        Calendar selected = Calendar.getInstance();
        selected.setTime(date);
        Calendar selectedDay = (Calendar) selected.clone();
        selectedDay.set(Calendar.HOUR_OF_DAY, 0);
        selectedDay.set(Calendar.MINUTE, 0);
        selectedDay.set(Calendar.SECOND, 0);
        selectedDay.set(Calendar.MILLISECOND, 0);
        long days = Math.round((selectedDay.getTimeInMillis() - firstDay.getTimeInMillis()) / 86_400_000d);
        dayPicker.setValue((int) Math.max(0, Math.min(DAYS - 1, days)));
        hourPicker.setValue(selected.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(selected.get(Calendar.MINUTE));
    }

    /** Unselected rows take the text colour; the selected row (the wheel's edit field) the selected colour. */
    private void applyColors() {
        for (NumberPicker picker : new NumberPicker[]{dayPicker, hourPicker, minutePicker}) {
            // Unselected rows change colour only on Android 10 and later, where
            // NumberPicker.setTextColor exists; the library draws its own wheels and colours them
            // on every version.
            if (textColor != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                picker.setTextColor(textColor);
            }
            if (selectedTextColor != null) {
                for (int i = 0; i < picker.getChildCount(); i++) {
                    View child = picker.getChildAt(i);
                    if (child instanceof EditText) {
                        ((EditText) child).setTextColor(selectedTextColor);
                    }
                }
            }
            picker.invalidate();
        }
    }
}
