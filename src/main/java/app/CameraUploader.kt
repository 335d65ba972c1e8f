/*
 * Gets a photo from the device camera. launch() first makes sure the camera permission is held and
 * asks for it if not; otherwise it fires an image-capture intent from the fragment when there is
 * one, or from the activity. In full-size mode the camera writes to a temp JPEG in the cache, and
 * its path is kept in filePath so onActivityResult can read the same file back. In thumbnail mode
 * the image returns inside the result intent.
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
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import o.UploadResult
import java.io.File
import java.io.IOException
import java.util.Date

class CameraUploader(
    private val context: Context,
    private val activity: Activity,
    private val fragment: Fragment?,
    private val photoType: String
) : PhotoUploader() {

    /**
     * Set by launch() in full-size mode and read back by onActivityResult, so the result must
     * reach the same instance that started the camera.
     */
    private var filePath: String? = null

    override fun launch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !AppUtils.hasPermissions(
                context,
                arrayOf(Manifest.permission.CAMERA)
            )
        ) {
            // 3000: camera permission request
            requestPermissions(
                activity,
                fragment,
                arrayOf(Manifest.permission.CAMERA),
                3000
            )
        } else {
            when (photoType) {
                "FULL_SIZE" -> {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    var photoFile: File? = null
                    try {
                        val dirFile = File(context.cacheDir, "Photos")
                        // The folder is reused if present and made otherwise; if mkdir fails,
                        // photoFile stays null and the camera is not started.
                        if (dirFile.exists() || dirFile.mkdir()) {
                            // The current time in milliseconds is the name prefix, and
                            // createTempFile adds its own unique part, so two shots in one
                            // millisecond still get distinct files.
                            val file = File.createTempFile(
                                Date().time.toString(),
                                ".jpg",
                                dirFile
                            )
                            filePath = file.absolutePath
                            photoFile = file
                        }
                    } catch (e: IOException) {
                        o.AppUtils.showDialog(
                            activity,
                            "",
                            "Full size photo is not yet captured when attempting to access",
                            false
                        )
                    }
                    // The camera is only started once there is a file to write the photo to
                    if (photoFile != null) {
                        // The camera writes the full image to this content URI instead of
                        // returning it, and the authority must match the one used in
                        // onActivityResult.
                        intent.putExtra(
                            MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                                context,
                                "sg.gov.jallelin.healthhub.fileproviderPROD",
                                photoFile
                            )
                        )
                        // 1: camera capture request
                        if( fragment != null){
                            fragment.startActivityForResult(intent, 1)
                        }else{
                            activity.startActivityForResult(intent, 1)
                        }
                    }
                }
                "THUMBNAIL_SIZE" -> {
                    // With no EXTRA_OUTPUT, the camera app returns only a small bitmap, under
                    // "data" in the result's extras.
                    val intent =
                        Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    if( fragment != null){
                        fragment.startActivityForResult(intent, 1)
                    }else{
                        activity.startActivityForResult(intent, 1)
                    }
                }
                else -> {}
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        // grantResults is not read; the permission state is checked afresh, and only this
        // uploader's own request code can yield true.
        return requestCode == 3000 && AppUtils.hasPermissions(context, permissions)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): UploadResult {
        var uri: Uri? = null
        var bitmap: Bitmap? = null

        // A result that is not OK, or any request code other than 1, gives an UploadResult with
        // both fields null.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (photoType == "FULL_SIZE") {
                    if (filePath.isNullOrBlank()) {
                        throw RuntimeException()
                    }
                    // The URI is rebuilt for the file made in launch(), since the camera returns
                    // no data for it.
                    uri = FileProvider.getUriForFile(
                        context, "sg.gov.jallelin.healthhub.fileproviderPROD",
                        File(filePath)
                    )
                    bitmap = BitmapUtils.loadBitmap(uri, activity)
                } else if (data != null) {
                    // If the app returns a URI, the bitmap is loaded from it; otherwise the extras
                    // bitmap is saved to obtain a URI, so both fields end up set.
                    uri = data.data
                    if (uri != null) {
                        bitmap = BitmapUtils.loadBitmap(uri, activity)
                    }

                    if (uri == null) {
                        bitmap = data.extras!!
                            .get("data") as Bitmap
                        uri = BitmapUtils.saveBitmap(bitmap, activity)
                    }
                }
            }
        }

        return UploadResult(uri, bitmap)
    }

    /**
     * Sorts before the gallery option, which returns 1.
     */
    override fun order(): Int {
        return 0
    }

    override fun label(): String {
        return "Take Photo"
    }
}
