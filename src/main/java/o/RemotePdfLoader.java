/*
 * Starts a PDF download. It shows a progress dialog on the activity, then runs a
 * ServerOperations.DownloadPdfTask with the URL at index 0 and the target file name at index 1.
 */
package o;

import androidx.fragment.app.FragmentActivity;

public final class RemotePdfLoader implements PdfDownloader {
    @Override
    public final void download(FragmentActivity activity, String pdfUrl, String fileName) {
        DialogHelper.showProgress(activity);
        ServerOperations downloader = new ServerOperations(activity);
        ServerOperations.DownloadPdfTask task = downloader.new DownloadPdfTask();
        String[] params = new String[2];
        params[0] = pdfUrl;
        params[1] = fileName;
        task.execute(params);
    }
}
