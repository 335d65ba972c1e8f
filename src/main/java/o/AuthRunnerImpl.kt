/*
 * Sets up hosted sign-in and starts sign-in flows from a fragment or an activity. The constructor
 * builds an AuthConfig and a Cognito Auth client from the shared UrlConfig, then points Auth at
 * the app that opens https links. Each launch or resume method builds an AuthFlow launch and runs
 * it in an AuthTask with the host's fragment manager. clearFragment starts an AuthSegments
 * instead. All five entry points share the isRunning flag, so a call made while it is true is
 * logged and dropped.
 */
package o

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.amazonaws.mobileconnectors.cognitoauth.Auth

class AuthRunnerImpl(private val context: Context) : AuthRunner {
    /**
     * Each entry point sets this to true before doing any work, and returns early while it is
     * true.
     */
    var isRunning: Boolean = false
    var isEnabled: Boolean = true
    /** Cleared by a finished sign-in (SingPassPresenter), so the next sign-in starts a new session. */
    @JvmField var restoreSession: Boolean = true
    /**
     * Holds the same UrlConfig values as auth; handler and enabled are not set in the apply block,
     * so they keep whatever the builder holds.
     */
    val authConfig: AuthConfig
    @JvmField val auth: Auth

    init {
        // Each property reads urls(), which hands back the one shared UrlConfig, so UrlConfig.init
        // runs at most once here, on the first read.
        val builder = AuthConfig.Builder().apply {
            this.context = this@AuthRunnerImpl.context
            clientId = urls(this@AuthRunnerImpl.context).clientId
            redirectUri = urls(this@AuthRunnerImpl.context).redirectUri
            scope = urls(this@AuthRunnerImpl.context).scope
            authorizeUrl = urls(this@AuthRunnerImpl.context).authorizeUrl
            tokenUrl = urls(this@AuthRunnerImpl.context).tokenUrl
            logoutUrl = urls(this@AuthRunnerImpl.context).logoutUrl
            scopes = urls(this@AuthRunnerImpl.context).scopes
        }

        // The arguments are positional, so they must follow AuthConfig's constructor order, which
        // differs from the order set above.
        authConfig = AuthConfig(
            builder.context,
            builder.logoutUrl,
            builder.scope,
            builder.clientId,
            builder.redirectUri,
            builder.authorizeUrl,
            builder.tokenUrl,
            builder.scopes,
            builder.handler,
            builder.enabled
        )

        // Auth gets the same URL values as AuthConfig, plus a new AuthHandlerImpl.
        val builderA = Auth.Builder().apply {
            setApplicationContext(context)
            setAuthHandler(AuthHandlerImpl())
            setAppClientId(urls(context).clientId)
            setSignInRedirect(urls(context).redirectUri)
            // The library asks for the code response type; the authorize and token URLs hang off
            // the Cognito web domain (the host; the library takes no port).
            setAppCognitoWebDomain(Uri.parse(urls(context).authorizeUrl).host)
            setSignOutRedirect(urls(context).logoutUrl)
            setScopes(urls(context).scopes)
        }

        // Built only after every setter above has run, so the client gets the full configuration.
        auth = builderA.build()
        // resolveActivity returns null when no app handles a plain https view intent;
        // browserPackage is then left null.
        val resolveInfo = browserInfo(context)
        if (resolveInfo != null) {
            val activityInfo = browserInfo(context)
            auth.browserPackage = activityInfo?.activityInfo?.packageName
        } else {
            auth.browserPackage = null
        }
    }

    // Shared URL configuration, created and initialised on first use.
    private fun urls(context: Context): UrlConfig {
        // The new instance is stored before init runs, so later calls return it instead of
        // creating another.
        return UrlConfig.instance ?: UrlConfig().also {
            UrlConfig.instance = it
            UrlConfig.init(context, it)
        }
    }

    // The browser that opens web links, which shows the sign-in page.
    private fun browserInfo(context: Context): ResolveInfo? =
        context.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://")), PackageManager.MATCH_DEFAULT_ONLY)

    // Shared session tokens, created on first use.
    private fun queryParams(): TokenStore {
        // TokenStore.instance is created here only when absent, so every caller shares one set of
        // values.
        if (TokenStore.instance == null) {
            TokenStore.instance = TokenStore()
        }
        return TokenStore.instance
    }

