package com.android.launcher3;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout of the app inflates under the app theme: each view class and attribute it names resolves. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

  @Test
  public void everyLayoutInflates() throws Exception {
    Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(ctx);
    List<String> failed = new ArrayList<>();
    for (Field f : R.layout.class.getFields()) {
      try {
        inflater.inflate(f.getInt(null), new FrameLayout(ctx), false);
      } catch (RuntimeException e) {
        failed.add(f.getName() + ": " + e);
      }
    }
    assertTrue(String.join("\n", failed), failed.isEmpty());
  }
}
