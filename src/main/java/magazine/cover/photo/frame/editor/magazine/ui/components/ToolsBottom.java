/*
 * Runs the bottom transform toolbar of the photo editor. Each button gets a touch listener that
 * shrinks it while pressed and reports a press (0) and a single release (1) to dispatchToolAction.
 * dispatchToolAction forwards these to the OnLayoutTools listener, which is the activity.
 * showTools picks the visible buttons for a TypeTool, shows the panel and calls onLayoutScale with
 * VISIBLE, while hideTools posts the reverse.
 */
package magazine.cover.photo.frame.editor.magazine.ui.components;

import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.android.launcher3.R;
import com.android.launcher3.databinding.PfActivityPhotoEditorBinding;

import magazine.cover.photo.frame.editor.magazine.enums.TypeTool;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PhotoEditorActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnLayoutTools;
import magazine.cover.photo.frame.editor.magazine.myinterface.IHandler;
import com.jaltanix.customadstimer.utils.LogUtils;
import magazine.util.UtilLib;

public class ToolsBottom {

    public final PhotoEditorActivity activity;
    public OnLayoutTools layoutListener;
    public PfActivityPhotoEditorBinding binding;

    public ToolsBottom(PhotoEditorActivity activity, PfActivityPhotoEditorBinding bindingPhoto) {
        this.binding = bindingPhoto;
        this.activity = activity;
        setupListeners();
    }

    /**
     * Fades the buttons in one after another, 20 ms apart; the last fade starts at 220 ms and ends
     * at 720 ms, since each fade lasts 500 ms.
     */
    public void fadeInButtons() {
        fadeIn(binding.toolPf.btnChangePhoto, 100);
        fadeIn(binding.toolPf.btnFlipH, 120);
        fadeIn(binding.toolPf.btnFlipV, 140);
        fadeIn(binding.toolPf.btnZoomIn, 160);
        fadeIn(binding.toolPf.btnZoomOut, 180);
        fadeIn(binding.toolPf.btnRotateL, 200);
        fadeIn(binding.toolPf.btnRotateR, 220);
    }

    public final void fadeIn(LinearLayout view, int delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        animator.setStartDelay(delay);
        animator.setDuration(500);
        animator.start();
    }

    public final void setupListeners() {
        // The click listener makes the panel clickable, so taps between buttons are consumed
        // rather than passed to views behind it.
        binding.toolPf.layoutToolsClick.setOnClickListener(new EmptyClickListener());
        attachAllTouchListeners();
        setLayoutListener(activity);
    }

