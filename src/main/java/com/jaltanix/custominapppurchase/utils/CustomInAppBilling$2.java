/*
 * Adapter that passes each outcome of a purchase query to the stored listener through
 * CustomInAppBilling's static dispatch helpers, which post onto the main looper.
 */
package com.jaltanix.custominapppurchase.utils;

class CustomInAppBilling$2 implements CustomInAppBilling.IPurchasesResponseListener {
    public CustomInAppBilling.IPurchasesResponseListener listener;
    public CustomInAppBilling billing;

    @Override
    public void onFailure() {
        CustomInAppBilling.dispatchFailure(this.billing, this.listener);
    }

    @Override
    public void onSuccess() {
        CustomInAppBilling.dispatchSuccess(this.billing, this.listener);
    }
}
