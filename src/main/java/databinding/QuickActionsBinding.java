/*
 * Groups the quick-actions tab's root LinearLayout with its six action buttons and their
 * container, so callers can reach them as fields. Unlike the other bindings, it has no inflate or
 * bind, so whoever builds it must find the views and pass them to the public constructor.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the after-call quick actions tab (R.layout.g).
 */
public final class QuickActionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout calendarButton;

    @NonNull
    public final LinearLayout contactsButton;

    @NonNull
    public final LinearLayout emailButton;

    @NonNull
    public final LinearLayout messagesButton;

    @NonNull
    public final LinearLayout settingsButton;

    @NonNull
    public final LinearLayout browserButton;

    @NonNull
    public final LinearLayout container;

    public QuickActionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout calendarButton, @NonNull LinearLayout contactsButton, @NonNull LinearLayout emailButton, @NonNull LinearLayout messagesButton, @NonNull LinearLayout settingsButton, @NonNull LinearLayout browserButton, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.calendarButton = calendarButton;
        this.contactsButton = contactsButton;
        this.emailButton = emailButton;
        this.messagesButton = messagesButton;
        this.settingsButton = settingsButton;
        this.browserButton = browserButton;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
