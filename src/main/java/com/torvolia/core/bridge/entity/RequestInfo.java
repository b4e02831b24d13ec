/*
 * Copies the identifying and limit fields of an AdRequestData into a flat BaseEntity, each field
 * labeled with its @DataField key. All copying happens in the constructor, so an instance reflects
 * the request as it was at construction.
 */
package com.torvolia.core.bridge.entity;

import com.torvolia.core.common.ad.AdRequestData;
import com.torvolia.core.common.base.SdkContext;

public final class RequestInfo extends BaseEntity {
    @DataField("placement_id")
    public String placementId;
    @DataField("format")
    public int format;
    @DataField("traffic_group_id")
    public int trafficGroupId;
    @DataField("group_id")
    public int groupId;
    @DataField("adsource_id")
    public String adsourceId;
    @DataField("request_id")
    public String requestId;
    @DataField("origin_request_id")
    public String originRequestId;
    /**
     * The key here is x_c, which differs from the field name.
     */
    @DataField("x_c")
    public String extraConfig;
    @DataField("bid_id")
    public String bidId;
    @DataField("network_firm_id")
    public int networkFirmId;
    @DataField("network_name")
    public String networkName;
    @DataField("tp_bid_id")
    public String tpBidId;
    /**
     * Read from SdkContext at construction. This default and the -1 for mixFormat below survive
     * only when the constructor gets null, because a non-null request overwrites both.
     */
    @DataField("channel_from")
    public int channelFrom = SdkContext.getInstance().getChannelFrom();
    @DataField("mtg_mix_format")
    public int mixFormat = -1;
    @DataField("unit_group_content")
    public String unitGroupContent;
    @DataField("bid_result_out_date_time")
    public long bidResultOutDateTime;
    @DataField("request_url")
    public String requestUrl;
    @DataField("max_install_id_size")
    public int maxInstallIdSize;
    @DataField("max_exclude_id_size")
    public int maxExcludeIdSize;

    public RequestInfo(AdRequestData requestData) {
        // With null input, every field keeps its default: strings are null and ints are 0, except
        // channelFrom and mixFormat as set above. For example, new RequestInfo(null).mixFormat is
        // -1.
        if (requestData != null) {
            this.placementId = requestData.placementId;
            this.format = requestData.format;
            this.trafficGroupId = requestData.trafficGroupId;
            this.groupId = requestData.groupId;
            this.adsourceId = requestData.adsourceId;
            this.requestId = requestData.requestId;
            this.originRequestId = requestData.originRequestId;
            this.extraConfig = requestData.extraConfig;
            this.bidId = requestData.bidId;
            this.networkFirmId = requestData.networkFirmId;
            this.networkName = requestData.networkName;
            this.tpBidId = requestData.tpBidId;
            this.channelFrom = requestData.channelFrom;
            this.mixFormat = requestData.mixFormat;
            this.unitGroupContent = requestData.unitGroupContent;
            this.bidResultOutDateTime = requestData.bidResultOutDateTime;
            this.requestUrl = requestData.requestUrl;
            this.maxInstallIdSize = requestData.maxInstallIdSize;
            this.maxExcludeIdSize = requestData.maxExcludeIdSize;
        }
    }


}
