/*
 * Lets the user pick an existing image from the media store. launch() asks for storage permission
 * when it is missing; otherwise it starts a pick intent with request code 2, from the fragment if
 * one was given. onActivityResult turns the returned URI into a bitmap, or saves a bitmap from the
 * extras to get a URI. onRequestPermissionsResult reports when launch() can be retried.
 */
package app

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import o.UploadResult

class GalleryUploader(
    private val context: Context,
    private val activity: Activity,
    private val fragment: Fragment?
) : PhotoUploader() {

    override fun launch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !AppUtils.hasPermissions(
                context,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
        ) {
            // 3002: storage permission request
            requestPermissions(
                activity,
                fragment,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                3002
            )
        } else {
            val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            // 2: gallery pick request
            if( fragment != null){
                fragment.startActivityForResult(photoPickerIntent, 2)
            }else{
                activity.startActivityForResult(photoPickerIntent, 2)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        return requestCode == 3002 && AppUtils.hasPermissions(context, permissions)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): UploadResult {
        var uri: Uri? = null
        var bitmap: Bitmap? = null

        // Anything but an OK result with data for code 2 leaves both uri and bitmap null.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            uri = data.data
            if (uri != null) {
                bitmap = BitmapUtils.loadBitmap(uri, activity)
            }

            // Reached only when the intent carries no URI; the bitmap under "data" in the extras
            // is saved to get one.
            if (uri == null) {
                bitmap = data.extras!!
                    .get("data") as Bitmap
                uri = BitmapUtils.saveBitmap(bitmap, activity)
            }
        }

        return UploadResult(uri, bitmap)
    }

    override fun order(): Int {
        // Sorts after the camera option, which returns 0.
        return 1
    }

    override fun label(): String {
        return "Choose from Gallery"
    }
}
