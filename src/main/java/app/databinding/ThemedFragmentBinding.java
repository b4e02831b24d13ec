/*
 * Gives a caller the views of one inflated layout as typed fields instead of lookups by id. The
 * constructor only stores the four references it is handed, and getRoot returns the outer
 * LinearLayout that the caller attaches as the inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the after-call layout R.layout.e: a card whose content frame holds the app's custom view.
 */
public final class ThemedFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final LinearLayout background;

    /**
     * Nothing is inflated or checked here, so the caller builds the views first and passes each
     * one in.
     */
    public ThemedFragmentBinding(@NonNull LinearLayout rootView, @NonNull CardView card, @NonNull FrameLayout content, @NonNull LinearLayout background) {
        this.rootView = rootView;
        this.card = card;
        this.content = content;
        this.background = background;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
