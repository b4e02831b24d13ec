/*
 * Watches network state and keeps a full-screen no-internet dialog over an Activity until the
 * active network is validated. Each broadcast reaches onReceive, which waits 1000 ms and then
 * calls handleNetworkChange. That method either opens the dialog through showNoInternetDialog or
 * dismisses it and reports onConnected. The dialog's retry button runs retryConnection, which
 * swaps the button for a spinner and 1000 ms later lets updateViewsForConnection either dismiss
 * the dialog or bring the button back. The dialog field belongs to each instance, but the listener
 * is static and shared by every instance, including the one the no-argument constructor creates.
 */
package magazine.cover.photo.frame.editor.magazine.network;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.R;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.Objects;

import magazine.cover.photo.frame.editor.LawnchairApp;
import magazine.util.DialogUtils;
import magazine.util.UtilLib;

public class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * Static, so the last listener passed to the one-argument constructor is the one every
     * instance notifies; it stays null until that constructor runs.
     */
    public static ConnectivityReceiverListener listener;
    /**
     * The most recently built no-internet dialog; it is null until showNoInternetDialog first gets
     * past its finishing check.
     */
    public Dialog dialog;

    public interface ConnectivityReceiverListener {
        void onConnected();

        void onDisconnected();
    }

    /**
     * The instance the system creates for the manifest declaration; it keeps the listener already
     * set.
     */
    public ConnectivityReceiver() {
    }

    /**
     * Replaces the shared static listener for all instances, not just this one.
     */
    public ConnectivityReceiver(ConnectivityReceiverListener connectivityReceiverListener) {
        listener = connectivityReceiverListener;
    }

    // NET_CAPABILITY_VALIDATED: the active network really reaches the internet
    public static boolean isConnected() {
        // Uses the application context, so it works without an Activity; with no active network
        // the capabilities are null and the result is false.
        ConnectivityManager connectivityManager = (ConnectivityManager) LawnchairApp.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /**
     * Runs after the retry delay. When connected, it closes the dialog unless the activity is
     * finishing, then notifies onConnected. Otherwise it hides the spinner and shows the retry
     * button again.
     */
    public final void updateViewsForConnection(Context context, SpinKitView spinKitView, TextView textView) {
        if (isConnected()) {
            // The cast requires an Activity context, and the dismiss is skipped while that
            // Activity is finishing.
            if (!((Activity) context).isFinishing() && this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            // Here onConnected fires on every connected result, even when the dialog was not
            // showing or was left open.
            ConnectivityReceiverListener connectivityReceiverListener = listener;
            if (connectivityReceiverListener != null) {
                connectivityReceiverListener.onConnected();
                return;
            }
            return;
        }
        // Still offline, so the spinner that retryConnection showed is swapped back for the retry
        // button.
        spinKitView.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
    }

    public final void retryConnection(final TextView textView, final SpinKitView spinKitView, final Context context, View view) {
        // When UtilLib.isClickAllowed returns false, the tap does nothing and the views stay as
        // they are.
        if (UtilLib.isClickAllowed()) {
            textView.setVisibility(View.GONE);
            spinKitView.setVisibility(View.VISIBLE);
            // The Handler posts to the calling thread's looper, and the spinner stays up for at
            // least 1000 ms before the check runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    ConnectivityReceiver.this.updateViewsForConnection(context, spinKitView, textView);
                }
            }, 1000L);
        }
    }

    public final void handleNetworkChange(ConnectivityManager connectivityManager, Context context) {
        // Runs the same validated-capability test as isConnected, but through the manager that
        // onReceive obtained.
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            try {
                Dialog currentDialog = this.dialog;
                if (currentDialog != null) {
                    // onConnected fires only when a showing dialog was actually closed, so a
                    // connected broadcast with no dialog up notifies no one.
                    if (currentDialog.isShowing() && !((Activity) context).isFinishing()) {
                        this.dialog.dismiss();
                        ConnectivityReceiverListener connectivityReceiverListener = listener;
                        if (connectivityReceiverListener != null) {
                            connectivityReceiverListener.onConnected();
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        } else {
            try {
                Dialog currentDialog = this.dialog;
                // Opens a dialog only when none exists or the current one is hidden, so repeated
                // offline broadcasts do not stack dialogs.
                if (currentDialog == null) {
                    showNoInternetDialog(context);
                } else if (!currentDialog.isShowing()) {
                    showNoInternetDialog(context);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        }
    }

    public final void showNoInternetDialog(final Context context) {
        // A finishing Activity gets no dialog, and the dialog field keeps its previous value.
        if (((Activity) context).isFinishing()) {
            return;
        }
        // Each call builds a new dialog and overwrites the field, so later dismiss calls only
        // reach this newest one.
        this.dialog = new Dialog(context);
        this.dialog.setContentView(R.layout.dialog_internet);
        if (this.dialog.getWindow() != null) {
            this.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationTransition;
        }
        // Everything below needs a window, and this throws NullPointerException if there is none.
        Objects.requireNonNull(this.dialog.getWindow());
        this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        DialogUtils.applyImmersiveFlags(this.dialog);
        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside taps cannot close it; only the connected paths in
        // handleNetworkChange and updateViewsForConnection dismiss it.
        this.dialog.setCancelable(false);
        final TextView textView = this.dialog.findViewById(R.id.btnretry);
        final SpinKitView spinKitView = this.dialog.findViewById(R.id.pbLoadingNoInternet);
        UtilLib.addPressAnimation(context, textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ConnectivityReceiver.this.retryConnection(textView, spinKitView, context, view);
            }
        });
        if (((Activity) context).isFinishing() || this.dialog.isShowing()) {
            return;
        }
        // The listener hears onDisconnected only after the dialog is actually shown.
        this.dialog.show();
        ConnectivityReceiverListener connectivityReceiverListener = listener;
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onDisconnected();
        }
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        try {
            final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The intent is not read; network state is checked 1000 ms after the broadcast
            // arrives.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    ConnectivityReceiver.this.handleNetworkChange(connectivityManager, context);
                }
            }, 1000L);
        } catch (Exception ignored) {
        }
    }
}
