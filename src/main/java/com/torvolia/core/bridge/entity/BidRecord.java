/*
 * Bundles the request, bidding-result and offer sub-entities of one bid into a single BaseEntity.
 * Callers fill it through the three setters, and nothing in this class reads the fields, hence the
 * unused-warning suppression.
 */
package com.torvolia.core.bridge.entity;

public final class BidRecord extends BaseEntity {
    @SuppressWarnings("unused")
    @DataField("req_info")
    private RequestInfo requestInfo;
    @SuppressWarnings("unused")
    @DataField("bidding_result_info")
    private BiddingResultInfo biddingResultInfo;
    @SuppressWarnings("unused")
    @DataField("offer_info")
    private OfferInfo offerInfo;

    public final void setRequestInfo(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    public final void setOfferInfo(OfferInfo offerInfo) {
        this.offerInfo = offerInfo;
    }

    public final void setBiddingResultInfo(BiddingResultInfo biddingResultInfo) {
        this.biddingResultInfo = biddingResultInfo;
    }

}
