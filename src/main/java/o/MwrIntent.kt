package o

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView

/**
 * What a web page asks the app to do, handed by the URL handlers to an MwrIntentFulFiller. A
 * module ("type") is one of the app's web screens, opened with an optional parameter and, when a
 * result is wanted, a request code.
 */
sealed class MwrIntent {
    /** Opens the module in place of the current screen. */
    class ReplaceScreen(@JvmField val type: String) : MwrIntent()

    class OpenModule(
        @JvmField val type: String,
        @JvmField val parameter: String? = null,
        @JvmField val requestCode: Int? = null
    ) : MwrIntent()

    /** Opens the address in a browser tab (common.CommonFunctions.openUrl). */
    open class OpenUrl(@JvmField val url: String) : MwrIntent()

    /** Opens the address outside the app: the same as OpenUrl, which the fulfiller handles. */
    class OpenExternalUrl(url: String) : OpenUrl(url)

    /** A Singpass login link: opened in the Singpass app when installed, else in the page's WebView. */
    class SingpassQrLogin(@JvmField val uri: Uri, @JvmField val webView: WebView) : MwrIntent()

    class SendEmail(@JvmField val address: String) : MwrIntent()

    class Dial(@JvmField val phoneUri: String) : MwrIntent()

    /** The page's file input wants a photo; the callback gets the chosen files. */
    class PickPhoto(@JvmField val filePathCallback: ValueCallback<Array<Uri>>) : MwrIntent()

    /** The page's file input wants a file: a photo, or a document through browseIntent. */
    class PickFile(
        @JvmField val filePathCallback: ValueCallback<Array<Uri>>,
        @JvmField val browseIntent: Intent
    ) : MwrIntent()

    /** A PDF the page links to: downloaded for the screen by pdfDownloader, saved under fileNamePrefix. */
    class DownloadPdf(
        @JvmField val pdfDownloader: PdfDownloader,
        @JvmField val pdfUrl: String,
        @JvmField val fileNamePrefix: String
    ) : MwrIntent()

    object OpenPersonalHealth : MwrIntent()

    /** Closes the screen with a successful result. */
    object Finish : MwrIntent()
}
