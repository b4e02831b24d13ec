// Stand-in for Meta Audience Network (audience-network-sdk, not served here): no ad ever loads; every load ends in the error callback.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "AdError: " + errorMessage;
    }
}
