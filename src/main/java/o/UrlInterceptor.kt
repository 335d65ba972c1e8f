package o

import android.content.Context

/**
 * The questionnaire pages' links: a "public/pg/dd" link opens outside the app, as on the other
 * MWR pages, and intercept reports true; any other URL returns false and the WebView loads it.
 */
class UrlInterceptor(private val context: Context, private val fulFiller: MwrIntentFulFiller) {
    fun intercept(url: String): Boolean {
        if (url.contains("public/pg/dd", ignoreCase = true)) {
            fulFiller.fulfill(MwrIntent.OpenExternalUrl(url))
            return true
        }
        return false
    }
}
