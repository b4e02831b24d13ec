/*
 * Holds references to the SMS reply tab's views, so callers can reach them without lookups.
 * inflate creates R.layout.f and passes its root to bind. bind finds each required child by ID in
 * a fixed order and builds an instance only when all of them were found. A missing view makes bind
 * throw NullPointerException with the resource name of the first missing ID. The root LinearLayout
 * is exposed both through getRoot and as contentLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jaltanix.aftercall.R;

/**
 * Views of the after-call SMS reply tab (R.layout.f): quick replies, a text to send and save, and the saved texts.
 */
public final class SearchLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same view as rootView: bind casts the root for this field instead of searching for it.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView hintText;

    /**
     * The three RadioButton fields are looked up on their own, not through this group, so bind
     * requires each of them to exist by ID under the root.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final RadioButton thirdRadio;

    @NonNull
    public final ImageView firstSendIcon;

    @NonNull
    public final ImageView secondSendIcon;

    @NonNull
    public final ImageView thirdSendIcon;

    @NonNull
    public final EditText commentEdit;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final ImageView saveIcon;

    @NonNull
    public final LinearLayout recentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private; only bind calls it, after every lookup succeeded, so each field is set.
     */
    private SearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull TextView hintText, @NonNull RadioGroup radioGroup, @NonNull RadioButton firstRadio, @NonNull RadioButton secondRadio, @NonNull RadioButton thirdRadio, @NonNull ImageView firstSendIcon, @NonNull ImageView secondSendIcon, @NonNull ImageView thirdSendIcon, @NonNull EditText commentEdit, @NonNull ImageView clearButton, @NonNull ImageView saveIcon, @NonNull LinearLayout recentLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.hintText = hintText;
        this.radioGroup = radioGroup;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.firstSendIcon = firstSendIcon;
        this.secondSendIcon = secondSendIcon;
        this.thirdSendIcon = thirdSendIcon;
        this.commentEdit = commentEdit;
        this.clearButton = clearButton;
        this.saveIcon = saveIcon;
        this.recentLayout = recentLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Creates the layout unattached, with no parent to supply layout params.
     */
    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, because parent.addView is then called.
     */
    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so the returned view is the layout's own root,
        // which bind expects; attaching to parent is done by the addView below.
        View root = inflater.inflate(R.layout.f, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchLayoutBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID here first, so a break leaves the failing ID for the error
        // message.
        int id = 0;
        missingId: {
            // Throws ClassCastException if the given root is not a LinearLayout, before any child
            // is searched.
            LinearLayout contentLayout = (LinearLayout) rootView;
            id = R.id.H;
            // A view found under this ID but of another type fails at this assignment with
            // ClassCastException rather than being reported as missing.
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            // Lookups go in field order and stop at the first miss, so only one missing ID is ever
            // reported.
            if (hintText == null) {
                break missingId;
            }
            id = R.id.K;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.D;
            RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
            if (firstRadio == null) {
                break missingId;
            }
            id = R.id.E;
            RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
            if (secondRadio == null) {
                break missingId;
            }
            id = R.id.F;
            RadioButton thirdRadio = ViewBindings.findChildViewById(rootView, id);
            if (thirdRadio == null) {
                break missingId;
            }
            id = R.id.P;
            ImageView firstSendIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstSendIcon == null) {
                break missingId;
            }
            id = R.id.Q;
            ImageView secondSendIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondSendIcon == null) {
                break missingId;
            }
            id = R.id.R;
            ImageView thirdSendIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdSendIcon == null) {
                break missingId;
            }
            id = R.id.o;
            EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
            if (commentEdit == null) {
                break missingId;
            }
            id = R.id.l;
            ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }
            id = R.id.O;
            ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
            if (saveIcon == null) {
                break missingId;
            }
            id = R.id.L;
            LinearLayout recentLayout = ViewBindings.findChildViewById(rootView, id);
            if (recentLayout == null) {
                break missingId;
            }
            id = R.id.M;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // All thirteen child lookups returned views; the root is passed twice, as rootView and
            // as contentLayout.
            return new SearchLayoutBinding((LinearLayout) rootView, contentLayout, hintText, radioGroup, firstRadio, secondRadio, thirdRadio, firstSendIcon, secondSendIcon, thirdSendIcon, commentEdit, clearButton, saveIcon, recentLayout, recyclerView);
        }
        // getResourceName maps the saved numeric ID to its package:type/entry name for the
        // message.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a binding with a missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
