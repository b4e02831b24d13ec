package com.jaltanix.customadstimer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One custom (house) ad of the store API's app-adds list, read by AdClassCustom. ad_type: 1 native
 * (also the app-open ad), 2 banner, 3 interstitial. media_url is an image, or a video when it ends in
 * ".mp4"; redirect_link is what a tap opens (the interstitial is that page itself).
 */
public class CustomAdModel {

    @Expose
    @SerializedName("ad_type")
    int adType;
    @Expose
    @SerializedName("ad_title")
    String adTitle;
    @Expose
    @SerializedName("ad_description")
    String adDescription;
    @Expose
    @SerializedName("button_text")
    String buttonText;
    @Expose
    @SerializedName("icon_url")
    String iconURL;
    @Expose
    @SerializedName("media_url")
    String mediaURL;
    @Expose
    @SerializedName("redirect_link")
    String redirectLink;

    public int getAdType() {
        return adType;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdDescription() {
        return adDescription;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getIconURL() {
        return iconURL;
    }

    public String getMediaURL() {
        return mediaURL;
    }

    public String getRedirectLink() {
        return redirectLink;
    }
}
