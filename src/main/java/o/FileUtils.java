package o;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves a downloaded document (Base64 PDF content) in the app's cache under "PDF" and opens it in
 * a PDF viewer, as the records screens' download consumers do.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Writes the decoded content to PDF/name.pdf in the cache directory; null when the content
     * is not valid Base64 or the file cannot be written.
     */
    public static File saveFile(Context context, String name, String base64Content) {
        try {
            File pdfDir = new File(context.getCacheDir(), "PDF");
            pdfDir.mkdir();
            File file = new File(pdfDir, name + ".pdf");
            byte[] data = Base64.decode(base64Content, Base64.DEFAULT);
            try (FileOutputStream stream = new FileOutputStream(file, false)) {
                stream.write(data);
                stream.flush();
            }
            file.setReadable(true, false);
            return file;
        } catch (Exception e) {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(FileUtils.class, e);
            return null;
        }
    }

    /**
     * Opens the file in a PDF viewer through the app's file provider; without a viewer the user
     * sees the exception's message.
     */
    public static void openFile(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, "sg.gov.jallelin.healthhub.fileproviderPROD", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
