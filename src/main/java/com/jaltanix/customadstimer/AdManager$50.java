package com.jaltanix.customadstimer;

/**
 * Both events report a close with an empty message. No custom fallback is tried.
 */
class AdManager$50 implements AppDataUtils.AppOpenAdCallback {
   public AppDataUtils.AppOpenAdCloseCallback closeCallback;
    @Override
    public void onAppOpenShow() {
        AdManager.notifyAppOpenAdClosed(closeCallback, "");
    }

    @Override
    public void onAdClose() {
        AdManager.notifyAppOpenAdClosed(closeCallback, "");
    }
}
