package o;

import androidx.fragment.app.FragmentActivity;

public final class RemotePdfLoader implements PdfLoader {
    @Override
    public final void accept(FragmentActivity activity, String pdfUrl, String fileName) {
        // The progress dialog is shown before the download task starts.
        AppUtils.showProgress(activity);
        PdfDownloader downloader = new PdfDownloader(activity);
        PdfDownloader.DownloadTask task = downloader.new DownloadTask((byte) 0);
        // The task's arguments are positional: index 0 is the PDF URL, index 1 the file name.
        String[] params = new String[2];
        params[0] = pdfUrl;
        params[1] = fileName;
        task.execute(params);
    }
}
