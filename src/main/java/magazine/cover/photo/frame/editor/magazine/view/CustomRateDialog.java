/*
 * Shows a five-star rating dialog that plays a staggered star animation, lets the user pick a
 * rating, and on confirmation stores a rated flag and may open the store listing. show builds the
 * dialog, keeps its views in fields and starts a timed chain on handler: each message plays one
 * star and posts the next, ending in playStarBounce. A star tap cancels that chain, runs the
 * bounce once, changes rating and calls updateRatingUi, which rewrites texts, the emoji and the
 * button state. The rate button then calls onRateButtonClick; dismissing the dialog clears pending
 * messages and stops the star animations.
 */
package magazine.cover.photo.frame.editor.magazine.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import magazine.util.SharePrefUtils;
import magazine.util.UtilLib;

public final class CustomRateDialog {

    // Inner class to handle message handling
    public static final class animationHandler extends Handler {
        public final CustomRateDialog dialog;

        public animationHandler(CustomRateDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void handleMessage(Message msg) {
            // Timeline after show posts message 0 with a 400 ms delay: star1 at 400 ms, star2 at
            // 800, star3 at 1200, star4 at 1600, star5 at 2000, then the bounce at 3000 because
            // star5 posts its follow-up after 1000 ms.
            switch (msg.what) {
                case 0:
                    scheduleStarAnimation(dialog, dialog.star1, 1);
                    break;
                case 1:
                    scheduleStarAnimation(dialog, dialog.star2, 2);
                    break;
                case 2:
                    scheduleStarAnimation(dialog, dialog.star3, 3);
                    break;
                case 3:
                    scheduleStarAnimation(dialog, dialog.star4, 4);
                    break;
                case 4:
                    scheduleStarAnimation(dialog, dialog.star5, 5);
                    break;
                case 5:
                    playStarBounce(dialog);
                    break;
            }
        }
    }

    /**
     * Notified by onRateButtonClick after the dialog is dismissed and the rated flag is stored.
     */
    public interface OnRateCompleteListener {
        void onRateComplete();
    }

    /**
     * One listener is shared by all five stars and tells them apart by view id.
     */
    public class onStarClick implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // Stops the intro chain so that no pending star animation overwrites the images set
            // below.
            handler.removeCallbacksAndMessages(null);
            // Must run before the images are set: on the first tap it resets every star to empty,
            // which would otherwise wipe the fill chosen here. Later taps do nothing here because
            // animationStarted stays true.
            playStarBounce(CustomRateDialog.this);

