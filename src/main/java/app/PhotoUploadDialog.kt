/*
 * Shows a list dialog of photo sources and routes the chosen source's permission and activity
 * results back to it. The host forwards onRequestPermissionsResult and onActivityResult here. Both
 * require a prior choice, since selectedUploader is set only in onClick or onCropUploaderReady.
 * Labels are shown by ascending order(), and onClick sorts the same way, so index i maps to the
 * label tapped.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.fragment.app.Fragment
import o.CropDialog
import o.UploadResult

class PhotoUploadDialog private constructor(
    private val context: Context,
    private val activity: Activity,
    private val fragment: Fragment?,
    private val title: String,
    private val uploaders: List<PhotoUploader>,
    private val cropEnabled: Boolean,
    private val cancelListener: DialogInterface.OnCancelListener?
) : DialogInterface.OnClickListener, CropDialog.Listener {

    /**
     * Replaced by the crop uploader through onCropUploaderReady, so later results go to the crop
     * step.
     */
    private lateinit var selectedUploader: PhotoUploader

    fun show() {
        try {
            val builder = android.app.AlertDialog.Builder(activity).apply {
                setTitle(this@PhotoUploadDialog.title)
                setCancelable(true)
            }

            // Options are listed by ascending order() of their uploaders
            val uploaderLabels = uploaders
                .sortedBy { it.order() }
                .map { it.label() }.toTypedArray()

            builder.setItems(uploaderLabels, this)

            cancelListener?.let {
                builder.setOnCancelListener(it)
            }

            builder.show()
        } catch (e: Exception) {
            o.`FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber`.write.write(this, e)
        }
    }

    /**
     * With cropping on and a uri present, the result carries a CropDialog whose listener is this
     * dialog.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): UploadResult {
        val result =
            selectedUploader.onActivityResult(requestCode, resultCode, data)
        if (result.fileUri != null && cropEnabled) {
            // Photos that already come from the crop step are not offered for cropping again
            if (selectedUploader !is CropPhotoAction) {
                result.cropDialog = CropDialog(context, activity, fragment, result.fileUri, this)
            }
        }

        return result
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        // Once this uploader's own permission request is granted, its flow restarts at once, so
        // the user need not tap the option again.
        if (selectedUploader.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            selectedUploader.launch()
            return true
        }

        return false
    }

    override fun onClick(dialog: DialogInterface?, i: Int) {
        // This must sort exactly as show() does; uploaders with equal order() keep their list
        // order, because sortedBy is stable.
        selectedUploader = uploaders.sortedBy { it.order() }[i]
        selectedUploader.launch()
    }

    override fun onCropUploaderReady(cropUploader: CropPhotoAction) {
        selectedUploader = cropUploader as PhotoUploader
    }

    /**
     * The two public constructors take context, activity and fragment either from a fragment or
     * from an activity, which then serves as its own context.
     */
    class Builder private constructor(@JvmField val context: Context, @JvmField val activity: Activity, @JvmField val fragment: Fragment?) {
        var cancelListener: DialogInterface.OnCancelListener? = null
        @JvmField var cropEnabled = false
        var title = "Add photo…"
        @JvmField val uploaders = mutableListOf<PhotoUploader>()

        /**
         * The fragment must be attached, as context and activity are read with !!.
         */
        constructor(fragment: Fragment): this(fragment.context!!, fragment.activity!!, fragment)

        constructor(activity: Activity): this(activity, activity, null)

        fun build(): PhotoUploadDialog {
            return PhotoUploadDialog(
                context,
                activity,
                fragment,
                title,
                uploaders,
                cropEnabled,
                cancelListener
            )
        }

        /**
         * Each call adds a separate camera option; CameraUploader launches nothing unless
         * photoType is "FULL_SIZE" or "THUMBNAIL_SIZE".
         */
        fun addCamera(photoType: String): Builder {
            uploaders.add(CameraUploader(context, activity, fragment, photoType))
            return this
        }
    }
}
