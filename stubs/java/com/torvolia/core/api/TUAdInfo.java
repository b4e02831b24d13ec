// Stand-in for the mediation ad SDK API (com.torvolia, closed SDK, not served here): no ad ever loads; every load ends in the failure callback.
package com.torvolia.core.api;

/** Describes a shown ad; none is ever shown here, so no instance is made. */
public abstract class TUAdInfo {
    public abstract String getFormat();

    public abstract int getNetworkFirmId();

    public abstract String getNetworkPlacementId();

    public abstract double getPublisherRevenue();

    public abstract String getCurrency();
}
