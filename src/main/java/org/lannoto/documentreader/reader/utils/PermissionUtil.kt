/*
 * Reports whether the app can read shared storage: on Android R and later it needs all-files
 * access via isExternalStorageManager, and earlier releases check the READ_EXTERNAL_STORAGE
 * runtime permission.
 */
package org.lannoto.documentreader.reader.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment

import androidx.core.content.ContextCompat

object PermissionUtil {

    fun checkPermissions(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }
}
