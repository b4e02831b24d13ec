/*
 * Binds the smartspace_extras layout, which is inflated straight into a parent supplied by the
 * caller and has no root of its own. inflate adds the layout's content to parent and then binds
 * against parent, so getRoot returns that parent. The alarm icon, alarm text and DND icon are then
 * looked up among its views. A missing ID ends in a NullPointerException that names it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.smartspace.DoubleShadowTextView;

public final class SmartspaceExtrasBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView alarmIcon;

    @NonNull
    public final DoubleShadowTextView alarmText;

    @NonNull
    public final ImageView dndIcon;

    private SmartspaceExtrasBinding(@NonNull View rootView, @NonNull ImageView alarmIcon,
            @NonNull DoubleShadowTextView alarmText, @NonNull ImageView dndIcon) {
        this.rootView = rootView;
        this.alarmIcon = alarmIcon;
        this.alarmText = alarmText;
        this.dndIcon = dndIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartspaceExtrasBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is required because the layout has no root of its own to return; this check
        // fails early with a named exception.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, which is why parent,
        // and not the returned view, is bound next.
        inflater.inflate(R.layout.smartspace_extras, parent);
        return bind(parent);
    }

    @NonNull
    public static SmartspaceExtrasBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order alarm_icon, alarm_text, dnd_icon, and id tracks the current
        // one, so the thrown message names the first view that is missing.
        missingId: {
            id = R.id.alarm_icon;
            ImageView alarmIcon = ViewBindings.findChildViewById(rootView, id);
            if (alarmIcon == null) {
                break missingId;
            }

            id = R.id.alarm_text;
            DoubleShadowTextView alarmText = ViewBindings.findChildViewById(rootView, id);
            if (alarmText == null) {
                break missingId;
            }

            id = R.id.dnd_icon;
            ImageView dndIcon = ViewBindings.findChildViewById(rootView, id);
            if (dndIcon == null) {
                break missingId;
            }

            // No cast is applied, so the root stays a plain View and bind accepts any view that
            // contains the three IDs.
            return new SmartspaceExtrasBinding(rootView, alarmIcon, alarmText, dndIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
