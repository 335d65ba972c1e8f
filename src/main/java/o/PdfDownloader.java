package o;

/**
 * Receives the three values held by NavigationAction.DownloadPdf.
 */
public interface PdfDownloader {
    void download(PdfSource pdfSource, String pdfUrl, String fileNamePrefix);
}
