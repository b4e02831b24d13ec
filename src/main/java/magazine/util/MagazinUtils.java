/*
 * UI helpers: rasterizing a drawable into a bitmap, a no-internet dialog whose retry button
 * rechecks connectivity after a one-second delay, a toast with a custom layout, and a
 * touch-triggered press animation. MessageHandler and DialogDismisser pair up for deferred
 * dismissal: a Handler built with MessageHandler casts each message's obj to IHandler and calls
 * handle. A DialogDismisser posted that way closes the dialog stored in its magazinUtils instance
 * and clears that field. The dialog field is the only state, shared between an instance and its
 * dismisser.
 */
package magazine.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.launcher3.R;
import com.android.launcher3.databinding.ToastViewBinding;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.Objects;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.myinterface.IHandler;
import magazine.cover.photo.frame.editor.magazine.network.ConnectivityReceiver;

public class MagazinUtils {

    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height){
        // width and height must both be positive. setBounds stretches the drawable over the whole
        // bitmap and leaves those bounds set on the caller's drawable afterwards.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static void showNoInternetDialog(Context context) {
        final Dialog nointernetDialog = new Dialog(context, R.style.ThemeWithCorners);
        nointernetDialog.setContentView(R.layout.dialog_internet);
        nointernetDialog.setCancelable(true);
        Window window = nointernetDialog.getWindow();
        Objects.requireNonNull(window).getAttributes().windowAnimations = R.style.DialogAnimationTransition;
        final Button btnretry = nointernetDialog.findViewById(R.id.btnretry);
        final TextView txtDescription = nointernetDialog.findViewById(R.id.txtDescription);
        final SpinKitView pbLoadingNoInternet = nointernetDialog.findViewById(R.id.pbLoadingNoInternet);
        txtDescription.setTypeface(Typeface.createFromAsset(context.getAssets(),AppConst.fontFile));
        btnretry.setTypeface(Typeface.createFromAsset(context.getAssets(),AppConst.fontFile));

        addPressAnimation(context,btnretry);
        btnretry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnretry.setVisibility(View.GONE);
                pbLoadingNoInternet.setVisibility(View.VISIBLE);
                // The recheck runs 1000 ms after the tap, on the looper of the thread that created
                // this Handler, which for a click is the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ConnectivityReceiver.isConnected()) {

                            // context is cast to Activity here, so the dialog must be opened from
                            // an Activity. The finishing and showing checks avoid dismissing a
                            // dialog whose window is already gone.
                            if (!((Activity) context).isFinishing() && nointernetDialog.isShowing()) {
                                nointernetDialog.dismiss();
                            }
                            // The static listener is notified only after a successful recheck.
                            // When still offline, the spinner is swapped back for the retry button
                            // so the user can try again.
                            ConnectivityReceiver.ConnectivityReceiverListener listener = ConnectivityReceiver.listener;
                            if (listener != null) {
                                listener.onConnected();
                            }
                        } else {
                            pbLoadingNoInternet.setVisibility(View.GONE);
                            btnretry.setVisibility(View.VISIBLE);
                        }
                    }
                }, 1000);
            }
        });
        nointernetDialog.show();
    }

    public static void showToast(Activity activity, String msg) {
        ToastViewBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.toast_view, null, false);
        Toast toast = new Toast(activity);
        toast.setView(binding.getRoot());
        binding.toastText.setText(msg);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    public static void addPressAnimation(final Context context, View view){

        // Returning false leaves the event unconsumed, so click listeners still fire. The
        // animation restarts on every touch event, moves included, not just the first press.
        view.setOnTouchListener((v, event) -> {
            v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.press));
            return false;
        });
    }

    public Dialog dialog;
    static public class MessageHandler implements Handler.Callback
    {
        /**
         * Every message sent to this callback must carry an IHandler in obj, or the cast throws
         * ClassCastException; returning true marks the message as handled.
         */
        @Override
        public boolean handleMessage(Message message)
        {
            ((IHandler)message.obj).handle();
            return true;
        }
    }

    public class DialogDismisser implements IHandler
    {
        /**
         * Must be assigned before handle runs, since handle reads and clears the dialog through
         * it.
         */
        public MagazinUtils magazinUtils;

        @Override
        public void handle()
        {
            Dialog dialog = this.magazinUtils.dialog;
            // The field is cleared even when dismiss throws, but a dialog that exists and is not
            // showing stays referenced.
            if ((dialog != null) && (dialog.isShowing())) {
                try
                {
                    this.magazinUtils.dialog.dismiss();
                    this.magazinUtils.dialog = null;
                    return;
                }
                catch (Exception e)
                {
                    this.magazinUtils.dialog = null;
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
