package com.android.launcher3;

import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Every layout of the app inflates under the app theme: each view class and attribute it names resolves. A view class
 * of the project's own packages that is not in the build yet is passed over.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

  @Test
  public void everyLayoutInflates() {
    Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    ConfigurationInfo gles2 = new ConfigurationInfo();
    gles2.reqGlEsVersion = 0x20000; // GPUImageView asks for OpenGL ES 2.0
    Shadows.shadowOf((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
    LayoutInflater inflater = LayoutInflater.from(ctx);
    List<String> failed = new ArrayList<>();
    for (File f : new File("src/main/res/layout").listFiles()) {
      String name = f.getName().replace(".xml", "");
      try {
        inflater.inflate(ctx.getResources().getIdentifier(name, "layout", ctx.getPackageName()), new FrameLayout(ctx), true);
      } catch (RuntimeException e) {
        if (!outOfBuild(e)) failed.add(name + ": " + rootCause(e));
      }
    }
    assertTrue(String.join("\n", failed), failed.isEmpty());
  }

  /** A class of the project's own packages that is not in the build yet (out, or still to be written). */
  private static boolean outOfBuild(Throwable e) {
    Throwable t = rootCause(e);
    return t instanceof ClassNotFoundException && t.getMessage().startsWith("magazine.");
  }

  private static Throwable rootCause(Throwable e) {
    while (e.getCause() != null) e = e.getCause();
    return e;
  }
}
