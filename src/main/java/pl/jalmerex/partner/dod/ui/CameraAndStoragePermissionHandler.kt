/*
 * Subclasses the permissions library's PermissionHandler so that a permission request gets grant
 * and denial callbacks; both overrides have empty bodies.
 */
package pl.jalmerex.partner.dod.ui

import android.content.Context

import com.nabinbhandari.android.permissions.PermissionHandler

import java.util.ArrayList

class CameraAndStoragePermissionHandler : PermissionHandler() {
    override fun onGranted() {

    }

    /**
     * Both parameters are nullable, so any future body must handle a null context or list.
     */
    override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {

    }
}
