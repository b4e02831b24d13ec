/*
 * Tutorial overlay that animates two hint images back and forth in opposite diagonal directions.
 * When dismissed, it hides itself and stores a preference flag marking the zoom tutorial done.
 * AnimationStarter starts both animations and DismissClickListener calls dismiss.
 */
package magazine.cover.photo.frame.editor.magazine.ui.custom;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import magazine.util.SharePrefUtils;

public class TutPinchZoomOverlay extends LinearLayout {
    public ImageView zoomInImage;
    public ImageView zoomOutImage;

    protected TutPinchZoomOverlay() {
        super(null);
    }

    public void dismiss() {
        setVisibility(GONE);
        // The flag is written only here, on dismissal.
        SharePrefUtils.putBoolean("TUT_ZOOM_DONE", true);
    }

    public final void animateImage(View view, boolean zoomIn) {
        // Offsets scale with screen width: on a 1080 px screen zoom in moves to x=108, y=-135 and
        // zoom out to x=-108, y=135.
        final int maxWidth = getResources().getDisplayMetrics().widthPixels;
        float toX;
        int toY;
        if (zoomIn) {
            toX = maxWidth / 10;
            toY = -(maxWidth / 8);
        } else {
            toX = -(maxWidth / 10);
            toY = maxWidth / 8;
        }
        Animation animation = new TranslateAnimation(0.0F, toX, 0.0F, toY);
        // REVERSE with INFINITE repeat plays each 500 ms leg forward then back until the animation
        // is cleared.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(500);
        view.startAnimation(animation);
    }

    public class AnimationStarter implements Runnable {

        @Override
        public void run() {
            animateImage(zoomInImage, true);
            animateImage(zoomOutImage, false);
        }
    }

    public class DismissClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            dismiss();
        }
    }
}
