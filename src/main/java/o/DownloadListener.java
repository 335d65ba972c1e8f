package o;

/**
 * The owner of a download whose failures DownloadErrorHandler reports (the error report names
 * it as the source).
 */
public interface DownloadListener {
}
