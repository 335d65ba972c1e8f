package sg.gov.jallelin.healthhub.membership.auth

import android.net.Uri
import android.os.Bundle

import o.AuthRunnerProvider
import app.BaseActivity
import o.AuthRunnerImpl
import o.UrlConfig

class HHLogoutDeepLinkActivity : BaseActivity() {
    /**
     * The cast throws when the activity is created if the provider returns another runner type.
     */
    private val authRunner = AuthRunnerProvider.getAuthRunner() as AuthRunnerImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // With no intent data this becomes the string "null", so the logout match below fails.
        val url = intent?.data.toString()
        // Create and load the shared URL configuration on first use
        if (UrlConfig.instance == null) {
            val config = UrlConfig()
            UrlConfig.instance = config
            UrlConfig.initialize(this, config)
        }
        if (url == UrlConfig.instance.logoutUrl) {
            val centralAuth = authRunner.auth
            val data: Uri? = getIntent().data
            // Let the Cognito auth client process the redirect on its own thread
            if (data != null) {
                centralAuth.getTokens(data)
            }
            // Only a matching logout URL finishes the activity here.
            finish()
        }
    }
}
