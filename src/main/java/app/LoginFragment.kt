/*
 * Builds the login screen and, through a nested handler, routes and signs in appointment pages
 * shown in a WebView. onCreateView inflates the layout, sets typefaces, gives each of the three
 * buttons a click listener that holds this fragment, and then leaves only one button visible. When
 * the auth flow reports success, onAuthSuccess closes the hosting activity. AppointmentsUrlBuilder
 * uses its landing mode in two ways: profile() picks the module, and postForm uses that profile to
 * choose the redirect for the token form it posts. handleUrl maps intercepted URLs to MwrIntent
 * actions through the fulfiller held by its JsBridge.
 */
package app

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import sg.gov.jallelin.healthhub.R
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import o.MwrIntent

/**
 * Implementing the AuthFlow listener lets the auth flow report success back to this fragment.
 */
open class LoginFragment : BaseFragment(), o.AuthFlow.Listener {

    private lateinit var loginButton: Button
    private lateinit var bypassButton: Button
    private lateinit var cognitoButton: Button
    private lateinit var orText: TextView

    /**
     * Final, so subclasses cannot change it. The message is ignored and the hosting activity is
     * finished, which takes this fragment with it. When the fragment is detached, activity is null
     * and nothing happens.
     */
    final override fun onAuthSuccess(message: String?) {
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        o.AppUtils.showProgress(activity, getString(R.string.text_loading))
        val view: View = inflater.inflate(R.layout.fragment_home, container, false)
        // Any exception during lookup or setup is caught, so the inflated view is still returned,
        // though it may be only partly set up.
        try {
            view.findViewById<TextView>(R.id.textview_accessmyhealth).typeface = o.HHApplication.getRegularTypeface()
            view.findViewById<TextView>(R.id.textview_description).typeface = o.HHApplication.getRegularTypeface()
            view.findViewById<TextView>(R.id.textview_keeptrack).typeface = o.HHApplication.getRegularTypeface()
            view.findViewById<TextView>(R.id.textview_moreinformation).typeface = o.HHApplication.getRegularTypeface()
            view.findViewById<TextView>(R.id.textview_myhealth).typeface = o.HHApplication.getRegularTypeface()
            orText = view.findViewById(R.id.textView_or)
            orText.typeface = o.HHApplication.getRegularTypeface()
            // The lateinit fields get their values only here, so reading them before onCreateView
            // runs throws UninitializedPropertyAccessException.
            loginButton = view.findViewById(R.id.button_login)
            loginButton.typeface = o.HHApplication.getMediumTypeface()
            // Each listener receives this fragment so that a click can call back into it.
            loginButton.setOnClickListener(o.LoginFragmentClickListener(this))
            bypassButton = view.findViewById(R.id.button_bypass)
            bypassButton.typeface = o.HHApplication.getMediumTypeface()
            bypassButton.setOnClickListener(BypassClickListener(this))
            cognitoButton = view.findViewById(R.id.button_login_cognito)
            cognitoButton.typeface = o.HHApplication.getMediumTypeface()
            cognitoButton.setOnClickListener(CognitoClickListener(this))

            // Only the Cognito login button is shown
            cognitoButton.visibility = View.VISIBLE
            // GONE rather than INVISIBLE, so the hidden buttons and the separator text take no
            // layout space.
            loginButton.visibility = View.GONE
            orText.visibility = View.GONE
            bypassButton.visibility = View.GONE
        } catch (ex: Exception) {
            ex.message
            o.AppUtils.hideProgress()
        }
        return view
    }

