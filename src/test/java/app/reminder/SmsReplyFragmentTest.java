package app.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.sms.LocalTextDbHelper;
import com.jaltanix.aftercall.AfterCall;
import com.jaltanix.aftercall.AfterCallScreenActivity;
import com.jaltanix.aftercall.CallCustomView;
import com.jaltanix.aftercall.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The after-call SMS reply tab: quick replies, saved texts (LocalText.db, smsText) picked, added and deleted. */
@RunWith(RobolectricTestRunner.class)
public class SmsReplyFragmentTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void replyAddPickDeleteAndEmptyRefused() {
    View tab = openReplyTab();
    EditText text = tab.findViewById(R.id.o);

    // A quick reply: pick it, then its send icon opens the messaging apps with its text.
    tab.findViewById(R.id.E).performClick();
    tab.findViewById(R.id.Q).performClick();
    assertSms("I'm busy right now.");

    // An empty text is neither saved nor sent.
    tab.findViewById(R.id.O).performClick();
    assertNull(shadowOf(app).getNextStartedActivity());
    assertEquals(0, new LocalTextDbHelper(app).getSmsTexts().size());

    // A typed text is saved and sent; saved texts are listed.
    send(tab, text, "Running late, 10 min");
    send(tab, text, "Call you tonight");
    assertEquals(2, new LocalTextDbHelper(app).getSmsTexts().size());
    RecyclerView list = tab.findViewById(R.id.M);
    layout(list);
    assertEquals(2, list.getAdapter().getItemCount());

    // Pick a saved text and send it.
    list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.b0).performClick();
    layout(list);
    list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.f0).performClick();
    assertSms("Running late, 10 min");

    // Delete the other one.
    list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.c0).performClick();
    assertEquals(1, new LocalTextDbHelper(app).getSmsTexts().size());
    assertEquals("Running late, 10 min", new LocalTextDbHelper(app).getSmsTexts().get(0).getSecond());
  }

  @Test
  public void deletingATextAboveThePickedOneKeepsItPicked() {
    View tab = openReplyTab();
    EditText text = tab.findViewById(R.id.o);
    send(tab, text, "Running late, 10 min");
    send(tab, text, "Call you tonight");
    RecyclerView list = tab.findViewById(R.id.M);
    layout(list);

    // Pick the second text, then delete the first: the picked text keeps its share button.
    list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.b0).performClick();
    layout(list);
    list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.c0).performClick();
    layout(list);
    View row = list.findViewHolderForAdapterPosition(0).itemView;
    assertEquals(View.VISIBLE, row.findViewById(R.id.f0).getVisibility());
    row.findViewById(R.id.f0).performClick();
    assertSms("Call you tonight");
  }

  /** The after-call screen opened on its SMS reply tab. */
  private View openReplyTab() {
    AfterCall.init(app, new CallCustomView(app) {
      @Override
      public View createBannerView() {
        return new TextView(app);
      }
    });
    AfterCallScreenActivity screen = Robolectric.buildActivity(AfterCallScreenActivity.class,
        new Intent(app, AfterCallScreenActivity.class)).setup().get();
    ((ViewPager2) screen.findViewById(R.id.I0)).setCurrentItem(2, false);
    idle(3);
    View tab = screen.getSupportFragmentManager().findFragmentByTag("f2").getView();
    return tab;
  }

  private void send(View tab, EditText text, String message) {
    idle(3); // sending is ignored within 2 s of the last send
    text.performClick(); // the user taps the text box (it clears a picked quick reply), then types
    text.setText(message);
    tab.findViewById(R.id.O).performClick();
    assertSms(message);
  }

  private void assertSms(String body) {
    Intent chooser = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent sms = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SENDTO, sms.getAction());
    assertEquals("smsto:", sms.getDataString());
    assertEquals(body, sms.getStringExtra("sms_body"));
  }

  private static void layout(RecyclerView list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1080, list.getMeasuredHeight());
  }

  private static void idle(int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }
}