    /**
     * pressed and released belong to this one button's listener and ensure each press yields at
     * most one release action, whether the finger leaves the view or lifts.
     */
    public final void attachTouchFeedback(View button) {
        button.setOnTouchListener(new View.OnTouchListener() {
            private boolean pressed = false;
            private boolean released = false;
            private Rect touchBounds;

            private void setButtonScale(float scale) {
                button.setScaleX(scale);
                button.setScaleY(scale);
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int viewId = v.getId();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    LogUtils.logInfo("ToolsBottom", "ACTION_DOWN");
                    pressed = true;
                    released = false;
                    setButtonScale(0.90f);
                    // Bounds are in parent coordinates while event coordinates are relative to the
                    // view, so the move check adds left and top back. For example, a view at (100,
                    // 50) sized 80 by 80 gives bounds (100, 50, 180, 130), and a move to x = 90
                    // tests 190, which lies outside.
                    touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    dispatchToolAction(viewId, 0);
                } else if ((event.getAction() == MotionEvent.ACTION_MOVE) &&
                        (touchBounds != null) &&
                        !touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                    setButtonScale(1.0f);
                    if (!released && pressed) {
                        pressed = false;
                        released = true;
                        dispatchToolAction(viewId, 1);
                        LogUtils.logInfo("ToolsBottom", "ACTION_UP 0");
                    }
                    return false;
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    setButtonScale(1.0f);
                    // Skipped when the move branch has already released, so lifting outside the
                    // view does not report a second release.
                    if (!released && pressed) {
                        pressed = false;
                        released = true;
                        dispatchToolAction(viewId, 1);
                        LogUtils.logInfo("ToolsBottom", "ACTION_UP 1");
                    }
                }
                // Returning true from ACTION_DOWN makes this view the target of the rest of the
                // gesture, so its move and up events arrive here.
                return true;
            }
        });
    }

    public void hideTools() {
        UtilLib.getInstance().post2(new HideToolsHandler());
    }

    /**
     * layoutListener must be set; the constructor sets it to the activity.
     */
    public final void showTools(TypeTool toolType) {
        updateButtonVisibility(toolType);
        binding.toolPf.layoutTools.setVisibility(View.VISIBLE);
        layoutListener.onLayoutScale(View.VISIBLE);
    }

    /**
     * Returns true when the panel was visible; the hide itself is posted, so the panel is still
     * visible right after this returns.
     */
    public boolean hideToolsIfVisible() {
        if (binding.toolPf.layoutTools.getVisibility() == View.VISIBLE) {
            hideTools();
            return true;
        }
        return false;
    }

    /**
     * actionType is 0 on press and 1 on release. btnChangePhoto, btnFlipH and btnFlipV act only on
     * release. btnRotateL, btnRotateR, btnZoomIn and btnZoomOut pass both values on, so the
     * listener sees the start and end of each hold.
     */
    public void dispatchToolAction(int viewId, int actionType) {
        if (viewId == R.id.btnChangePhoto) {
            if (actionType == 1) layoutListener.onLayoutClose();
        } else if (viewId == R.id.btnFlipH) {
            if (actionType == 1) layoutListener.onLayoutApply();
        } else if (viewId == R.id.btnFlipV) {
            if (actionType == 1) layoutListener.onLayoutReset();
        } else if (viewId == R.id.btnRotateL) {
            layoutListener.onLayoutMargin(actionType);
        } else if (viewId == R.id.btnRotateR) {
            layoutListener.onLayoutSpacing(actionType);
        } else if (viewId == R.id.btnZoomIn) {
            layoutListener.onLayoutRotate(actionType);
        } else if (viewId == R.id.btnZoomOut) {
            layoutListener.onLayoutColumns(actionType);
        } else {
            // Both branches hide on release, so toolsCancel, toolsApply, btnRotate360 and any
            // other id close the panel when released and ignore the press.
            if (viewId == R.id.toolsCancel && actionType == 1) hideTools();
            else if (actionType == 1) hideTools();
        }
    }

    public final void attachAllTouchListeners() {
        attachTouchFeedback(binding.toolPf.btnChangePhoto);
        attachTouchFeedback(binding.toolPf.btnFlipV);
        attachTouchFeedback(binding.toolPf.btnZoomIn);
        attachTouchFeedback(binding.toolPf.btnZoomOut);
        attachTouchFeedback(binding.toolPf.btnRotateL);
        attachTouchFeedback(binding.toolPf.btnFlipH);
        attachTouchFeedback(binding.toolPf.btnRotateL);
        attachTouchFeedback(binding.toolPf.btnRotateR);
        attachTouchFeedback(binding.toolPf.btnRotate360);
        attachTouchFeedback(binding.toolPf.toolsCancel);
        attachTouchFeedback(binding.toolPf.toolsApply);
    }

    public void setLayoutListener(OnLayoutTools listener) {
        layoutListener = listener;
    }

    /**
     * FOR_PHOTO_EDITOR shows flip, zoom and btnRotate360 and hides change-photo and left and right
     * rotate. FOR_PHOTO_COLLAGE shows every button but btnRotate360. Any other value, null
     * included, changes nothing.
     */
    public final void updateButtonVisibility(TypeTool toolType) {
        if (toolType == TypeTool.FOR_PHOTO_EDITOR) {
            binding.toolPf.btnChangePhoto.setVisibility(View.GONE);
            binding.toolPf.btnRotate360.setVisibility(View.VISIBLE);
            binding.toolPf.btnFlipH.setVisibility(View.VISIBLE);
            binding.toolPf.btnFlipV.setVisibility(View.VISIBLE);
            binding.toolPf.btnZoomIn.setVisibility(View.VISIBLE);
            binding.toolPf.btnZoomOut.setVisibility(View.VISIBLE);
            binding.toolPf.btnRotateL.setVisibility(View.GONE);
            binding.toolPf.btnRotateR.setVisibility(View.GONE);
        } else if (toolType == TypeTool.FOR_PHOTO_COLLAGE) {
            binding.toolPf.btnChangePhoto.setVisibility(View.VISIBLE);
            binding.toolPf.btnFlipH.setVisibility(View.VISIBLE);
            binding.toolPf.btnFlipV.setVisibility(View.VISIBLE);
            binding.toolPf.btnZoomIn.setVisibility(View.VISIBLE);
            binding.toolPf.btnZoomOut.setVisibility(View.VISIBLE);
            binding.toolPf.btnRotateL.setVisibility(View.VISIBLE);
            binding.toolPf.btnRotateR.setVisibility(View.VISIBLE);
            binding.toolPf.btnRotate360.setVisibility(View.GONE);
        }
    }

    public static class EmptyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // do nothing
        }
    }

    public void showToolsAsync(TypeTool toolType) {
        UtilLib.getInstance().post2(() -> showTools(toolType));
    }

    /**
     * Hides the panel, then reports it with onLayoutScale(GONE), mirroring showTools.
     */
    public class HideToolsHandler implements IHandler {
        @Override
        public void handle() {
            binding.toolPf.layoutTools.setVisibility(View.GONE);
            layoutListener.onLayoutScale(View.GONE);
        }
    }
}