    /**
     * A nested class, not an inner one, so it keeps no reference to a LoginFragment and gets
     * everything through its constructor.
     */
    class AppointmentsUrlBuilder(private val landingPage: o.AppointmentsMode,
                  private val context: Context?,
                  private val webView: WebView,
                  mwrIntentFulfiller: o.MwrIntentFulFiller,
                  commonService: HHSecureCommonService
    ): o.MwrWebHandler(context, webView, mwrIntentFulfiller, commonService) {

        /**
         * The bridge gets the same context, fulfiller and WebView, and handleUrl reads all three
         * back from it.
         */
        private val router = o.JsBridge(context, mwrIntentFulfiller, webView)

        /**
         * The when has no else branch, so a new AppointmentsMode subtype needs a branch here
         * before the code compiles. The type string returned here is what postForm switches on.
         */
        override fun profile(): o.HHMWRProfile {
            return when (landingPage) {
                is o.AppointmentsMode.All -> {
                    o.HHMWRProfile("appointments", target = "MWR")
                }
                is o.AppointmentsMode.Mine -> {
                    o.HHMWRProfile("MyAppointments", target = "MWR")
                }
            }
        }

        /**
         * Returns true once the URL has been passed to the fulfiller and false when it is left
         * unhandled. The checks are case-sensitive substring tests and the first match wins. For
         * example, a URL containing "MedicationRefill" opens that module even if it also contains
         * a later pattern.
         */
        override fun handleUrl(url: String): Boolean {
            val host = router
            val uri = Uri.parse(url)
            when {
                url.contains("MedicationRefill") ->
                    host.fulfiller.fulfill(MwrIntent.OpenModule("MedicationRefill"))
                url.contains("MobileReg/selectPatient.aspx") ->
                    host.fulfiller.fulfill(MwrIntent.OpenModule("mobilereg"))
                url.contains("CommonRedirector/SDCNewAppt") || url.contains("CommonRedirector/SDCRescAppt") ->
                    host.fulfiller.fulfill(MwrIntent.OpenUrl(
                        o.UrlConfig.getInstance(host.context).schoolDentalCentreApptUrl))
                url.contains("CommonRedirector/SHCNewAppt") || url.contains("CommonRedirector/SHCRescAppt")
                        || url.contains("CommonRedirector/HPBAppt") ->
                    host.fulfiller.fulfill(MwrIntent.OpenUrl(
                        o.UrlConfig.getInstance(host.context).schoolHealthCentreApptUrl))
                url.contains("CommonRedirector/MammogramDetails") ->
                    host.fulfiller.fulfill(MwrIntent.OpenUrl(
                        o.UrlConfig.getInstance(host.context).appointmentsOfflineFormUrl))
                url.contains("questionnaires/Mobile/appointments") ->
                    host.fulfiller.fulfill(MwrIntent.OpenModule("questionnaires", Uri.parse(url).query, 2000))
                url.contains("CommonRedirector/NUHMedRefill") ->
                    host.fulfiller.fulfill(MwrIntent.OpenModule("medrefillNUH", Uri.parse(url).query, 3000))
                // Only this pattern begins with '/', so it matches only when the segment follows a
                // slash.
                url.contains("/CommonRedirector/IMHMedRefill") ->
                    host.fulfiller.fulfill(MwrIntent.OpenModule("medicationRefillIMH", Uri.parse(url).query, 4000))
                url.contains("CommonRedirector/AHMedRefill") ->
                    host.fulfiller.fulfill(MwrIntent.OpenModule("medicationRefillAH", Uri.parse(url).query, 5000))
                else -> {
                    // Singpass QR login links are handed to the QR login flow
                    if ((uri.scheme.equals("intent", true) || uri.scheme.equals("https", true))
                        && (uri.host.equals("singpassmobile.sg", true) || uri.host.equals("www.singpassmobile.sg", true))
                        && uri.path!!.contains("qrlogin")
                    ) {
                        host.fulfiller.fulfill(MwrIntent.SingpassQrLogin(uri, host.webView))
                        return true
                    }
                    if (!url.contains("www.nsc.com.sg")) {
                        // Every other URL that lacks this host is reported as unhandled.
                        return false
                    }
                    // A URL that does contain the host is opened through the fulfiller and then
                    // reaches the final return true.
                    host.fulfiller.fulfill(MwrIntent.OpenUrl(url))
                }
            }
            return true
        }

        @Throws(UnsupportedEncodingException::class)
        override fun postForm(result: String?, file: String?) {
            // Only the "appointments" type, which comes from All mode, gets the appointments
            // redirect; "MyAppointments" gets the general one. The redirect is encoded once here,
            // so it is appended below without encoding it again.
            val redirectUrl = when(profile().type) {
                "appointments" -> {
                    URLEncoder.encode(o.UrlConfig.getInstance(context).appointmentsRedirectUrl, "UTF-8")
                }
                else -> {
                    URLEncoder.encode(o.UrlConfig.getInstance(context).redirectUrl, "UTF-8")
                }
            }
            // Builds a form-encoded body. A missing ID_TOKEN is sent as an empty value rather than
            // failing; a token "a+b" would be sent as a%2Bb.
            val builder = StringBuilder()
                    .append("id_token_type=").append(URLEncoder.encode("hh_mobile", "UTF-8"))
                    .append("&id_token=").append(URLEncoder.encode(o.TokenStore.getInstance().tokens["ID_TOKEN"] ?: "", "UTF-8"))
                    .append("&source_app=").append(URLEncoder.encode("hh_mobile", "UTF-8"))
                    .append("&target_module").append("=").append(URLEncoder.encode("appointments", "UTF-8"))
                    .append("&redirect_url=")
                    .append(redirectUrl)
            // Sends the body as a POST from this same WebView, with the bytes in UTF-8.
            webView.postUrl(o.UrlConfig.getInstance(context).postUrl, builder.toString().toByteArray(Charsets.UTF_8))
        }

        override fun onShowFileChooser(filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
            // Returns false without invoking the callback, so this handler never supplies files
            // itself.
            return false
        }
    }

}
