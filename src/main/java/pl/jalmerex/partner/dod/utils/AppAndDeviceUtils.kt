/*
 * Builds text describing the device and the app: a "manufacturer model / OS release" line and the
 * installed package's version code.
 */
package pl.jalmerex.partner.dod.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

fun getUrzNazwa(): String {
    val manufacturer: String = Build.MANUFACTURER ?: ""
    val model: String = Build.MODEL ?: ""
    val osVer: String = Build.VERSION.RELEASE ?: ""
    // Missing fields become empty strings, so manufacturer A, model B and release 13 give "A B /
    // 13".
    return "$manufacturer $model / $osVer"
}

fun getAppVersion(context: Context): String {
    val packageManager: PackageManager = context.packageManager
    val pInfo = packageManager.getPackageInfo(context.packageName, 0)
    return pInfo.versionCode.toString()
}
