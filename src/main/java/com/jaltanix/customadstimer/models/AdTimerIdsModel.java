/*
 * Gson-mapped holder for a JSON object with keys ad_id_1, ad_id_2, ad_id_3, placement_type, timer
 * and timer_no_user, read back through plain getters. @Expose marks each field for a Gson built to
 * require it. A key missing from the JSON leaves its string field null or its int field 0.
 */
package com.jaltanix.customadstimer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdTimerIdsModel {

    @Expose
    @SerializedName("ad_id_1")
    String adId1;
    @Expose
    @SerializedName("ad_id_2")
    String adId2;
    @Expose
    @SerializedName("ad_id_3")
    String adId3;
    @Expose
    @SerializedName("placement_type")
    String placementType;
    @Expose
    @SerializedName("timer")
    int timer;
    @Expose
    @SerializedName("timer_no_user")
    int timerNOUser;

    public String getAdId1() {
        return adId1;
    }

    public String getAdId2() {
        return adId2;
    }

    public String getAdId3() {
        return adId3;
    }

    public String getPlacementType() {
        return placementType;
    }

    public int getTimer() {
        return timer;
    }

    public int getTimerNOUser() {
        return timerNOUser;
    }
}
