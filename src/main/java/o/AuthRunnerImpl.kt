package o

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.amazonaws.mobileconnectors.cognitoauth.Auth

/**
 * A call made while isRunning is true is logged and dropped, so at most one launch, resume or
 * clear is started through this runner at a time.
 */
class AuthRunnerImpl(private val context: Context) : AuthRunner {
    var isRunning: Boolean = false
    var isEnabled: Boolean = true
    val authConfig: AuthConfig
    val auth: Auth

    init {
        val builder = AuthConfig.Builder().apply {
            this.context = context
            clientId = urls(context).clientId
            redirectUri = urls(context).redirectUri
            scope = urls(context).scope
            authorizeUrl = urls(context).authorizeUrl
            tokenUrl = urls(context).tokenUrl
            logoutUrl = urls(context).logoutUrl
            scopes = urls(context).scopes
        }

        // handler and enabled are not set in the apply block above, so AuthConfig gets the
        // builder's own values for them.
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

        // Auth gets the same URL values as AuthConfig, plus responseType and a new
        // AuthHandlerImpl.
        val builderA = Auth.Builder().apply {
            write = context
            `MediaBrowserCompat$ItemReceiver` = AuthHandlerImpl()
            `MediaBrowserCompat$CustomActionResultReceiver` = urls(context).clientId
            RemoteActionCompatParcelizer = urls(context).redirectUri
            IconCompatParcelizer = urls(context).scope
            read = urls(context).responseType
            MediaMetadataCompat = urls(context).authorizeUrl
            `MediaBrowserCompat$SearchResultReceiver` = urls(context).tokenUrl
            MediaDescriptionCompat = urls(context).logoutUrl
            `MediaBrowserCompat$MediaItem` = urls(context).scopes
        }

        auth = builderA.build()
        // When no resolveInfo is found, the field on auth is set to null rather than left
        // unchanged.
        val resolveInfo = ParcelWriter.resolveInfo(context)
        if (resolveInfo != null) {
            val activityInfo = ParcelWriter.resolveInfo(context)
            auth.`MediaBrowserCompat$SearchResultReceiver` = activityInfo?.activityInfo?.packageName
        } else {
            auth.`MediaBrowserCompat$SearchResultReceiver` = null
        }
    }

    // Shared URL configuration, created and initialised on first use.
    private fun urls(context: Context): UrlConfig {
        // The new UrlConfig is stored in UrlConfig.instance before UrlConfig.init runs, so later
        // calls return the stored instance without running init again.
        return UrlConfig.instance ?: UrlConfig().also {
            UrlConfig.instance = it
            UrlConfig.init(context, it)
        }
    }

    // Shared query parameters, created on first use.
    private fun queryParams(): QueryParameterNames {
        if (QueryParameterNames.instance == null) {
            QueryParameterNames.instance = QueryParameterNames()
        }
        return QueryParameterNames.instance
    }

    override fun launchFragment(
        fragment: Fragment,
        params: AuthRunner.Params?,
        name: String?
    ) {
        if (isRunning) {
            ParcelWriter.log(this@AuthRunnerImpl, "Ignored as another runnable is running")
            return
        }
        // Set before the task starts, so a second call arriving while this one is in progress is
        // ignored.
        isRunning = true
        // The runner handed on comes from AuthRunnerProvider; the cast throws ClassCastException
        // if the provider returns another AuthRunner type.
        val launch = AuthFlow.launch(AuthRunnerProvider.getAuthRunner() as AuthRunnerImpl, params, name, fragment.requireActivity(), fragment)
        AuthTask(launch, AuthRunnerProvider.getAuthRunner() as AuthRunnerImpl, params, name, fragment.parentFragmentManager).apply {
            useToken = false
            context = this@AuthRunnerImpl.context
            fragmentManager = fragment.parentFragmentManager
        }.execute()
    }
    override fun launchActivity(
        activity: FragmentActivity,
        params: AuthRunner.Params?,
        name: String?
    ) {
        if (isRunning) {
            ParcelWriter.log(this@AuthRunnerImpl, "Ignored as another runnable is running")
            return
        }
        isRunning = true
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
            ParcelWriter.log(this@AuthRunnerImpl, "Ignored as another runnable is running")
            return
        }
        isRunning = true
        // Clearing uses the same isRunning guard, so it cannot start while a launch or resume is
        // in progress.
        val cleared = AuthSegments(AuthRunnerProvider.getAuthRunner() as AuthRunnerImpl, fragment.requireActivity()).apply {
            runner = AuthRunnerProvider.getAuthRunner() as AuthRunnerImpl
            context = this@AuthRunnerImpl.context
        }
        cleared.start()
    }
    override fun resumeFragment(
        fragment: Fragment,
        params: AuthRunner.Params?,
        name: String?
    ) {
        if (isRunning) {
            ParcelWriter.log(this@AuthRunnerImpl, "Ignored as another runnable is running")
            return
        }
        isRunning = true
        val launch = AuthFlow.launch(AuthRunnerProvider.getAuthRunner() as AuthRunnerImpl, params, name, fragment.requireActivity(), fragment)
        AuthTask(launch, AuthRunnerProvider.getAuthRunner() as AuthRunnerImpl, params, name, fragment.parentFragmentManager).apply {
            // useToken is true only when the shared query parameters hold a non-blank
            // ACCESS_TOKEN; a missing key counts as blank, so with no stored token a resume sets
            // the same fields as a launch.
            useToken = (queryParams().params["ACCESS_TOKEN"] ?: "").isNotBlank()
            context = this@AuthRunnerImpl.context
            fragmentManager = fragment.parentFragmentManager
        }.execute()
    }
    override fun resumeActivity(
        activity: FragmentActivity,
        params: AuthRunner.Params?,
        name: String?
    ) {
        if (isRunning) {
            ParcelWriter.log(this@AuthRunnerImpl, "Ignored as another runnable is running")
            return
        }
        isRunning = true
        val launch = AuthFlow.launch(AuthRunnerProvider.getAuthRunner() as AuthRunnerImpl, params, name, activity, null)
        AuthTask(launch, AuthRunnerProvider.getAuthRunner() as AuthRunnerImpl, params, name, activity.supportFragmentManager).apply {
            useToken = (queryParams().params["ACCESS_TOKEN"] ?: "").isNotBlank()
            context = this@AuthRunnerImpl.context
            fragmentManager = activity.supportFragmentManager
        }.execute()
    }
}
