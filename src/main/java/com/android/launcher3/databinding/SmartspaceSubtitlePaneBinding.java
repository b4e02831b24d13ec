/*
 * Binds the smartspace_subtitle_pane layout, which is inflated into a parent supplied by the
 * caller and has no root of its own. inflate attaches the content to parent and then binds against
 * parent, so getRoot returns that parent. The two subtitle text views are looked up inside the
 * parent by ID. A missing ID ends in a NullPointerException that names it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.smartspace.DoubleShadowTextView;

public final class SmartspaceSubtitlePaneBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final DoubleShadowTextView baseActionIconSubtitle;

    @NonNull
    public final DoubleShadowTextView subtitleText;

    private SmartspaceSubtitlePaneBinding(@NonNull View rootView,
            @NonNull DoubleShadowTextView baseActionIconSubtitle,
            @NonNull DoubleShadowTextView subtitleText) {
        this.rootView = rootView;
        this.baseActionIconSubtitle = baseActionIconSubtitle;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartspaceSubtitlePaneBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is mandatory because it becomes the binding's root; this check fails early
        // with a named exception.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to parent, so the returned view is ignored
        // and parent is what gets bound.
        inflater.inflate(R.layout.smartspace_subtitle_pane, parent);
        return bind(parent);
    }

    @NonNull
    public static SmartspaceSubtitlePaneBinding bind(@NonNull View rootView) {
        int id;
        // base_action_icon_subtitle is searched first and subtitle_text second; id tracks the
        // current search, so if the first is missing the message names it and subtitle_text is
        // never searched.
        missingId: {
            id = R.id.base_action_icon_subtitle;
            DoubleShadowTextView baseActionIconSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (baseActionIconSubtitle == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            DoubleShadowTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // No cast is applied, so bind accepts any view that contains both IDs.
            return new SmartspaceSubtitlePaneBinding(rootView, baseActionIconSubtitle, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
