// Stand-in for EasyDialog (not served here): a tooltip dialog placed beside a view, with show/dismiss animations.
package com.michael.easydialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class EasyDialog {
    /**
     * These constants are private here, unlike EasyDialog's public GRAVITY_* and DIRECTION_X
     * constants, so callers must pass the plain numbers.
     */
    private static final int GRAVITY_TOP = 0, GRAVITY_BOTTOM = 1, GRAVITY_LEFT = 2, GRAVITY_RIGHT = 3;
    private static final int DIRECTION_X = 0;

    private final Activity activity;
    private final FrameLayout root;
    private final FrameLayout container;
    private final GradientDrawable containerBackground = new GradientDrawable();
    private Dialog dialog;
    private View attachedView;
    private int gravity = GRAVITY_BOTTOM;
    private int marginLeft;
    private int marginRight;
    private boolean touchOutsideDismiss = true;
    private final List<Animator> showAnimators = new ArrayList<>();
    private final List<Animator> dismissAnimators = new ArrayList<>();

    public EasyDialog(Activity activity) {
        this.activity = activity;
        root = new FrameLayout(activity);
        container = new FrameLayout(activity);
        containerBackground.setCornerRadius(8 * activity.getResources().getDisplayMetrics().density);
        containerBackground.setColor(Color.WHITE);
        container.setBackground(containerBackground);
        container.setVisibility(View.INVISIBLE);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setOnTouchListener(this::onRootTouch);
    }

    public EasyDialog setLayout(View layout) {
        container.removeAllViews();
        if (layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        container.addView(layout);
        return this;
    }

    public EasyDialog setBackgroundColor(int color) {
        containerBackground.setColor(color);
        return this;
    }

    public EasyDialog setLocationByAttachedView(View view) {
        attachedView = view;
        return this;
    }

    /** 0 above the attached view, 1 below, 2 to its left, 3 to its right. */
    public EasyDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** direction 0 moves along x, 1 along y, through the given offsets in pixels. */
    public EasyDialog setAnimationTranslationShow(int direction, int duration, float... values) {
        showAnimators.add(translation(direction, duration, values));
        return this;
    }

    public EasyDialog setAnimationAlphaShow(int duration, float... values) {
        showAnimators.add(ObjectAnimator.ofFloat(container, View.ALPHA, values).setDuration(duration));
        return this;
    }

    public EasyDialog setAnimationTranslationDismiss(int direction, int duration, float... values) {
        dismissAnimators.add(translation(direction, duration, values));
        return this;
    }

    public EasyDialog setAnimationAlphaDismiss(int duration, float... values) {
        dismissAnimators.add(ObjectAnimator.ofFloat(container, View.ALPHA, values).setDuration(duration));
        return this;
    }

    public EasyDialog setTouchOutsideDismiss(boolean dismiss) {
        touchOutsideDismiss = dismiss;
        return this;
    }

    /** Space kept between the tooltip and the left and right screen edges, in pixels. */
    public EasyDialog setMarginLeftAndRight(int left, int right) {
        marginLeft = left;
        marginRight = right;
        return this;
    }

    public EasyDialog setOutsideColor(int color) {
        root.setBackgroundColor(color);
        return this;
    }

    /**
     * Unlike EasyDialog, no pointer triangle is drawn toward the attached view; only the rounded
     * box is placed beside it.
     */
    public EasyDialog show() {
        if (dialog == null) {
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        dialog.show();
        root.post(this::placeAndAnimate);
        return this;
    }

    public void dismiss() {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        if (dismissAnimators.isEmpty()) {
            dialog.dismiss();
            return;
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(dismissAnimators);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dialog.dismiss();
            }
        });
        set.start();
    }

    private ObjectAnimator translation(int direction, int duration, float... values) {
        return ObjectAnimator.ofFloat(container, direction == DIRECTION_X ? View.TRANSLATION_X : View.TRANSLATION_Y, values)
                .setDuration(duration);
    }

    private boolean onRootTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && touchOutsideDismiss) {
            float x = event.getX();
            float y = event.getY();
            boolean inside = x >= container.getLeft() && x <= container.getRight()
                    && y >= container.getTop() && y <= container.getBottom();
            if (!inside) {
                dismiss();
            }
        }
        return true;
    }

    /** Puts the tooltip beside the attached view, inside the screen margins, then plays the show animations. */
    private void placeAndAnimate() {
        int width = container.getWidth();
        int height = container.getHeight();
        int left = (root.getWidth() - width) / 2;
        int top = (root.getHeight() - height) / 2;
        if (attachedView != null) {
            int[] anchor = new int[2];
            int[] origin = new int[2];
            attachedView.getLocationOnScreen(anchor);
            root.getLocationOnScreen(origin);
            int anchorLeft = anchor[0] - origin[0];
            int anchorTop = anchor[1] - origin[1];
            int centerX = anchorLeft + attachedView.getWidth() / 2;
            int centerY = anchorTop + attachedView.getHeight() / 2;
            switch (gravity) {
                case GRAVITY_TOP:
                    left = centerX - width / 2;
                    top = anchorTop - height;
                    break;
                case GRAVITY_LEFT:
                    left = anchorLeft - width;
                    top = centerY - height / 2;
                    break;
                case GRAVITY_RIGHT:
                    left = anchorLeft + attachedView.getWidth();
                    top = centerY - height / 2;
                    break;
                default:
                    left = centerX - width / 2;
                    top = anchorTop + attachedView.getHeight();
                    break;
            }
        }
        left = Math.max(marginLeft, Math.min(left, root.getWidth() - marginRight - width));
        top = Math.max(0, Math.min(top, root.getHeight() - height));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        params.leftMargin = left;
        params.topMargin = top;
        container.setLayoutParams(params);
        container.setVisibility(View.VISIBLE);
        if (!showAnimators.isEmpty()) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(showAnimators);
            set.start();
        }
    }
}
