/*
 * Wraps the Play Billing client for one-time products and subscriptions. The constructor builds
 * and connects the client. Store purchase updates pass through acknowledgeAndHandle to the
 * CustomBillingPurchaseListener. Query methods refill two shared lists of product ids before
 * reporting through an IPurchasesResponseListener. Every result is posted to mainHandler, so
 * callbacks run on the main looper, and nothing is delivered when the listener is null. Buying is
 * a chain: queryAndLaunchFlow fetches ProductDetails, then launchBillingFlow opens the store
 * screen.
 */
package com.jaltanix.custominapppurchase.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomInAppBilling {

    public final Context context;
    public CustomBillingPurchaseListener purchaseListener;
    public BillingClient billingClient;
    /**
     * Bound to the main looper. Every listener callback in this class is posted through it.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Product ids of owned one-time purchases. The list is cleared and refilled only when an
     * in-app query returns OK, so a failed query keeps the earlier ids. getInAppPurchases returns
     * this same list object.
     */
    public List<String> inAppPurchases = new ArrayList<>();
    /**
     * Product ids of owned subscriptions, refilled by queryAllPurchases and querySubscriptions
     * under the same OK-only rule.
     */
    public List<String> subscriptionPurchases = new ArrayList<>();
    public long reconnectDelayMs = 1000L;

    public CustomInAppBilling(Context context, CustomBillingPurchaseListener purchaseListener) {
        this.context = context;
        this.purchaseListener = purchaseListener;
        // initBillingClient must run first, because connectBillingClient does nothing while
        // billingClient is null.
        initBillingClient();
        connectBillingClient();
    }

    /**
     * Static entry points that let the CustomInAppBilling$2, $3 and $4 adapters reach this
     * instance's notify and query methods.
     */
    public static void dispatchSuccess(CustomInAppBilling billing, IPurchasesResponseListener purchasesResponseListener) {
        billing.notifySuccess(purchasesResponseListener);
    }

    public static void dispatchFailure(CustomInAppBilling billing, IPurchasesResponseListener purchasesResponseListener) {
        billing.notifyFailure(purchasesResponseListener);
    }

    /**
     * Starts a new subscription query, and the given listener hears only the outcome of that
     * query.
     */
    public static void refreshSubscriptionsThenNotify(CustomInAppBilling billing, IPurchasesResponseListener purchasesResponseListener) {
        billing.querySubscriptions(purchasesResponseListener);
    }

    public interface CustomBillingConsumePurchaseListener {

    }

    public interface CustomBillingRestorePurchaseListener {

    }

    /**
     * Receives connection state and purchases completed through the store screen; each method is
     * called on the main looper.
     */
    public interface CustomBillingPurchaseListener {
        void onBillingReady();

        void onBillingError();

        void onPurchaseFailed();

        void onPurchased(String productId, Purchase purchase);
    }

    /**
     * Connects only when a client exists and is not already ready, so a call while connected does
     * nothing. A setup result of OK posts onBillingReady. Any other setup code, or a later
     * disconnect, posts onBillingError. Nothing here reconnects; that takes another call to this
     * method.
     */
    public void connectBillingClient() {

        if (billingClient != null && !billingClient.isReady()) {
            billingClient.startConnection(new BillingClientStateListener() {

                @Override
                public void onBillingServiceDisconnected() {
                    if (mainHandler != null && purchaseListener != null)
                        mainHandler.post(purchaseListener::onBillingError);
                }

                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if (mainHandler != null && purchaseListener != null)
                            mainHandler.post(purchaseListener::onBillingReady);
                    } else {
                        if (mainHandler != null && purchaseListener != null) {
                            mainHandler.post(purchaseListener::onBillingError);
                        }
                    }
                }
            });

        }
    }

    /**
     * Queries one-time purchases, then starts the subscription query inside that callback, so the
     * lists update in order before one result is reported. Failure is reported when both queries
     * fail, or when both lists end up empty; otherwise success. Example: the in-app query fails
     * but its list still holds one id from an earlier run, and the subscription query returns OK
     * with nothing. The old id makes the call succeed.
     */
    public void queryAllPurchases(IPurchasesResponseListener purchasesResponseListener) {
        if (billingClient != null) {

            // Query in-app (one-time purchases)
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build(),
                    (billingResult, inAppPurchases1) -> {
                        boolean inAppQueried = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                        if (inAppQueried) {
                            inAppPurchases.clear();
                            for (int i = 0; i < inAppPurchases1.size(); i++) {
                                Purchase purchase = inAppPurchases1.get(i);
                                // The product id comes from the purchase's original JSON. An entry
                                // without productId, or with JSON that can't be parsed, is skipped
                                // without failing the query.
                                String original = purchase.getOriginalJson();
                                try {
                                    JSONObject jsonObject = new JSONObject(original);
                                    if (jsonObject.has("productId"))
                                        inAppPurchases.add(jsonObject.getString("productId"));
                                } catch (JSONException ignore) {
                                }
                            }
                        }
                        // Runs even when the in-app query failed, so subscriptions still refresh.
                        billingClient.queryPurchasesAsync(
                                QueryPurchasesParams.newBuilder()
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build(),
                                (subsResult, subsPurchases) -> {
                                    if (subsResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                        subscriptionPurchases.clear();
                                        for (int i = 0; i < subsPurchases.size(); i++) {
                                            Purchase purchase = subsPurchases.get(i);
                                            String original = purchase.getOriginalJson();
                                            try {
                                                JSONObject jsonObject = new JSONObject(original);
                                                if (jsonObject.has("productId")) {
                                                    String productId = jsonObject.getString("productId");
                                                    subscriptionPurchases.add(productId);
                                                }
                                            } catch (JSONException ignore) {
                                            }
                                        }
                                    } else if (!inAppQueried) {
                                        // Neither query succeeded
                                        notifyFailure(purchasesResponseListener);
                                        // Returning here stops the emptiness check below from
                                        // posting a second callback.
                                        return;
                                    }

                                    // Final callback: fails only when no purchase of either type is known
                                    if ((inAppPurchases == null || inAppPurchases.isEmpty()) && (subscriptionPurchases == null || subscriptionPurchases.isEmpty()))
                                        notifyFailure(purchasesResponseListener);
                                    else
                                        notifySuccess(purchasesResponseListener);
                                });
                    });
        }
    }

    /**
     * Refreshes only subscriptionPurchases. An OK response reports success even with zero
     * subscriptions. Any other code reports failure and leaves the list as it was.
     */
    public final void querySubscriptions(IPurchasesResponseListener purchasesResponseListener) {
        if (billingClient != null) {
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                    (subsResult, subsPurchases) -> {
                        if (subsResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            subscriptionPurchases.clear();
                            for (int i = 0; i < subsPurchases.size(); i++) {
                                String originalJson = subsPurchases.get(i).getOriginalJson();
                                try {
                                    JSONObject jsonObject = new JSONObject(originalJson);
                                    if (jsonObject.has("productId")) {
                                        subscriptionPurchases.add(jsonObject.getString("productId"));
                                    }
                                } catch (JSONException ignore) {
                                }
                            }
                            notifySuccess(purchasesResponseListener);
                        } else {
                            notifyFailure(purchasesResponseListener);
                        }
                    });
        }
    }

    public final void notifySuccess(IPurchasesResponseListener purchasesResponseListener) {
        if (purchasesResponseListener != null && mainHandler != null)
            mainHandler.post(() -> purchasesResponseListener.onSuccess());
    }

    public final void notifyFailure(IPurchasesResponseListener purchasesResponseListener) {
        if (purchasesResponseListener != null && mainHandler != null)
            mainHandler.post(() -> purchasesResponseListener.onFailure());
    }

    public interface IPurchasesResponseListener {
        void onSuccess();

        void onFailure();
    }

    /**
     * Store purchase updates are handled only for an OK result with at least one purchase.
     * Cancellations and errors reported here reach no listener. Pending purchases are enabled for
     * one-time products.
     */
    public void initBillingClient() {
        billingClient = BillingClient.newBuilder(context)
                .setListener((result, purchases) -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                            purchases != null && !purchases.isEmpty()) {
                        for (Purchase purchase : purchases) {
                            acknowledgeAndHandle(purchase);
                        }
                    }
                })
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

    /**
     * Only the PURCHASED state is handled; pending and other states produce no callback. An
     * already-acknowledged purchase goes straight to handlePurchased. Any other purchase is
     * acknowledged first, and a failed acknowledgement posts onPurchaseFailed instead of
     * onPurchased.
     */
    public final void acknowledgeAndHandle(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (purchase.isAcknowledged()) {
                handlePurchased(purchase);
            } else {
                AcknowledgePurchaseParams ackParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

                billingClient.acknowledgePurchase(ackParams, ackResult -> {
                    if (ackResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        handlePurchased(purchase);
                    } else {
                        notifyPurchaseFailed();
                    }
                });
            }
        }
    }

    /**
     * Takes productId from the original JSON. A missing key or bad JSON throws, and that is
     * reported as onPurchaseFailed.
     */
    public final void handlePurchased(Purchase purchase) {
        String originalJson = purchase.getOriginalJson();

        try {
            JSONObject jsonObject = new JSONObject(originalJson);
            String productId = jsonObject.getString("productId");

            notifyPurchaseSuccess(productId, purchase);

        } catch (Exception ignore) {
            notifyPurchaseFailed();
        }
    }

    public final void notifyPurchaseSuccess(String productId, Purchase purchase) {
        if (mainHandler != null && purchaseListener != null)
            mainHandler.post(() -> purchaseListener.onPurchased(productId, purchase));
    }

    public final void notifyPurchaseFailed() {
        if (mainHandler != null && purchaseListener != null)
            mainHandler.post(() -> purchaseListener.onPurchaseFailed());
    }

    public interface ProductPurchaseResult {
    }

    public interface SubscribeResult {
        void onResult(boolean success);
    }

    public interface PurchasedPlanListener {
    }

    /**
     * The flow is built and launched on the main looper. Only the first ProductDetails is used. A
     * subscription takes its first offer: that offer's token is attached when it is non-empty, and
     * if there is no offer at all pdParams stays null and nothing launches. A one-time product is
     * launched without an offer token.
     */
    public final void launchBillingFlow(Activity activity, List<ProductDetails> productDetailsList, String productId, String productType) {
        mainHandler.post(() -> {
            ImmutableList<BillingFlowParams.ProductDetailsParams> pdParams = null;
            if (productType.equals(BillingClient.ProductType.SUBS)) {
                // queryAndLaunchFlow calls this only with a non-empty list, so get(0) always finds
                // an element on that path.
                List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = productDetailsList.get(0).getSubscriptionOfferDetails();

                if (offerDetailsList != null && !offerDetailsList.isEmpty()) {
                    if (offerDetailsList.get(0).getOfferToken().isEmpty()) {
                        pdParams = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetailsList.get(0)).build());
                    } else {
                        pdParams = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetailsList.get(0)).setOfferToken(offerDetailsList.get(0).getOfferToken()).build());
                    }
                }
            } else {
                pdParams = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetailsList.get(0)).build());
            }
            if (pdParams != null) {
                BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder();
                billingFlowParamsBuilder.setProductDetailsParamsList(pdParams);
                BillingFlowParams billingFlowParams = billingFlowParamsBuilder.build();
                int responseCode = billingClient.launchBillingFlow(activity, billingFlowParams).getResponseCode();
            }
        });
    }

    /**
     * Answers false when the query fails or returns no subscriptions. Otherwise each returned
     * purchase's productId is compared with the requested id, and a purchase whose JSON can't be
     * parsed answers false.
     */
    public void isSubscribed(String productId, SubscribeResult subscribeResult) {
        if (billingClient != null) {
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                    (billingResult, purchases) -> {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !purchases.isEmpty()) {
                            for (int i = 0; i < purchases.size(); i++) {
                                String originalJson = purchases.get(i).getOriginalJson();
                                try {
                                    JSONObject jsonObject = new JSONObject(originalJson);
                                    if (jsonObject.has("productId") && productId.equals(jsonObject.getString("productId"))) {
                                        if (mainHandler != null && subscribeResult != null)
                                            mainHandler.post(() -> subscribeResult.onResult(true));
                                    } else {
                                        if (mainHandler != null && subscribeResult != null)
                                            mainHandler.post(() -> subscribeResult.onResult(false));
                                    }
                                } catch (JSONException e) {
                                    if (mainHandler != null && subscribeResult != null)
                                        mainHandler.post(() -> subscribeResult.onResult(false));
                                }
                            }
                        } else {
                            if (mainHandler != null && subscribeResult != null)
                                mainHandler.post(() -> subscribeResult.onResult(false));
                        }
                    }
            );
        }
    }

    /**
     * Starts a subscription purchase: looks up the product's details, then opens the store screen.
     */
    public void subscribe(Activity activity, String productId) {
        queryAndLaunchFlow(activity, productId, BillingClient.ProductType.SUBS);
    }

    public boolean isClientInitialized() {
        return billingClient != null;
    }

    public void disconnect() {
        // endConnection is called only while the client is ready.
        if (isClientReady()) billingClient.endConnection();
    }

    public boolean isClientReady() {
        return isClientInitialized() && billingClient.isReady();
    }

    /**
     * Only the details list decides what happens next. If it is non-empty the flow launches; if it
     * is empty the chain ends and no listener is called.
     */
    public final void queryAndLaunchFlow(Activity activity, String productId, String productType) {
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(ImmutableList.of(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build()))
                .build();
        if (billingClient != null) {
            billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, productDetailsQueryResult) -> {
                if (!productDetailsQueryResult.getProductDetailsList().isEmpty()) {
                    launchBillingFlow(activity, productDetailsQueryResult.getProductDetailsList(), productId, productType);
                }
            });
        }
    }

    public List<String> getInAppPurchases() {
        return inAppPurchases;
    }

    public List<String> getSubscriptionPurchases() {
        return subscriptionPurchases;
    }

    public interface ProductDetailsResponse {
        void onPlanDetails(PlanDetails details);
    }

    /**
     * Builds a PlanDetails from the first offer of the subscription product and delivers it on the
     * main looper. detailsResponse is never called when the product list is empty, when there are
     * no offers, or when any exception is caught, such as a missing second pricing phase or an
     * unknown currency code.
     */
    public void getSubscriptionPlanDetails(String productId, ProductDetailsResponse detailsResponse) {
        if (billingClient == null) return;
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(ImmutableList.of(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()))
                .build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, result) -> {
            try {
                if (result.getProductDetailsList().isEmpty()) return;

                List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = result.getProductDetailsList().get(0).getSubscriptionOfferDetails();

                if (offerDetailsList == null || offerDetailsList.isEmpty()) return;

                ProductDetails.SubscriptionOfferDetails currentOfferDetails = offerDetailsList.get(0);

                String planPrice, currencySymbol, description, productName, currencyCode;
                double priceInDollars;

                // Only a first pricing phase whose formatted price is exactly "Free" takes this
                // branch. Here price, currency and the main period come from phase 1, the free
                // phase's period is passed second, and true is the fifth constructor argument. A
                // zero price formatted any other way goes to the else branch.
                if (currentOfferDetails.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice().equals("Free")) {
                    planPrice = currentOfferDetails.getPricingPhases().getPricingPhaseList().get(1).getFormattedPrice();

                    // Converts micros to whole units: 4990000 micros gives 4.99.
                    priceInDollars = (double) currentOfferDetails.getPricingPhases().getPricingPhaseList().get(1).getPriceAmountMicros() / 1000000;

                    // Removes one trailing parenthesised suffix from the title, so "Premium
                    // (Example App)" becomes "Premium"; a title without one is unchanged.
                    productName = Pattern.compile("(?> \\(.+?\\))$", Pattern.CASE_INSENSITIVE)
                            .matcher(result.getProductDetailsList().get(0).getTitle())
                            .replaceAll("");

                    description = result.getProductDetailsList().get(0).getDescription();

                    currencyCode = currentOfferDetails.getPricingPhases().getPricingPhaseList().get(1).getPriceCurrencyCode();
                    // Currency.getInstance throws on an unknown code, which the outer catch
                    // swallows. getSymbol uses the default locale, so in some locales it returns
                    // the currency code itself.
                    Currency currency = Currency.getInstance(currencyCode);
                    currencySymbol = currency.getSymbol();

                    String finalProductName = productName;
                    String finalCurrencySymbol = currencySymbol;
                    if (mainHandler != null) {
                        mainHandler.post(() -> {
                            PlanDetails planDetails = new PlanDetails(finalProductName, planPrice, priceInDollars, description, true, finalCurrencySymbol);
                            planDetails.setPeriods(currentOfferDetails.getPricingPhases().getPricingPhaseList().get(1).getBillingPeriod(),
                                    currentOfferDetails.getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod());
                            detailsResponse.onPlanDetails(planDetails);
                        });
                    }
                } else {
                    // No free first phase: price, currency and period all come from phase 0. The
                    // fifth argument is false and the second period is empty.
                    planPrice = currentOfferDetails.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();

                    priceInDollars = (double) currentOfferDetails.getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() / 1000000;

                    productName = Pattern.compile("(?> \\(.+?\\))$", Pattern.CASE_INSENSITIVE)
                            .matcher(result.getProductDetailsList().get(0).getTitle())
                            .replaceAll("");

                    description = result.getProductDetailsList().get(0).getDescription();
                    currencyCode = currentOfferDetails.getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
                    Currency currency = Currency.getInstance(currencyCode);
                    currencySymbol = currency.getSymbol();
                    String finalProductName = productName;
                    String finalCurrencySymbol1 = currencySymbol;
                    if (mainHandler != null) {
                        mainHandler.post(() -> {
                            PlanDetails planDetails = new PlanDetails(finalProductName, planPrice, priceInDollars, description, false, finalCurrencySymbol1);
                            planDetails.setPeriods(currentOfferDetails.getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod(), "");
                            detailsResponse.onPlanDetails(planDetails);
                        });
                    }
                }
            } catch (Exception ignore) {
            }
        });
    }


}
