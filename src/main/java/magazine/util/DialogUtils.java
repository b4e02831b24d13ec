package magazine.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.android.launcher3.R;
import com.android.launcher3.databinding.DialogAskRewardPremiumBinding;
import com.android.launcher3.databinding.DialogCommanBinding;
import com.android.launcher3.databinding.DialogVideoNotAvailableBinding;
import com.android.launcher3.databinding.DiscardDialogTemplateBinding;

/**
 * The app's small dialogs: a two-button question, the "watch a video or go premium" unlock offer
 * and the "no video" notice.
 */
public class DialogUtils {

    public interface DialogCallback {
        void onPositive();

        void onNegative();
    }

    public interface DiscardDialogCallback {
        void onDiscard();

        void onSave();

        void onCancel();
    }

    /** A window with no title, a transparent background and the full width of the screen. */
    public static void setupDialogWindow(Dialog dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Full screen over the system bars, as the app's screens are: the bars stay hidden under the dialog. */
    public static void applyImmersiveFlags(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Positive and negative buttons each close the dialog and then report to the callback; the
     * close icon and a cancel report onNegative.
     */
    public static void showCommonDialog(Activity activity, String positive, String negative, String message,
                                        String title, DialogCallback callback) {
        Dialog dialog = new Dialog(activity);
        setupDialogWindow(dialog);
        DialogCommanBinding binding = DialogCommanBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.txtDialogTitle.setText(title);
        binding.txtDialogDescription.setText(message);
        binding.btnPositive.setText(positive);
        binding.btnNegative.setText(negative);
        binding.btnOK.setVisibility(View.GONE);
        binding.btnPositive.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onPositive();
        });
        View.OnClickListener negativeClick = v -> dialog.cancel();
        binding.btnNegative.setOnClickListener(negativeClick);
        binding.imgClose.setOnClickListener(negativeClick);
        dialog.setOnCancelListener(d -> {
            if (callback != null) callback.onNegative();
        });
        dialog.show();
    }

    /**
     * Offers a reward video for one locked item: "watch video" closes the dialog and runs
     * onWatchVideo; "go premium" opens the premium screen. isWatermark asks about removing the
     * watermark instead of a locked item.
     */
    public static void showWatchVideoDialog(Activity activity, boolean isWatermark, Runnable onWatchVideo) {
        Dialog dialog = new Dialog(activity);
        setupDialogWindow(dialog);
        DialogAskRewardPremiumBinding binding = DialogAskRewardPremiumBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.tvTitle.setText(R.string.reward_unlock_title);
        binding.tvDes.setText(isWatermark ? R.string.reward_watermark_message : R.string.reward_unlock_message);
        binding.ivCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvWatchVideo.setOnClickListener(v -> {
            dialog.dismiss();
            if (onWatchVideo != null) onWatchVideo.run();
        });
        binding.tvGoPremium.setOnClickListener(v -> {
            dialog.dismiss();
            PremiumUtils.openPremium(activity, "IS_FROM_SPLASH", false);
        });
        dialog.show();
    }

    /** Told when a reward video was asked for and none could be shown: the item stays locked. */
    public static void showVideoNotAvailableDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        setupDialogWindow(dialog);
        DialogVideoNotAvailableBinding binding = DialogVideoNotAvailableBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.txtTitle.setText(R.string.video_not_available_title);
        binding.txtDescription.setText(R.string.video_not_available_message);
        binding.btnOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Leaving an edit: discard it, save it, or stay (back or an outside touch reports onCancel). */
    public static void showDiscardDialog(Activity activity, DiscardDialogCallback callback) {
        Dialog dialog = new Dialog(activity);
        setupDialogWindow(dialog);
        DiscardDialogTemplateBinding binding = DiscardDialogTemplateBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.btnDiscard.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onDiscard();
        });
        binding.btnSave.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onSave();
        });
        dialog.setOnCancelListener(d -> {
            if (callback != null) callback.onCancel();
        });
        dialog.show();
    }

    /** Leaving the editor: "exit" closes the dialog and runs onExit, "cancel" stays; cancelable lets back close it. */
    public static void showExitDialog(Activity activity, Boolean cancelable, Runnable onExit) {
        Dialog dialog = new Dialog(activity);
        setupDialogWindow(dialog);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.setCancelable(Boolean.TRUE.equals(cancelable));
        dialog.findViewById(R.id.btncancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btnexit).setOnClickListener(v -> {
            dialog.dismiss();
            if (onExit != null) onExit.run();
        });
        dialog.show();
    }
}
