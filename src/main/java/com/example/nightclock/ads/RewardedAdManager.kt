package com.example.nightclock.ads

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.solvafen.analog.neonclock.nightclock.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RewardedAdManager {
    /**
     * Held in a singleton, so one loaded ad is shared by every caller.
     */
    private var rewardedAd: RewardedAd? = null
    private var isLoading = false

    private var progressDialog: ProgressDialog? = null

    var job: Job? = null
    var isOverTimed = false

    @JvmName("showRewardAdWithProgressFor")
    fun showRewardAdWithProgress(activity: Activity, adComplete: (Boolean) -> Unit) = activity.showRewardAdWithProgress(adComplete)

    fun Activity.showRewardAdWithProgress(adComplete: (Boolean) -> Unit) {
        // An ad this call loads is shown by loadRewardedAd; the delayed step below shows only one
        // that was already cached.
        val wasCached = rewardedAd != null
        // Step 1: Load Ad
        if (rewardedAd == null) {
            loadRewardedAd(this, object : RewardAdListener {
                override fun onRewarded() {
                    Log.d("TAG", "onRewarded")
                    adComplete.invoke(true)
                }

                override fun onRewardFailed() {
                    Log.d("TAG", "onRewardFailed")
                    adComplete.invoke(false)
                }
            })
        }
        // Step 2: Show ProgressDialog
        showDialog(this)
        // Runs 8000 ms after the request, the same length as the load timeout. It shows a cached
        // ad, so one loaded and shown by this call is not shown a second time.
        Handler(Looper.getMainLooper()).postDelayed({
            hideProgressDialog(this)
            if (wasCached && rewardedAd != null) {
                showRewardedAd(this, object : RewardAdListener {
                    override fun onRewarded() {

                        Log.d("TAG", "onRewarded")
                    }

                    override fun onRewardFailed() {

                        Log.d("TAG", "onRewardFailed")
                    }

                })
                // This is assigned after showRewardedAd has called show(), so it replaces that
                // method's callback. Dismissal then clears the ad and reports true through
                // adComplete instead of the listener.
                rewardedAd?.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d("TAG", "Ad was clicked.")
                        }

                        override fun onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d("TAG", "Ad dismissed fullscreen content.")
                            rewardedAd = null
                            adComplete.invoke(true)
                        }

                        override fun onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d("TAG", "Ad recorded an impression.")
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d("TAG", "Ad showed fullscreen content.")
                        }
                    }
            }
        }, 8000)
    }

    fun loadRewardedAd(activity: Activity, listener: RewardAdListener) {
        // Each request gets its own window; a timeout of an earlier one does not count here.
        isOverTimed = false
        job = CoroutineScope(Dispatchers.Main).launch {
            // Timeout guard. If neither load callback cancels this job within 8000 ms, failure is
            // reported once and the dialog is hidden.
            delay(8000)
            isOverTimed = true
            listener.onRewardFailed()
            Log.e("TAG", "after overtimed working  ")
            hideProgressDialog(activity)
        }

        if (rewardedAd == null) {
            isLoading = true
            val adRequest = AdRequest.Builder().build()
            val adId = activity.getString(R.string.rewarded_ad_id)

            RewardedAd.load(activity, adId, adRequest, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("TAG", "RewardAd failed : ${adError.message}")
                    Log.e("TAG", "RewardAd failed : $adId")
                    hideProgressDialog(activity)
                    isLoading = false
                    rewardedAd = null
                    job?.cancel()
                    // The timeout may already have reported failure, so the listener is not told a
                    // second time.
                    if (!isOverTimed) {
                        listener.onRewardFailed()
                    }
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    Log.e("TAG", "RewardAd Ad was loaded : $ad")
                    hideProgressDialog(activity)
                    rewardedAd = ad
                    isLoading = false
                    // Only a load that finishes inside the window shows the ad at once. A later
                    // load only stores it in rewardedAd for the next call.
                    if (!isOverTimed) {
                        job?.cancel()
                        showRewardedAd(activity, listener)
                    }
                }
            })
        } else {
            // A cached ad is shown without a new request, so there is nothing to time out.
            job?.cancel()
            showRewardedAd(activity, listener)
        }
    }


    fun isAdLoaded(): Boolean {
        return rewardedAd != null
    }

    interface RewardAdListener {
        fun onRewarded()
        fun onRewardFailed()
    }


    fun showRewardedAd(activity: Activity, listener: RewardAdListener) {
        rewardedAd?.let { ad ->
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Ad was dismissed
                    Log.e("TAG", "RewardAd Ad was dismissed.")
                    hideProgressDialog(activity)
                    // A RewardedAd can be shown once, so the reference is cleared and the next
                    // call loads a fresh one.
                    rewardedAd = null
                    listener.onRewarded()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.e("TAG", "RewardAd Ad failed to show.")
                    hideProgressDialog(activity)
                    rewardedAd = null
                    listener.onRewardFailed()
                }

                override fun onAdShowedFullScreenContent() {
                    Log.e("TAG", "RewardAd Ad showed fullscreen content.")
                    hideProgressDialog(activity)
                }

            }

            // The earned reward is only logged. The listener's onRewarded fires on dismissal
            // whether or not a reward was earned.
            ad.show(activity) { rewardItem ->
                Log.d("TAG", "User earned the reward.")
            }
        } ?: run {
            // With no cached ad, failure is reported immediately.
            listener.onRewardFailed()
        }
    }

    fun showDialog(context: Context) {
        progressDialog = ProgressDialog(context).apply {

            setMessage("Loading Ad...")
            // The dialog cannot be dismissed by the user, so it stays until hideProgressDialog
            // runs.
            setCancelable(false)
            if (!isShowing) {
                show()
            }
        }
    }

    fun hideProgressDialog(activity: Activity) {
        progressDialog?.let {
            try {
                // Dismissing a dialog whose activity is destroyed can throw, so it is skipped then.
                // Any IllegalArgumentException is caught below.
                if (it.isShowing && !activity.isDestroyed) {
                    it.dismiss()
                    Log.e("TAG", "hideProgressDialog")
                }
            } catch (e: IllegalArgumentException) {
                Log.e("TAG", "Error dismissing dialog: ${e.message}")
            }
            // The singleton keeps no dialog, and so no activity, once it is hidden.
            progressDialog = null
        }
    }
}
