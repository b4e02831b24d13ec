/*
 * Binds the activity_download_frame layout: a RelativeLayout root containing a button, a card,
 * image, progress and text views, several layout containers and two included sub-layouts. bind
 * resolves ten direct views by ID. For shimmer_native and tool, it finds the included view and
 * passes it to ShimmerNativeLanguage165Binding.bind and CommonToolBarBinding.bind, storing the
 * returned nested bindings as fields. Any lookup here that returns null ends with an exception
 * naming the missing ID instead of a partly built binding.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ActivityDownloadFrameBinding implements ViewBinding {
    /**
     * Layout root; it is separate from the rlView and linearview containers, which are looked up
     * by ID inside it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnDowmload;

    @NonNull
    public final CardView cardFrame;

    @NonNull
    public final ImageView imgFrame;

    @NonNull
    public final LinearLayout linearAd;

    @NonNull
    public final RelativeLayout linearview;

    @NonNull
    public final ProgressBar progressDownload;

    @NonNull
    public final RelativeLayout relativeAd;

    @NonNull
    public final RelativeLayout rlView;

    /**
     * Holds the binding object built from the view found under R.id.shimmer_native, not that view
     * itself.
     */
    @NonNull
    public final ShimmerNativeLanguage165Binding shimmerNative;

    /**
     * Binding object built from the view found under R.id.tool; the raw view is not kept.
     */
    @NonNull
    public final CommonToolBarBinding tool;

    @NonNull
    public final TextView txtDownload;

    @NonNull
    public final TextView txtProgress;

    private ActivityDownloadFrameBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnDowmload, @NonNull CardView cardFrame, @NonNull ImageView imgFrame,
            @NonNull LinearLayout linearAd, @NonNull RelativeLayout linearview,
            @NonNull ProgressBar progressDownload, @NonNull RelativeLayout relativeAd,
            @NonNull RelativeLayout rlView, @NonNull ShimmerNativeLanguage165Binding shimmerNative,
            @NonNull CommonToolBarBinding tool, @NonNull TextView txtDownload,
            @NonNull TextView txtProgress) {
        this.rootView = rootView;
        this.btnDowmload = btnDowmload;
        this.cardFrame = cardFrame;
        this.imgFrame = imgFrame;
        this.linearAd = linearAd;
        this.linearview = linearview;
        this.progressDownload = progressDownload;
        this.relativeAd = relativeAd;
        this.rlView = rlView;
        this.shimmerNative = shimmerNative;
        this.tool = tool;
        this.txtDownload = txtDownload;
        this.txtProgress = txtProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDownloadFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, so the root's LayoutParams are not generated for any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDownloadFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the return value for bind; parent is passed only so
        // LayoutParams fit it. Attaching needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_download_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDownloadFrameBinding bind(@NonNull View rootView) {
        int id;
        // Every step sets id before its lookup, so the exception after this block names the first
        // view that returned null. The lookups after that view never run.
        missingId: {
            id = R.id.btn_dowmload;
            Button btnDowmload = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnDowmload == null) {
                break missingId;
            }

            id = R.id.card_frame;
            CardView cardFrame = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardFrame == null) {
                break missingId;
            }

            id = R.id.img_frame;
            ImageView imgFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgFrame == null) {
                break missingId;
            }

            id = R.id.linear_ad;
            LinearLayout linearAd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearAd == null) {
                break missingId;
            }

            id = R.id.linearview;
            RelativeLayout linearview = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearview == null) {
                break missingId;
            }

            id = R.id.progress_download;
            ProgressBar progressDownload = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressDownload == null) {
                break missingId;
            }

            id = R.id.relative_ad;
            RelativeLayout relativeAd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeAd == null) {
                break missingId;
            }

            id = R.id.rlView;
            RelativeLayout rlView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlView == null) {
                break missingId;
            }

            id = R.id.shimmer_native;
            // Kept as a plain View because it is passed straight to
            // ShimmerNativeLanguage165Binding.bind, which produces the object stored in the
            // shimmerNative field.
            View shimmerNative = ViewBindings.findChildViewById(rootView, id);
            if (shimmerNative == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind always receives a found
            // view. Anything that fails inside it does not go through this method's missingId
            // handling.
            ShimmerNativeLanguage165Binding binding_shimmerNative = ShimmerNativeLanguage165Binding.bind(shimmerNative);

            id = R.id.tool;
            View tool = ViewBindings.findChildViewById(rootView, id);
            if (tool == null) {
                break missingId;
            }
            // Same pattern as shimmer_native: the found view is wrapped by
            // CommonToolBarBinding.bind, and only the resulting binding is kept.
            CommonToolBarBinding binding_tool = CommonToolBarBinding.bind(tool);

            id = R.id.txt_download;
            TextView txtDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDownload == null) {
                break missingId;
            }

            id = R.id.txtProgress;
            TextView txtProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtProgress == null) {
                break missingId;
            }

            // The nested bindings are passed in place of the found views. The root cast assumes a
            // RelativeLayout and throws ClassCastException otherwise.
            return new ActivityDownloadFrameBinding((RelativeLayout) rootView, btnDowmload, cardFrame, imgFrame, linearAd, linearview, progressDownload, relativeAd, rlView, binding_shimmerNative, binding_tool, txtDownload, txtProgress);
        }
        // id holds the last ID assigned, which is the lookup that returned null. For example, when
        // txt_download is missing, the message names txt_download even though txtProgress was
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
