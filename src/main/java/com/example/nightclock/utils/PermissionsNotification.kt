package com.example.nightclock.utils

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.solvafen.analog.neonclock.nightclock.R

/**
 * The notification permission: asked for at run time from Android 13 (API 33) on. Below that
 * notifications need no permission, so there is nothing to ask.
 */
object PermissionsNotification {

    val PERMISSION_NOTIFICATION: Array<String> = arrayOf(Manifest.permission.POST_NOTIFICATIONS)

    fun hasPermissionNotification(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
        return PERMISSION_NOTIFICATION.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Tells the user that notifications are off and offers the app's settings: the positive button
     * calls onClickListenerDialogBox, the negative one (or backing out) cancelDialogBox.
     */
    fun showDialog(context: Context, listener: DialogBoxListener) {
        AlertDialog.Builder(context)
            .setTitle(R.string.notification_permission_title)
            .setMessage(R.string.notification_permission_message)
            .setPositiveButton(R.string.notification_permission_settings) { dialog, _ ->
                dialog.dismiss()
                listener.onClickListenerDialogBox()
            }
            .setNegativeButton(R.string.notification_permission_cancel) { dialog, _ ->
                dialog.cancel()
            }
            .setOnCancelListener { listener.cancelDialogBox() }
            .show()
    }

    interface DialogBoxListener {
        fun onClickListenerDialogBox()
        fun cancelDialogBox()
    }
}