            int id = v.getId();
            if (id == R.id.lav_star1) {
                // Tapping the star equal to the current rating steps the rating down by one and
                // empties only that star; tapping any other star fills stars 1 through it and
                // empties the rest. Example: rating 3 and tap star 3 gives rating 2; rating 3 and
                // tap star 5 gives rating 5 with all stars filled.
                if (rating == 1) {
                    rating = 0;
                    star1.setImageResource(R.drawable.rate_star_empty);
                } else {
                    rating = 1;
                    star1.setImageResource(R.drawable.rate_star_fill);
                    star2.setImageResource(R.drawable.rate_star_empty);
                    star3.setImageResource(R.drawable.rate_star_empty);
                    star4.setImageResource(R.drawable.rate_star_empty);
                    // The fifth star uses its own empty image, rate_star_empty_5, wherever it is
                    // cleared.
                    star5.setImageResource(R.drawable.rate_star_empty_5);
                }
            } else if (id == R.id.lav_star2) {
                if (rating == 2) {
                    rating = 1;
                    star2.setImageResource(R.drawable.rate_star_empty);
                } else {
                    rating = 2;
                    star1.setImageResource(R.drawable.rate_star_fill);
                    star2.setImageResource(R.drawable.rate_star_fill);
                    star3.setImageResource(R.drawable.rate_star_empty);
                    star4.setImageResource(R.drawable.rate_star_empty);
                    star5.setImageResource(R.drawable.rate_star_empty_5);
                }
            } else if (id == R.id.lav_star3) {
                if (rating == 3) {
                    rating = 2;
                    star3.setImageResource(R.drawable.rate_star_empty);
                } else {
                    rating = 3;
                    star1.setImageResource(R.drawable.rate_star_fill);
                    star2.setImageResource(R.drawable.rate_star_fill);
                    star3.setImageResource(R.drawable.rate_star_fill);
                    star4.setImageResource(R.drawable.rate_star_empty);
                    star5.setImageResource(R.drawable.rate_star_empty_5);
                }
            } else if (id == R.id.lav_star4) {
                if (rating == 4) {
                    rating = 3;
                    star4.setImageResource(R.drawable.rate_star_empty);
                } else {
                    rating = 4;
                    star1.setImageResource(R.drawable.rate_star_fill);
                    star2.setImageResource(R.drawable.rate_star_fill);
                    star3.setImageResource(R.drawable.rate_star_fill);
                    star4.setImageResource(R.drawable.rate_star_fill);
                    star5.setImageResource(R.drawable.rate_star_empty_5);
                }
            } else if (id == R.id.lav_star5) {
                if (rating == 5) {
                    rating = 4;
                    star5.setImageResource(R.drawable.rate_star_empty_5);
                } else {
                    rating = 5;
                    star1.setImageResource(R.drawable.rate_star_fill);
                    star2.setImageResource(R.drawable.rate_star_fill);
                    star3.setImageResource(R.drawable.rate_star_fill);
                    star4.setImageResource(R.drawable.rate_star_fill);
                    star5.setImageResource(R.drawable.rate_star_fill);
                }
            } else {
                // An unknown id leaves rating and UI unchanged, although the intro chain was
                // already cancelled above.
                return;
            }
            // Refreshes texts, emoji and button for the new rating, which is in 0 to 5 here.
            updateRatingUi(CustomRateDialog.this, v.getContext());
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * creates this object; the intro chain's messages go here and are cleared on a tap or on
     * dismiss.
     */
    public Handler handler = new animationHandler(this);
    /**
     * Static, so every instance shares it and it holds the flag from the latest show call;
     * updateRatingUi unboxes it, so it must be set before any star is tapped.
     */
    public static Boolean unlocked;
    /**
     * Set by the first playStarBounce and never cleared, so the reset and the bounce run at most
     * once per instance.
     */
    public boolean animationStarted;
    public Activity activity;
    public LottieAnimationView star1, star2, star3, star4, star5;
    public TextView tipText;
    public Button rateButton;
    public TextView resultTip1, resultTip2;
    public AppCompatTextView starText;
    public OnRateCompleteListener rateListener;
    public ImageView emojiView;
    public ImageView handAnimation;
    /**
     * 0 means no star selected, otherwise 1 to 5; changed only by star taps.
     */
    public int rating = 0;

    /**
     * Cached so that later calls reuse one animator; scaleAnim and alphaAnim are cached the same
     * way in updateRatingUi.
     */
    public ObjectAnimator rotateAnim;
    public ScaleAnimation scaleAnim;
    public AlphaAnimation alphaAnim;

