package app.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.jaltanix.aftercall.AfterCall;
import com.jaltanix.aftercall.AfterCallScreenActivity;
import com.jaltanix.aftercall.CallCustomView;
import androidx.startup.InitializationProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.sms.LocalTextDbHelper;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import reminder.AfterReminder;

/** The after-call screen's reminders tab: add a reminder, it is listed and its notification is posted by NotificationWorker; delete it. */
@RunWith(RobolectricTestRunner.class)
public class ReminderFragmentTest {
  private final Context ctx = RuntimeEnvironment.getApplication();

  @Test
  public void addListNotifyAndDelete() throws Exception {
    ReminderFragment fragment = openReminders();

    fragment.binding.addReminderButton.performClick();
    assertEquals(View.VISIBLE, fragment.binding.editorLayout.getVisibility());
    fragment.binding.titleInput.setText("Call back Anna");
    fragment.binding.rem3.performClick();
    fragment.binding.saveButton.performClick();
    idle(1);

    assertEquals(View.GONE, fragment.binding.editorLayout.getVisibility());
    assertEquals(1, new LocalTextDbHelper(ctx).getReminders().size());
    assertEquals("#C3D472", new LocalTextDbHelper(ctx).getReminders().get(0).getColor());
    RecyclerView list = fragment.binding.reminderList;
    assertEquals(1, list.getAdapter().getItemCount());

    // The reminder's time comes: the worker posts its notification.
    NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
    List<Notification> posted = shadowOf(nm).getAllNotifications();
    for (int i = 0; i < 100 && posted.isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).runToEndOfTasks();
      Thread.sleep(50);
      posted = shadowOf(nm).getAllNotifications();
    }
    assertEquals(1, posted.size());
    assertEquals("Call back Anna", shadowOf(posted.get(0)).getContentText());

    delete(fragment, "Call back Anna");
    assertEquals(0, list.getAdapter().getItemCount());
    assertTrue(new LocalTextDbHelper(ctx).getReminders().isEmpty());
  }

  @Test
  public void deletingOneReminderLeavesTheOthers() throws Exception {
    ReminderFragment fragment = openReminders();
    add(fragment, "First");
    add(fragment, "Second");
    add(fragment, "Third");
    delete(fragment, "First");
    add(fragment, "Fourth");
    delete(fragment, "Fourth");

    assertEquals(List.of("Second", "Third"), titles(fragment.getReminders()));
    assertEquals(2, fragment.binding.reminderList.getAdapter().getItemCount());
    List<AfterReminder> stored = new LocalTextDbHelper(ctx).getReminders();
    assertEquals(List.of("Second", "Third"), titles(stored));
    for (AfterReminder r : stored) {
      // Its notification is still to come.
      List<WorkInfo> works = WorkManager.getInstance(ctx).getWorkInfosByTag(String.valueOf(r.getId())).get();
      assertEquals(1, works.size());
      assertEquals(WorkInfo.State.ENQUEUED, works.get(0).getState());
    }
  }

  @Test
  public void aSecondReminderSavedUntouchedIsForTheTimeThePickerShows() throws Exception {
    ReminderFragment fragment = openReminders();
    add(fragment, "Tomorrow");
    fragment.binding.addReminderButton.performClick();
    fragment.binding.titleInput.setText("As shown");
    NumberPicker day = (NumberPicker) fragment.binding.dateTimePicker.getChildAt(0);
    NumberPicker hour = (NumberPicker) fragment.binding.dateTimePicker.getChildAt(1);
    NumberPicker minute = (NumberPicker) fragment.binding.dateTimePicker.getChildAt(2);
    String shown = day.getDisplayedValues()[day.getValue()] + String.format(Locale.US, " %02d:%02d", hour.getValue(), minute.getValue());
    fragment.binding.saveButton.performClick();
    idle(1);

    AfterReminder second = new LocalTextDbHelper(ctx).getReminders().get(1);
    assertEquals("As shown", second.getTitle());
    assertEquals(shown, new SimpleDateFormat("EEE d MMM HH:mm", Locale.getDefault()).format(second.getDate()));
    RecyclerView list = fragment.binding.reminderList;
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1080, 1920);
    View row = list.findViewHolderForAdapterPosition(1).itemView;
    assertEquals("Today ", ((TextView) row.findViewById(com.jaltanix.aftercall.R.id.X)).getText().toString());
    assertEquals(String.format(Locale.US, "%02d : %02d", hour.getValue(), minute.getValue()),
        ((TextView) row.findViewById(com.jaltanix.aftercall.R.id.Y)).getText().toString());
    // Its work, due now, runs here and not into the next test.
    for (int i = 0; i < 100 && !WorkManager.getInstance(ctx).getWorkInfosByTag(String.valueOf(second.getId())).get().get(0).getState().isFinished(); i++) {
      shadowOf(Looper.getMainLooper()).runToEndOfTasks();
      Thread.sleep(50);
    }
  }

  @Test
  public void switchingToTheLightThemeShowsOnlyThePickedColorSelected() {
    ReminderFragment fragment = openReminders();
    fragment.binding.rem3.performClick();
    fragment.onThemeChanged(false);
    assertTrue(fragment.binding.rem1.getBackground() instanceof ColorDrawable); // the flat unselected color
    assertFalse(fragment.binding.rem3.getBackground() instanceof ColorDrawable);
  }

  /** The after-call screen opened on its reminders tab. */
  private ReminderFragment openReminders() {
    // As on a device, the app runs in its default process (WorkManager runs work only there), and the manifest's
    // startup provider initializes WorkManager (Robolectric creates no provider by itself).
    ctx.getApplicationInfo().processName = ctx.getPackageName();
    Robolectric.setupContentProvider(InitializationProvider.class, "com.android.launcher3.androidx-startup");
    AfterCall.init((android.app.Application) ctx, new CallCustomView(ctx) {
      @Override
      public View createBannerView() {
        return new TextView(ctx);
      }
    });
    AfterCallScreenActivity screen = Robolectric.buildActivity(AfterCallScreenActivity.class,
        new Intent(ctx, AfterCallScreenActivity.class)).setup().get();
    ((ViewPager2) screen.findViewById(com.jaltanix.aftercall.R.id.I0)).setCurrentItem(3, false);
    idle(3);
    return (ReminderFragment) screen.getSupportFragmentManager().findFragmentByTag("f3");
  }

  /** Adds a reminder for tomorrow: the day wheel turned one day on. */
  private static void add(ReminderFragment fragment, String title) {
    fragment.binding.addReminderButton.performClick();
    fragment.binding.titleInput.setText(title);
    NumberPicker day = (NumberPicker) fragment.binding.dateTimePicker.getChildAt(0);
    day.setValue(1);
    shadowOf(day).getOnValueChangeListener().onValueChange(day, 0, 1);
    fragment.binding.rem2.performClick();
    fragment.binding.saveButton.performClick();
    idle(3); // a save within 2 s of the last one is ignored
  }

  /** Taps the delete button of the listed reminder with this title. */
  private static void delete(ReminderFragment fragment, String title) {
    RecyclerView list = fragment.binding.reminderList;
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1080, 1920);
    int position = titles(fragment.getReminders()).indexOf(title);
    list.findViewHolderForAdapterPosition(position).itemView.findViewById(com.jaltanix.aftercall.R.id.a0).performClick();
  }

  private static List<String> titles(List<AfterReminder> reminders) {
    List<String> out = new ArrayList<>();
    for (AfterReminder r : reminders) out.add(r.getTitle());
    return out;
  }

  private static void idle(int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }
}
