package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.amazonaws.mobileconnectors.cognitoauth.handlers.AuthHandler
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap
import o.HHApplication
import o.HHDashboardActivity
import o.AuthRunner

abstract class BaseAuthFragment : BaseFragment(), AuthHandler, AuthRunner.Listener {
    @JvmField
    var callback: AuthRunner.Listener? = null
    val authResult: o.AuthResult? = null
    val title: String? = null
    private var callbackMap: HashMap<*, *>? = null
    protected lateinit var authManager: o.AuthRunnerImpl
    protected val disposables = CompositeDisposable()
    /** The screen waiting for the sign-in, and what it asked it under (SingPassPresenter). */
    var loginListener: o.AuthFlow.Listener? = null
    var loginArgs: String? = null

    internal val serviceClass: ApiService = HHApplication.getApiClient().create(ApiService::class.java)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach is the only place authManager is assigned, so members that use it must run
        // after attach. The cast throws if the provider returns another runner type.
        authManager = o.AuthRunnerProvider.getAuthRunner() as o.AuthRunnerImpl
    }

    override fun onActivityCreated(state: Bundle?) {
        super.onActivityCreated(state)
        // startAuthFlow runs once the host activity exists, so subclasses may reach the activity
        // there.
        startAuthFlow()
    }

    abstract fun startAuthFlow()

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes pending subscriptions but leaves the container usable.
        disposables.clear()
        // This assumes onAttach has run, because a lateinit property read before assignment
        // throws.
        authManager.isRunning = false
    }

    /** Ends the sign-out: the runner takes requests again and this fragment leaves its host. */
    protected fun finishSignOut() {
        authManager.isRunning = false
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    protected fun hideLoading() {
        o.AppUtils.hideProgress()
    }

    protected fun openHome() {
        val context = context
        if (context != null) {
            // Reuse an existing instance on top of the stack instead of creating a new one.
            val intent = Intent(context, HHDashboardActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            startActivity(intent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    open fun clearFindViewByIdCache() {
        if (callbackMap != null) {
            callbackMap!!.clear()
        }
    }

}
