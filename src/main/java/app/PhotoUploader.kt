package app

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import o.UploadResult

/**
 * One way of getting a photo (camera, gallery, crop). The dialog lists the uploaders by order()
 * and label(), launches the one picked and hands it the activity and permission results.
 */
abstract class PhotoUploader {

    abstract fun launch()

    /**
     * True when the uploader now holds the permissions it asked for, so it can be launched again.
     */
    abstract fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean

    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): UploadResult

    open fun order(): Int {
        return 0
    }

    open fun label(): String {
        return ""
    }

    /**
     * Asked through the fragment when there is one, so the answer comes back to the fragment.
     */
    protected fun requestPermissions(activity: Activity, fragment: Fragment?, permissions: Array<String>, requestCode: Int) {
        if (fragment != null) {
            fragment.requestPermissions(permissions, requestCode)
        } else {
            activity.requestPermissions(permissions, requestCode)
        }
    }
}
