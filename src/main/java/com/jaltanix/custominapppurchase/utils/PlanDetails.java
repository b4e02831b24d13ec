package com.jaltanix.custominapppurchase.utils;

/**
 * One subscription plan as the store prices it: formattedPrice is the store's text ("$4.99"),
 * price the same amount as a plain number ("4.99"). The periods are ISO 8601 ("P1W") and are set
 * by CustomInAppBilling from the offer's pricing phases.
 */
public class PlanDetails {

    private final String productName;
    private final String formattedPrice;
    private final String price;
    private final String description;
    private final boolean isFreeTrial;
    private final String currencySymbol;
    private String billingPeriod = "";
    private String freeTrialPeriod = "";

    public PlanDetails(String productName, String formattedPrice, double priceInDollars, String description,
                       boolean isFreeTrial, String currencySymbol) {
        this.productName = productName;
        this.formattedPrice = formattedPrice;
        this.price = String.valueOf(priceInDollars);
        this.description = description;
        this.isFreeTrial = isFreeTrial;
        this.currencySymbol = currencySymbol;
    }

    public String getPrice() {
        return price;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public boolean isFreeTrial() {
        return isFreeTrial;
    }

    /** The paid phase's billing period. */
    public String getPeriod() {
        return billingPeriod;
    }

    public String getBillingPeriod() {
        return billingPeriod;
    }

    public String getFreeTrialPeriod() {
        return freeTrialPeriod;
    }

    public void setPeriods(String billingPeriod, String freeTrialPeriod) {
        this.billingPeriod = billingPeriod;
        this.freeTrialPeriod = freeTrialPeriod;
    }
}
