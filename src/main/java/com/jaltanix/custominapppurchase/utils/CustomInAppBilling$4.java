/*
 * Adapter that holds two listeners. On either query outcome it calls
 * refreshSubscriptionsThenNotify, so a fresh subscription query runs before one of the stored
 * listeners hears the result.
 */
package com.jaltanix.custominapppurchase.utils;

class CustomInAppBilling$4 implements CustomInAppBilling.IPurchasesResponseListener {
    public CustomInAppBilling.IPurchasesResponseListener successListener;
    public CustomInAppBilling billing;
    public CustomInAppBilling.IPurchasesResponseListener failureListener;

    @Override
    public void onFailure() {
        CustomInAppBilling.refreshSubscriptionsThenNotify(this.billing, this.successListener);
    }

    @Override
    public void onSuccess() {
        CustomInAppBilling.refreshSubscriptionsThenNotify(this.billing, this.failureListener);
    }
}
