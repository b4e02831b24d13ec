package app.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.content.Intent;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.jaltanix.aftercall.AfterCall;
import com.jaltanix.aftercall.AfterCallScreenActivity;
import com.jaltanix.aftercall.CallCustomView;
import androidx.startup.InitializationProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.sms.LocalTextDbHelper;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The after-call screen's reminders tab: add a reminder, it is listed and its notification is posted by NotificationWorker; delete it. */
@RunWith(RobolectricTestRunner.class)
public class ReminderFragmentTest {

  @Test
  public void addListNotifyAndDelete() throws Exception {
    // As on a device, the app runs in its default process (WorkManager runs work only there), and the manifest's
    // startup provider initializes WorkManager (Robolectric creates no provider by itself).
    Context ctx = RuntimeEnvironment.getApplication();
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
    ReminderFragment fragment = (ReminderFragment) screen.getSupportFragmentManager().findFragmentByTag("f3");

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

    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1080, 1920);
    list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.jaltanix.aftercall.R.id.a0).performClick();
    assertEquals(0, list.getAdapter().getItemCount());
    assertTrue(new LocalTextDbHelper(ctx).getReminders().isEmpty());
  }

  private static void idle(int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }
}
