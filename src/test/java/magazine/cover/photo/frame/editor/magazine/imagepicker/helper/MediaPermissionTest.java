/*
 * Walks the background collection screen through its media-permission prompts. The prompt shows as
 * soon as the screen is set up. answer taps the prompt's OK and delivers a denial, then expects a
 * new prompt in its place. Robolectric's shouldShowRequestPermissionRationale is switched between
 * the two denials, first to say denied once and then denied for good. The last OK must then open
 * the app-details settings screen instead of asking again.
 */
package magazine.cover.photo.frame.editor.magazine.imagepicker.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.ui.store.activities.backgrounds.BackgroundCollectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MediaPermissionTest {

    private static final String MEDIA = Manifest.permission.READ_MEDIA_IMAGES;

    /**
     * Taps OK on the prompt and then feeds back a denial for request 100. The prompt that follows
     * must be a different, showing dialog, which is returned for the next step.
     */
    private static Dialog answer(BackgroundCollectionActivity activity, Dialog prompt) {
        prompt.findViewById(R.id.ok).performClick();
        activity.onRequestPermissionsResult(100, new String[]{MEDIA}, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog next = ShadowDialog.getLatestDialog();
        assertNotSame(prompt, next);
        assertTrue(next.isShowing());
        return next;
    }

    /** Denied once: the prompt comes back and asks again; blocked: its OK opens the app's settings. */
    @Test
    public void deniedMediaPermissionPromptsAgainThenLeadsToSettings() {
        // With these extras the screen asks for media access as soon as it is set up.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BackgroundCollectionActivity.class)
                .putExtra("CHOOSE_TYPE", "graphic-store").putExtra("IsFromPosterActivity", true);
        BackgroundCollectionActivity activity = Robolectric.buildActivity(BackgroundCollectionActivity.class, intent).setup().get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());

        Dialog again = answer(activity, prompt);
        // Shows that the first OK really asked for READ_MEDIA_IMAGES.
        assertEquals(MEDIA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // With the rationale flag true, the next denial counts as denied once and brings up
        // another prompt.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(MEDIA, true); // denied once
        Dialog blocked = answer(activity, again);
        // Cleared after the second denial, so the OK of the blocked prompt can no longer ask and
        // goes to settings.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(MEDIA, false); // denied for good
        blocked.findViewById(R.id.ok).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
