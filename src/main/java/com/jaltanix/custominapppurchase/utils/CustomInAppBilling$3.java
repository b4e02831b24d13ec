/*
 * Holds a billing instance and a listener, and relays purchase query outcomes through
 * CustomInAppBilling's static dispatch helpers, which post on the main looper.
 */
package com.jaltanix.custominapppurchase.utils;

class CustomInAppBilling$3 implements CustomInAppBilling.IPurchasesResponseListener {
    public CustomInAppBilling.IPurchasesResponseListener listener;
    public CustomInAppBilling billing;

    @Override
    public void onFailure() {
        CustomInAppBilling.dispatchFailure(billing, listener);
    }

    @Override
    public void onSuccess() {
        CustomInAppBilling.dispatchFailure(billing, listener);
    }
}