    override fun launchFragment(
        fragment: Fragment,
        params: Any?,
        name: String?
    ) {
        // The flag is set right after this check and before AuthFlow.launch runs, so a repeated
        // call during setup is dropped.
        if (isRunning) {
            Log.d("AuthRunnerImpl", "Ignored as another runnable is running")
            return
        }
        isRunning = true
        // The runner comes from AuthRunnerProvider and is cast, so this throws ClassCastException
        // if the provider holds another AuthRunner type.
        val launch = AuthFlow.launch(AuthRunnerProvider.getAuthRunner() as AuthRunnerImpl, params, name, fragment.requireActivity(), fragment)
        AuthTask(launch, AuthRunnerProvider.getAuthRunner() as AuthRunnerImpl, params, name, fragment.parentFragmentManager).apply {
            // A fresh launch does not reuse a stored token, unlike resumeFragment.
            useToken = false
            context = this@AuthRunnerImpl.context
            // The same parentFragmentManager is passed to the constructor and also set as a
            // property.
            fragmentManager = fragment.parentFragmentManager
        }.execute()
    }
    override fun launchActivity(
        activity: FragmentActivity,
        params: Any?,
        name: String?
    ) {
        if (isRunning) {
            Log.d("AuthRunnerImpl", "Ignored as another runnable is running")
            return
        }
        isRunning = true
        // The activity form passes null for the fragment, so AuthFlow gets only the activity.
        val launch = AuthFlow.launch(AuthRunnerProvider.getAuthRunner() as AuthRunnerImpl, params, name, activity, null)
        AuthTask(launch, AuthRunnerProvider.getAuthRunner() as AuthRunnerImpl, params, name, activity.supportFragmentManager).apply {
            useToken = false
            context = this@AuthRunnerImpl.context
            fragmentManager = activity.supportFragmentManager
        }.execute()
    }
    override fun clearFragment(
        fragment: Fragment
    ) {
        if (isRunning) {
            Log.d("AuthRunnerImpl", "Ignored as another runnable is running")
            return
        }
        isRunning = true
        // Clearing runs through AuthSegments on the fragment's activity; params and name play no
        // part.
        val cleared = AuthSegments(AuthRunnerProvider.getAuthRunner() as AuthRunnerImpl, fragment.requireActivity()).apply {
            runner = AuthRunnerProvider.getAuthRunner() as AuthRunnerImpl
            context = this@AuthRunnerImpl.context
        }
        cleared.start()
    }
    override fun resumeFragment(
        fragment: Fragment,
        params: Any?,
        name: String?
    ) {
        if (isRunning) {
            Log.d("AuthRunnerImpl", "Ignored as another runnable is running")
            return
        }
        isRunning = true
        val launch = AuthFlow.launch(AuthRunnerProvider.getAuthRunner() as AuthRunnerImpl, params, name, fragment.requireActivity(), fragment)
        AuthTask(launch, AuthRunnerProvider.getAuthRunner() as AuthRunnerImpl, params, name, fragment.parentFragmentManager).apply {
            // True only when TokenStore holds a non-blank ACCESS_TOKEN; a missing key becomes "",
            // so a missing or all-space token both give false.
            useToken = (queryParams().values["ACCESS_TOKEN"] ?: "").isNotBlank()
            context = this@AuthRunnerImpl.context
            fragmentManager = fragment.parentFragmentManager
        }.execute()
    }
    override fun resumeActivity(
        activity: FragmentActivity,
        params: Any?,
        name: String?
    ) {
        if (isRunning) {
            Log.d("AuthRunnerImpl", "Ignored as another runnable is running")
            return
        }
        isRunning = true
        val launch = AuthFlow.launch(AuthRunnerProvider.getAuthRunner() as AuthRunnerImpl, params, name, activity, null)
        AuthTask(launch, AuthRunnerProvider.getAuthRunner() as AuthRunnerImpl, params, name, activity.supportFragmentManager).apply {
            // Same token check as resumeFragment, with the activity's supportFragmentManager in
            // place of the fragment's parent manager.
            useToken = (queryParams().values["ACCESS_TOKEN"] ?: "").isNotBlank()
            context = this@AuthRunnerImpl.context
            fragmentManager = activity.supportFragmentManager
        }.execute()
    }
}
