// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener (Play Billing Library): result of acknowledgePurchase.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
