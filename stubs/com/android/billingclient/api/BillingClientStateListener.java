// Stand-in for com.android.billingclient.api.BillingClientStateListener (Play Billing Library): told when the connection to Play is set up or lost.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
