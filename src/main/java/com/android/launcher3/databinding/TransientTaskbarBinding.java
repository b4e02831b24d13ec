/*
 * Wraps the transient taskbar layout so callers get typed references to its drag-layer root and
 * nine child views in one object. Each inflate overload ends in bind, and bind can also be called
 * on a root that was already inflated. bind resolves every required child by id in a fixed order
 * and builds the binding only when all of them are found. Otherwise it throws, naming the first
 * missing id. All references are final, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.taskbar.StashedHandleView;
import com.android.launcher3.taskbar.TaskbarDragLayer;
import com.android.launcher3.taskbar.TaskbarScrimView;
import com.android.launcher3.taskbar.TaskbarView;
import com.android.launcher3.taskbar.bubbles.BubbleBarView;
import com.android.launcher3.taskbar.navbutton.NearestTouchFrame;

public final class TransientTaskbarBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind fills it with the same object it puts in
     * taskbarContainer.
     */
    @NonNull
    private final TaskbarDragLayer rootView;

    @NonNull
    public final FrameLayout endContextualButtons;

    @NonNull
    public final LinearLayout endNavButtons;

    @NonNull
    public final NearestTouchFrame navbuttonsView;

    @NonNull
    public final FrameLayout startContextualButtons;

    @NonNull
    public final StashedHandleView stashedBubbleHandle;

    @NonNull
    public final StashedHandleView stashedHandle;

    @NonNull
    public final BubbleBarView taskbarBubbles;

    /**
     * Not looked up by id. bind casts the root itself into this field, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final TaskbarDragLayer taskbarContainer;

    @NonNull
    public final TaskbarScrimView taskbarScrim;

    @NonNull
    public final TaskbarView taskbarView;

    private TransientTaskbarBinding(@NonNull TaskbarDragLayer rootView,
            @NonNull FrameLayout endContextualButtons,
            @NonNull LinearLayout endNavButtons,
            @NonNull NearestTouchFrame navbuttonsView,
            @NonNull FrameLayout startContextualButtons,
            @NonNull StashedHandleView stashedBubbleHandle,
            @NonNull StashedHandleView stashedHandle,
            @NonNull BubbleBarView taskbarBubbles,
            @NonNull TaskbarDragLayer taskbarContainer,
            @NonNull TaskbarScrimView taskbarScrim,
            @NonNull TaskbarView taskbarView) {
        this.rootView = rootView;
        this.endContextualButtons = endContextualButtons;
        this.endNavButtons = endNavButtons;
        this.navbuttonsView = navbuttonsView;
        this.startContextualButtons = startContextualButtons;
        this.stashedBubbleHandle = stashedBubbleHandle;
        this.stashedHandle = stashedHandle;
        this.taskbarBubbles = taskbarBubbles;
        this.taskbarContainer = taskbarContainer;
        this.taskbarScrim = taskbarScrim;
        this.taskbarView = taskbarView;
    }

    @Override
    @NonNull
    public TaskbarDragLayer getRoot() {
        return rootView;
    }

    @NonNull
    public static TransientTaskbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransientTaskbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets parent supply layout params for the
        // root, while attaching is left to the flag below. When attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.transient_taskbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransientTaskbarBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each successful lookup falls through to the next one. The first null breaks out of the
        // block with id still holding that view's id, so the constructor is skipped. For example,
        // if every lookup before stashed_handle succeeds and stashed_handle is absent, id is
        // R.id.stashed_handle at the break, and only that id is named even if later views are also
        // missing.
        missingId: {
            id = R.id.end_contextual_buttons;
            // findChildViewById searches only the root's descendants, not the root itself, and
            // returns null instead of throwing when nothing matches.
            FrameLayout endContextualButtons = ViewBindings.findChildViewById(rootView, id);
            if (endContextualButtons == null) {
                break missingId;
            }

            id = R.id.end_nav_buttons;
            LinearLayout endNavButtons = ViewBindings.findChildViewById(rootView, id);
            if (endNavButtons == null) {
                break missingId;
            }

            id = R.id.navbuttons_view;
            NearestTouchFrame navbuttonsView = ViewBindings.findChildViewById(rootView, id);
            if (navbuttonsView == null) {
                break missingId;
            }

            id = R.id.start_contextual_buttons;
            FrameLayout startContextualButtons = ViewBindings.findChildViewById(rootView, id);
            if (startContextualButtons == null) {
                break missingId;
            }

            id = R.id.stashed_bubble_handle;
            StashedHandleView stashedBubbleHandle = ViewBindings.findChildViewById(rootView, id);
            if (stashedBubbleHandle == null) {
                break missingId;
            }

            id = R.id.stashed_handle;
            StashedHandleView stashedHandle = ViewBindings.findChildViewById(rootView, id);
            if (stashedHandle == null) {
                break missingId;
            }

            id = R.id.taskbar_bubbles;
            BubbleBarView taskbarBubbles = ViewBindings.findChildViewById(rootView, id);
            if (taskbarBubbles == null) {
                break missingId;
            }

            // The root is the container, so it is cast rather than looked up. A root that is not a
            // TaskbarDragLayer throws ClassCastException here, after the earlier lookups have
            // already run.
            TaskbarDragLayer taskbarContainer = (TaskbarDragLayer) rootView;

            id = R.id.taskbar_scrim;
            TaskbarScrimView taskbarScrim = ViewBindings.findChildViewById(rootView, id);
            if (taskbarScrim == null) {
                break missingId;
            }

            id = R.id.taskbar_view;
            TaskbarView taskbarView = ViewBindings.findChildViewById(rootView, id);
            if (taskbarView == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The root is passed twice, as rootView
            // and as taskbarContainer.
            return new TransientTaskbarBinding((TaskbarDragLayer) rootView, endContextualButtons,
                    endNavButtons, navbuttonsView, startContextualButtons, stashedBubbleHandle,
                    stashedHandle, taskbarBubbles, taskbarContainer, taskbarScrim, taskbarView);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the error
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
