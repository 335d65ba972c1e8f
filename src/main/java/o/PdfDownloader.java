package o;

import androidx.fragment.app.FragmentActivity;

/**
 * Downloads a PDF for the activity: receives the three values held by MwrIntent.DownloadPdf.
 */
public interface PdfDownloader {
    void download(FragmentActivity activity, String pdfUrl, String fileNamePrefix);
}
