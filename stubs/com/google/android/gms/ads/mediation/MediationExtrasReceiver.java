// Stand-in for com.google.android.gms.ads.mediation.MediationExtrasReceiver (Google Mobile Ads SDK): marks an adapter that takes an extras bundle.
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
