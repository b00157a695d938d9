package com.example.nightclock.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object Constants {

    /**
     * True once the splash has moved on to the next screen; SplashActivity checks it before
     * scheduling that move again.
     */
    var movedToNext = false

    fun isMovedToNext(): Boolean {
        return movedToNext
    }

    /**
     * True when the active network goes over Wi-Fi, mobile data or Ethernet.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
