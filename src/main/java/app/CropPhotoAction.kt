package app

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import o.UploadResult

class CropPhotoAction(private val context: Context, private val activity: Activity, private val fragment: Fragment?, private var photoURI: Uri) : PhotoUploader() {
    override fun launch() {
        try {
            // This is an implicit action. When no installed app handles it, the catch below shows
            // a toast instead of crashing.
            val cropIntent = Intent("com.android.camera.action.CROP")
            cropIntent.setDataAndType(photoURI, "image/*")
            cropIntent.putExtra("crop", "true")
            // A 1:1 aspect ratio and 256×256 pixel output give a square image.
            cropIntent.putExtra("aspectX", 1)
            cropIntent.putExtra("aspectY", 1)
            cropIntent.putExtra("outputX", 256)
            cropIntent.putExtra("outputY", 256)
            // This asks the cropper to return the bitmap in the result extras under "data", which
            // onActivityResult reads first.
            cropIntent.putExtra("return-data", true)
            // Grants the cropping app read access to photoURI.
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (fragment != null) {
                // Request code 3 must match the check in onActivityResult. Starting from the
                // fragment delivers the result to the fragment.
                fragment.startActivityForResult(cropIntent, 3)
            } else {
                activity.startActivityForResult(cropIntent, 3)
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Whoops - your device doesn't support the crop action!", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(context, "Whoops - your device doesn't support the crop action!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): UploadResult {
        var imageUri: Uri? = null
        var photo: Bitmap? = null
        // Any other request code or a cancelled crop returns an UploadResult with both fields null.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            val imageExtras = data!!.extras
            if (imageExtras != null) {
                try {
                    photo = imageExtras.getParcelable("data")
                } catch (e: Exception) {
                    // Reads the value untyped when the typed getParcelable lookup throws.
                    photo = imageExtras.get("data") as Bitmap
                }

            } else {
                // data from the image hasn't been added to the intent, so try to get
                // the bitmap from the intent's data uri
                photo = BitmapUtils.loadBitmap(data.data, context)
            }
            if (photo != null) {
                // The cropped bitmap is saved and returned along with its Uri.
                imageUri = BitmapUtils.saveBitmap(photo, context)
            } else {
                Toast.makeText(context, "Your device doesn't support the crop action!", Toast.LENGTH_SHORT).show()
            }
        }
        return UploadResult(imageUri, photo)

    }

    fun permissionRequestCode(): Int {
        // Cropping needs no permission, so any permission result is accepted.
        return Int.MAX_VALUE
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        return true
    }

    fun requiredPermission(): String {
        return ""
    }
}