    /**
     * isPremium must not be null because it is unboxed for the branch below. Fields and the intro
     * chain are set up even when the activity is finishing; only the final dialog.show is skipped
     * then.
     */
    public void show(Activity activity, OnRateCompleteListener listener, Boolean isPremium) {
        this.activity = activity;
        this.rateListener = listener;
        final Dialog dialog = new Dialog(activity, R.style.ThemeWithCorners);
        dialog.setContentView(R.layout.pm_rateapp_dialog1);
        unlocked = isPremium;

        tipText = dialog.findViewById(R.id.rate_tip);
        resultTip1 = dialog.findViewById(R.id.rate_result_tip1);
        resultTip2 = dialog.findViewById(R.id.rate_result_tip2);
        starText = dialog.findViewById(R.id.txtBestWeCan);

        rateButton = dialog.findViewById(R.id.btn_rate);
        // Stays disabled until a star tap gives a rating of 1 or more.
        rateButton.setEnabled(false);

        if (!isPremium) {
            String des1 = activity.getResources().getString(R.string.unlock_5_star);
            SpannableStringBuilder ssbBuilder2 = new SpannableStringBuilder(des1);
            RelativeSizeSpan heightSpan2 = new RelativeSizeSpan(0.75F);
            // Shrinks everything after the first line break to 75 percent. With no line break
            // indexOf gives -1, so start becomes 0 and the whole text is shrunk.
            int start2 = des1.indexOf("\n") + 1;
            int end2 = des1.length();
            ssbBuilder2.setSpan(heightSpan2, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipText.setText(ssbBuilder2);
        }

        UtilLib.applyButtonStyle(activity, rateButton);

        rateButton.setText(activity.getString(R.string.rate).toUpperCase());

        rateButton.setOnClickListener(v -> onRateButtonClick(dialog, activity, v));
        dialog.setOnDismissListener(d -> onDialogDismiss(d));

        emojiView = dialog.findViewById(R.id.ivRateEmoJi);
        handAnimation = dialog.findViewById(R.id.rate_hand);

        star1 = dialog.findViewById(R.id.lav_star1);
        star2 = dialog.findViewById(R.id.lav_star2);
        star3 = dialog.findViewById(R.id.lav_star3);
        star4 = dialog.findViewById(R.id.lav_star4);
        star5 = dialog.findViewById(R.id.lav_star5);
        // Stars 1 to 4 share one Lottie clip and star 5 gets its own. If any of this throws, the
        // exception is swallowed and message 0 is never posted, so the stars stay still and no
        // bounce runs until a tap.
        try {
            CustomRateDialog.setupStarAnimation(star1);
            CustomRateDialog.setupStarAnimation(star2);
            CustomRateDialog.setupStarAnimation(star3);
            CustomRateDialog.setupStarAnimation(star4);
            LottieAnimationView lavStar5 = star5;
            lavStar5.setImageAssetsFolder("anim_res/");
            lavStar5.setAnimation("anim_rate_star.json");
            lavStar5.setRepeatCount(0);

            handler.sendEmptyMessageDelayed(0, 400L);
        } catch (Exception ignored) {
        }

        onStarClick starClick = new onStarClick();
        star1.setOnClickListener(starClick);
        star2.setOnClickListener(starClick);
        star3.setOnClickListener(starClick);
        star4.setOnClickListener(starClick);
        star5.setOnClickListener(starClick);

        if (!this.activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Plays the given star and posts message position, which animationHandler maps to the next
     * star, or to the bounce when position is 5; that last step waits 1000 ms instead of 400.
     * Positions above 5 do nothing.
     */
    public static void scheduleStarAnimation(CustomRateDialog customRateDialog, LottieAnimationView star, int position) {
        if (position <= 5) {
            star.playAnimation();
            if(position < 5){
                customRateDialog.handler.sendEmptyMessageDelayed(position, 400L);
            } else {
                customRateDialog.handler.sendEmptyMessageDelayed(position, 1000L);
            }
        }
    }

    public static void setupStarAnimation(LottieAnimationView star) {
        star.setImageAssetsFolder("anim_res/");
        star.setAnimation("anim_star_1to4.json");
        star.setRepeatCount(0);
    }

    /**
     * Cancels only an animation that is running; a null view is skipped.
     */
    public static void stopAnimation(LottieAnimationView view) {
        if (view != null && view.isAnimating()) {
            view.cancelAnimation();
        }
    }

    /**
     * The first call stops all star clips, shows every star empty and swings star5 through a
     * bounced rotation of 0, -50, 50, 0 degrees over 800 ms; later calls return at once. It runs
     * at the end of the intro or on the first tap, whichever comes first.
     */
    public static void playStarBounce(CustomRateDialog dialog) {
        if (!dialog.animationStarted) {
            dialog.animationStarted = true;
            stopAnimation(dialog.star1);
            stopAnimation(dialog.star2);
            stopAnimation(dialog.star3);
            stopAnimation(dialog.star4);
            stopAnimation(dialog.star5);

            dialog.star1.setImageResource(R.drawable.rate_star_empty);
            dialog.star2.setImageResource(R.drawable.rate_star_empty);
            dialog.star3.setImageResource(R.drawable.rate_star_empty);
            dialog.star4.setImageResource(R.drawable.rate_star_empty);
            dialog.star5.setImageResource(R.drawable.rate_star_empty_5);
            dialog.star5.setImageResource(R.drawable.rate_star_empty_5);

            // Reuse animator
            if (dialog.rotateAnim == null) {
                dialog.rotateAnim = ObjectAnimator.ofFloat(dialog.star5, "rotation", 0, -50, 50, 0);
            }
            dialog.rotateAnim.setInterpolator(new BounceInterpolator());
            dialog.rotateAnim.setDuration(800);
            dialog.rotateAnim.start();
        }
    }

    /**
     * Rating 0 restores the prompt with the tip text and a disabled, half-transparent button.
     * Ratings 1 to 3 show the negative messages, 4 and 5 the positive ones, and 5 switches the
     * button label to the store text. For 1 to 5 it then fades and scales in the emoji, hides the
     * tip and enables the button.
     */
    public static void updateRatingUi(CustomRateDialog rateDialog, Context ctx) {
        String resultStr1, resultStr2, rateText, notUnlockInfo;
        switch (rateDialog.rating) {
            case 0:
                rateDialog.emojiView.setImageResource(R.drawable.rate_emoji_rate_4);
                rateDialog.tipText.setVisibility(View.VISIBLE);

                // Unboxes the static flag, so it throws if show has not set it.
                if (unlocked) {
                    rateDialog.tipText.setText(ctx.getResources().getString(R.string.rate_des3));
                } else {
                    String des1 = ctx.getResources().getString(R.string.unlock_5_star);
                    SpannableStringBuilder ssbBuilder = new SpannableStringBuilder(des1);
                    RelativeSizeSpan heightSpan = new RelativeSizeSpan(0.7F);
                    // Same first-line split as in show, here at 70 percent.
                    int start = des1.indexOf("\n") + 1;
                    int end = des1.length();
                    ssbBuilder.setSpan(heightSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    rateDialog.tipText.setText(ssbBuilder);
                }

                rateDialog.resultTip1.setVisibility(View.INVISIBLE);
                rateDialog.resultTip2.setVisibility(View.INVISIBLE);
                rateDialog.rateButton.setEnabled(false);
                rateDialog.rateButton.setTextColor(0x88FFFFFF);
                return;
            case 1:
                resultStr1 = ctx.getString(R.string.rate_msg_no);
                resultStr2 = ctx.getString(R.string.rate_give_feedback);
                rateText = ctx.getString(R.string.rate);
                notUnlockInfo = ctx.getString(R.string.rate_the_best_we_can_get);

                rateDialog.handAnimation.setVisibility(View.VISIBLE);
                rateDialog.emojiView.setImageResource(R.drawable.rate_emoji_1star);
                break;
            case 2:
                resultStr1 = ctx.getString(R.string.rate_msg_no);
                resultStr2 = ctx.getString(R.string.rate_give_feedback);
                rateText = ctx.getString(R.string.rate);
                notUnlockInfo = ctx.getString(R.string.rate_the_best_we_can_get);

                rateDialog.handAnimation.setVisibility(View.VISIBLE);
                rateDialog.emojiView.setImageResource(R.drawable.rate_emoji_2star);
                break;
            case 3:
                resultStr1 = ctx.getString(R.string.rate_msg_no);
                resultStr2 = ctx.getString(R.string.rate_give_feedback);
                rateText = ctx.getString(R.string.rate);
                notUnlockInfo = ctx.getString(R.string.rate_the_best_we_can_get);

                rateDialog.handAnimation.setVisibility(View.VISIBLE);
                rateDialog.emojiView.setImageResource(R.drawable.rate_emoji_3star);
                break;
            case 4:
                resultStr1 = ctx.getString(R.string.rate_like_you_too);
                resultStr2 = ctx.getString(R.string.rate_feedback_msg);
                rateText = ctx.getString(R.string.rate);
                notUnlockInfo = ctx.getString(R.string.rate_the_best_we_can_get);

                rateDialog.handAnimation.setVisibility(View.VISIBLE);
                rateDialog.emojiView.setImageResource(R.drawable.rate_emoji_4star);
                break;
            case 5:
                resultStr1 = ctx.getString(R.string.rate_like_you_too);
                resultStr2 = ctx.getString(R.string.rate_feedback_msg);
                rateText = ctx.getString(R.string.rate_on_google_play);

                // When unlocked, rating 5 hides the hand; otherwise the hand keeps its current
                // visibility.
                if (unlocked) {
                    notUnlockInfo = ctx.getString(R.string.rate_plz_leave_review_on_google);
                    rateDialog.handAnimation.setVisibility(View.GONE);
                } else {
                    notUnlockInfo = ctx.getString(R.string.rate_the_best_we_can_get);
                }

                rateDialog.emojiView.setImageResource(R.drawable.rate_emoji_5star);
                break;

            // Not reached through star taps, which keep rating between 0 and 5.
            default:
                resultStr1 = "";
                resultStr2 = "";
                rateText = "";
                notUnlockInfo = "";
                break;
        }

        rateDialog.resultTip1.setText(resultStr1);
        rateDialog.resultTip2.setText(resultStr2);
        rateDialog.starText.setText(notUnlockInfo);
        rateDialog.rateButton.setText(rateText);

        // Reuse animations
        if (rateDialog.scaleAnim == null) {
            rateDialog.scaleAnim = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        if (rateDialog.alphaAnim == null) {
            rateDialog.alphaAnim = new AlphaAnimation(0.1f, 1.0f);
        }
        // false lets each child keep its own interpolator, and setDuration on the set gives both
        // 200 ms.
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(rateDialog.scaleAnim);
        set.addAnimation(rateDialog.alphaAnim);
        set.setDuration(200);

        rateDialog.emojiView.startAnimation(set);
        rateDialog.tipText.setVisibility(View.INVISIBLE);
        rateDialog.resultTip1.setVisibility(View.VISIBLE);
        rateDialog.resultTip2.setVisibility(View.VISIBLE);
        rateDialog.rateButton.setEnabled(true);
        rateDialog.rateButton.setTextColor(0xFFFFFFFF);
    }

    /**
     * Removing all messages keeps the intro chain from animating stars after the dialog is gone.
     */
    public final void onDialogDismiss(DialogInterface d) {
        handler.removeCallbacksAndMessages(null);
        stopAnimation(star1);
        stopAnimation(star2);
        stopAnimation(star3);
        stopAnimation(star4);
        stopAnimation(star5);
    }

    /**
     * Reached only with rating 1 to 5, since the button is disabled at 0. Rating 5 dismisses,
     * opens the store, stores isRated as 1, notifies the listener and logs a Rate analytics event.
     * Lower ratings do the same without the store or the event, and only while the activity is not
     * finishing.
     */
    public final void onRateButtonClick(Dialog dialog, Activity activity, View v) {
        if (rating > 4) {
            dialog.dismiss();
            openMarket();
            SharePrefUtils.putInt("isRated", 1);
            rateListener.onRateComplete();
            Bundle bundle = new Bundle();
            bundle.putString("Rate", "rate");
            FirebaseAnalytics.getInstance(activity).logEvent("Rate", bundle);
        } else if (!activity.isFinishing()) {
            dialog.dismiss();
            SharePrefUtils.putInt("isRated", 1);
            rateListener.onRateComplete();
        }
    }

    /**
     * Builds a market URI for this app's package and starts it only when at least one activity
     * resolves it, so nothing is launched when no app can handle the URI.
     */
    public void openMarket() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
        if (!activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
            activity.startActivity(intent);
        }
    }
}
