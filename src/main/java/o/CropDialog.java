/*
 * Shows an AlertDialog over the given activity with three exits. Crop creates a CropPhotoAction
 * for the photo's uri, hands it to the listener and then launches it. No and cancelling the dialog
 * both call the cancel listener.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import androidx.fragment.app.Fragment;

import app.CropPhotoAction;

/**
 * Offers to crop a picked photo. Cropping starts a CropPhotoAction, which the listener takes as
 * the uploader of the next result; declining or cancelling hands the photo on uncropped.
 */
public final class CropDialog {
    public interface Listener {
        void onCropUploaderReady(CropPhotoAction cropUploader);
    }

    public interface CancelListener {
        void onCancelCrop();
    }

    private final Context context;
    private final Activity activity;
    private final Fragment fragment;
    private final Uri uri;
    private final Listener listener;

    public CropDialog(Context context, Activity activity, Fragment fragment, Uri uri, Listener listener) {
        this.context = context;
        this.activity = activity;
        this.fragment = fragment;
        this.uri = uri;
        this.listener = listener;
    }

    /**
     * cancelListener is called without a null check on No or cancel, so callers pass one.
     */
    public void show(final CancelListener cancelListener) {
        // The dialog is built on the activity, not on the stored context.
        new AlertDialog.Builder(this.activity)
                .setMessage("Do you want to crop the photo?")
                .setPositiveButton("Crop", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CropPhotoAction cropUploader = new CropPhotoAction(context, activity, fragment, uri);
                        // Handed over before launch, so the listener already holds this action
                        // when the crop it starts returns its result.
                        listener.onCropUploaderReady(cropUploader);
                        cropUploader.launch();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelListener.onCancelCrop();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancel comes from dismissing the dialog without pressing a button; it
                        // leads to the same path as No.
                        cancelListener.onCancelCrop();
                    }
                })
                .show();
    }
}
