/*
 * Install-referrer listener that reads a vc query parameter from the referrer, stores it as
 * video_code and passes it to callBack on the main thread. Both public fields must be set before
 * the listener is given to startConnection, since case 0 reads client.
 */
package com.jaltanix.customadstimer;

import android.net.Uri;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.jaltanix.customadstimer.utils.LogUtils;

class VideoCodeReferrerListener implements InstallReferrerStateListener {
    public InstallReferrerClient client;
    public AppDataUtils.VideoDataCallBack callBack;

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        switch (responseCode) {
            // Code 0 reads the referrer. Codes 1 and 2, and a disconnect, report an empty string.
            // Any other code produces no callback.
            case 0:
                try {
                    ReferrerDetails response = client.getInstallReferrer();
                    String referrerUrl = response.getInstallReferrer();
                    // The referrer query is attached to a placeholder URL so getQueryParameter can
                    // read vc. A missing vc is stored as null but reported to the callback as an
                    // empty string.
                    Uri uri = Uri.parse("https://dummy?" + referrerUrl);
                    String videoCode = uri.getQueryParameter("vc");
                    LogUtils.logDebug("CustomAds","referrerUrl - " + referrerUrl);
                    LogUtils.logDebug("CustomAds","Video Code - " + videoCode);
                    SharePrefManager.putString("video_code", videoCode);
                    if(AppDataUtils.mainHandler != null)AppDataUtils.mainHandler.post(() -> {if(callBack!=null) if(videoCode==null) callBack.onVideoDataReceived(""); else callBack.onVideoDataReceived(videoCode);});
                    client.endConnection();
                } catch (RemoteException e) {
                    client.endConnection();
                    AppDataUtils.notifyVideoDataFailed(callBack);
                }
                break;
            case 1:
            case 2:
                AppDataUtils.notifyVideoDataFailed(callBack);
                break;
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
       AppDataUtils.notifyVideoDataFailed(callBack);
    }
}
