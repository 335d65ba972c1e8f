/*
 * Runs a notification settings screen around an activity-scoped RedzoneViewModel. onCreateView
 * binds the view model and subscribes to its subjects on the main thread, and each event becomes a
 * dialog, a login step or a view model call. Companion helpers build each dialog with a Handler
 * subclass that reads the answer from msg.arg1: 1 proceeds, and other values usually end in
 * onNoPermission. Login goes either through SingpassLoginActivity with request codes, answered in
 * onActivityResult, or through AuthFlow identifiers, answered in onAuthSuccess and onAuthFailed,
 * and both paths map to the same view model calls. onDestroyView clears both the fragment's and
 * the view model's disposables.
 */
package o

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import app.BaseFragment
import sg.gov.jallelin.healthhub.R
import common.CommonFunctions

class RedZoneSettingsFragment : BaseFragment(), AuthFlow.Listener {
    /**
     * Set in onCreateView. Every handler and companion helper reads the view model through it with
     * !!, so none of them may run before the view is created.
     */
    private lateinit var mBinding: ReadBinding
    /**
     * Holds the subscriptions to the view model's subjects made in onCreateView. clear disposes
     * them but leaves the container usable, so a new view for the same fragment can add to it
     * again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Request codes 1001 to 1004 must match those passed to ActivityLaunchHandler. Each success
     * mirrors the onAuthSuccess branch for the matching identifier. A cancel or failure ends in
     * onNoPermission, except 1001.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes are the ones passed to ActivityLaunchHandler
        when (requestCode) {
            // These codes arrive through codeSubject and showActivationMessage. 1004 pairs with
            // the unsubscribe-access-history identifier, 1002 with subscribe-all and 1003 with
            // subscribe-access-history.
            1004 -> when (resultCode) {
                Activity.RESULT_OK -> mBinding.viewModel!!.unsubscribeAccessHistoryNotifications()
                else -> mBinding.viewModel!!.onNoPermission()
            }

            1002 -> when (resultCode) {
                Activity.RESULT_OK -> mBinding.viewModel!!.registerDevice()
                else -> mBinding.viewModel!!.onNoPermission()
            }

            1003 -> when (resultCode) {
                Activity.RESULT_OK -> mBinding.viewModel!!.subscribeAccessHistoryNotifications()
                else -> mBinding.viewModel!!.onNoPermission()
            }

            // 1001 pairs with IDENTIFIER_REDZONE_EXPIRED_START. On success it runs onCleared before
            // load. On any other result it returns to MainActivity instead of reporting no
            // permission.
            1001 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    val viewModel = mBinding.viewModel!!
                    viewModel.onCleared()
                    viewModel.load()
                }
                else -> openSettings()
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Runs in a fixed order: bind the view and view model, store the push token and device id,
     * subscribe to every subject, and only then choose the first state. Example: with
     * notifications enabled and the network up it reaches load. With notifications off it sets
     * three states false and loads nothing.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root view and the fragment
        // manager attaches it to container.
        val binding = DataBindingUtil.inflate<ReadBinding>(
            inflater, R.layout.fragment_settings, container, false
        )
        // Scoped to the activity, so the same RedzoneViewModel outlives this view and is shared with
        // anything else using that activity.
        val viewModel = ViewModelProviders.of(
            activity!!,
            ViewModelFactory.Companion.getInstance(activity!!.application)
        ).get(RedzoneViewModel::class.java)
        // Both values are stored on the view model before the subscriptions and the initial load
        // below run.
        viewModel.firebaseToken = FirebaseInstanceId.getInstance().token!!
        viewModel.deviceId = common.AppUtils.getAndroidId(context)
        binding.viewModel = viewModel
        this.mBinding = binding

        // Each chain here subscribes on the io scheduler but delivers on the main thread, because
        // the consumers open dialogs and use the fragment. Every disposable goes into the
        // fragment's disposables. itemSubject booleans go to SubscribeAllConsumer.
        viewModel.itemSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SubscribeAllConsumer(viewModel, this), SubscribeAllErrorConsumer(viewModel))
            .apply { disposables.add(this) }

        // refreshSubject booleans go to AccessHistoryConsumer. True subscribes after the
        // notification and network checks, and false offers the delete dialog when online.
        viewModel.refreshSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AccessHistoryConsumer(viewModel, this), ViewModelErrorConsumer(viewModel))
            .apply { disposables.add(this) }

        // Any tokenSubject event, whatever its value, reaches SyncConsumer, which reloads when
        // online and prompts relogin otherwise.
        viewModel.tokenSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SyncConsumer(viewModel, this), DataErrorConsumer(viewModel))
            .apply { disposables.add(this) }

        // Shows progress before asking for confirmation. ActivityHandler hides it on either answer
        // and clears the cache only when the dialog reports arg1 1.
        viewModel.customSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Any> {
                CommonFunctions.showProgress(activity, getString(R.string.loading))
                CommonFunctions.showAlertDialog(
                    activity,
                    "",
                    "Clear cache?",
                    ActivityHandler(activity!!),
                    "No",
                    "Yes"
                )
            }, ClearCacheErrorConsumer(viewModel))
            .apply { disposables.add(this) }

        (viewModel.loadingState.value as LoadingState).loadingSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Boolean> {
                // true shows the loading indicator and false dismisses it. This is the same
                // dismiss call ActivityHandler uses to end the clear-cache progress.
                if (it) {
                    CommonFunctions.showLoading(context)
                } else {
                    CommonFunctions.dismiss()
                }
            }, LoadingErrorConsumer(viewModel))
            .apply { disposables.add(this) }

        // observerHolder must already hold a value here, or !! throws. Its two subjects report
        // errors with this AccountState object rather than with the view model.
        val activation = viewModel.observerHolder.value!!

        activation.codeSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Int> {
                // The emitted Int becomes the request code of the login launched from the dialog,
                // so its answer returns to onActivityResult under the same number.
                showActivationMessage(this, it)
            }, ActivationCodeErrorConsumer(activation))
            .apply { disposables.add(this) }

        activation.identifierSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<String> {
                // The emitted identifier is passed unchanged into AuthFlow, so onAuthSuccess or
                // onAuthFailed receives the same string.
                showIdentifierDialog(this, it)
            }, ObserverErrorConsumer(activation))
            .apply { disposables.add(this) }

        when {
            // Clears the same three states as onStart and SettingsHandler do when notifications
            // are off, and skips load.
            !NotificationManagerCompat.from(context!!).areNotificationsEnabled() -> {
                viewModel.mediaDescriptionState.set(false)
                viewModel.writeState.set(false)
                viewModel.mediaItemState.set(false)
            }

            // Only reached with notifications enabled. It sets metadataState before showing the
            // relogin dialog, the same pair SyncConsumer uses when offline.
            !CommonFunctions.isNetworkAvailable(context!!) -> {
                viewModel.metadataState.set(true)
                showRelogin()
            }

            else -> viewModel.load()
        }

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Inside apply, disposables resolves to the view model's own container, not the
        // fragment's. So this clears pending view model calls such as the logout unsubscribe, and
        // the next line clears the fragment's subscriptions.
        mBinding.viewModel!!.apply {
            disposables.clear()
        }

        disposables.clear()
    }

    /**
     * The three subscription identifiers report no permission. The start identifier calls
     * openSettings, and a null or unknown identifier does nothing.
     */
    override fun onAuthFailed(identifier: String?) {
        when (identifier) {
            "IDENTIFIER_REDZONE_EXPIRED_SUBSCRIBE_ALL_NOTIFICATIONS" -> {
                mBinding.viewModel!!.onNoPermission()
            }

            "IDENTIFIER_REDZONE_EXPIRED_SUBSCRIBE_ACCESS_HISTORY_NOTIFICATIONS" -> {
                mBinding.viewModel!!.onNoPermission()
            }

            "IDENTIFIER_REDZONE_EXPIRED_UNSUBSCRIBE_ACCESS_HISTORY_NOTIFICATIONS" -> {
                mBinding.viewModel!!.onNoPermission()
            }

            "IDENTIFIER_REDZONE_EXPIRED_START" -> openSettings()
            else -> Unit
        }
    }

    /**
     * Success counterpart of onAuthFailed. It uses the same actions as the matching request codes
     * in onActivityResult.
     */
    override fun onAuthSuccess(identifier: String?) {
        when (identifier) {
            "IDENTIFIER_REDZONE_EXPIRED_SUBSCRIBE_ALL_NOTIFICATIONS" -> {
                mBinding.viewModel!!.registerDevice()
            }

            "IDENTIFIER_REDZONE_EXPIRED_SUBSCRIBE_ACCESS_HISTORY_NOTIFICATIONS" -> {
                mBinding.viewModel!!.subscribeAccessHistoryNotifications()
            }

            "IDENTIFIER_REDZONE_EXPIRED_UNSUBSCRIBE_ACCESS_HISTORY_NOTIFICATIONS" -> {
                mBinding.viewModel!!.unsubscribeAccessHistoryNotifications()
            }

            "IDENTIFIER_REDZONE_EXPIRED_START" -> {
                val viewModel = mBinding.viewModel!!
                viewModel.onCleared()
                viewModel.load()
            }

            else -> Unit
        }
    }

    override fun onStart() {
        super.onStart()

        // Returns at once when the keyguard is not locked, so the block below only runs while
        // KeyguardManager reports the device locked.
        if (!(context!!.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked) {
            return
        }

        when {
            // With notifications enabled it refreshes the view model. With them disabled it clears
            // the same three states as onCreateView.
            NotificationManagerCompat.from(context!!).areNotificationsEnabled() -> mBinding.viewModel!!.refreshState()

            else -> {
                val viewModel = mBinding.viewModel!!
                viewModel.mediaDescriptionState.set(false)
                viewModel.writeState.set(false)
                viewModel.mediaItemState.set(false)
            }
        }
    }

    /**
     * Starts HHDashboardActivity. CLEAR_TOP with SINGLE_TOP finishes any activities above an
     * existing instance in the task and delivers the intent to that instance instead of creating a
     * new one.
     */
    private fun openSettings() {
        Intent(context, HHDashboardActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context?.startActivity(this)
        }
    }

    /**
     * Called when the network is unavailable. RefreshHandler turns whatever answer the dialog
     * sends into onNoPermission.
     */
    fun showRelogin() {
        CommonFunctions.showAlertDialog(
            activity,
            "",
            getString(R.string.token_recreation),
            RefreshHandler(mBinding.viewModel!!),
            "",
            getString(R.string.action_ok)
        )
    }

    /**
     * Answers the permissions dialog. arg1 1 opens this app's system details screen, and any other
     * value turns the three notification states off. Handler() binds to the looper of the thread
     * that builds it, which is the main thread because the helpers run from main-thread consumers.
     */
    class SettingsHandler(
        private val context: Context,
        private val viewModel: RedzoneViewModel
    ) :
        Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            when (msg.arg1) {
                1 -> try {
                    context.apply {
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + context.packageName)
                            )
                        )
                    }
                } catch (exc: Exception) {
                    // A failed launch, such as no activity handling the settings action, is passed
                    // to write.write with this handler instead of propagating.
                    `FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber`.write.write(this, exc)
                }

                else -> {
                    viewModel.mediaDescriptionState.set(false)
                    viewModel.writeState.set(false)
                    viewModel.mediaItemState.set(false)
                }
            }
        }
    }

    /**
     * Answers the identifier dialog from showIdentifierDialog. arg1 1 starts the AuthFlow runner,
     * and any other answer reports no permission.
     */
    class AuthHandler(
        private val fragment: Fragment,
        private val identifier: String,
        private val viewModel: RedzoneViewModel
    ) :
        Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            when (msg.arg1) {
                // fragment must also implement AuthFlow.Listener, or this cast throws. The
                // identifier is passed through unchanged to login.
                1 -> AuthRunnerProvider.getAuthRunner()
                    .launchFragment(fragment, fragment as AuthFlow.Listener, identifier)

                else -> viewModel.onNoPermission()
            }
        }
    }

    /**
     * Answers the activation dialog from showActivationMessage. arg1 1 starts
     * SingpassLoginActivity for result with the stored request code, so the outcome arrives in
     * this fragment's onActivityResult. Any other answer reports no permission.
     */
    class ActivityLaunchHandler(
        private val fragment: Fragment,
        private val requestCode: Int,
        private val viewModel: RedzoneViewModel
    ) :
        Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            when (msg.arg1) {
                1 -> fragment.startActivityForResult(
                    Intent(fragment.context, SingpassLoginActivity::class.java), requestCode
                )

                else -> viewModel.onNoPermission()
            }
        }
    }

    class ActivityHandler(private val activity: Activity) : Handler() {
        /**
         * The Message is nullable. A null message, like any arg1 other than 1, only dismisses the
         * progress.
         */
        override fun handleMessage(message: Message?) {
            super.handleMessage(message)
            CommonFunctions.dismiss()

            when (message?.arg1) {
                1 -> CommonFunctions.clearCache(activity)

                else -> {
                }
            }
        }
    }

    /**
     * Answers showLogoutDialog. arg1 1 unsubscribes this device id from the notification
     * repository, and any other answer reports no permission.
     */
    class FragmentHandler(private val fragment: RedZoneSettingsFragment, private val viewModel: RedzoneViewModel) :
        Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            when (msg.arg1) {
                // The loading indicator is shown before the unsubscribe call. The disposable goes
                // into viewModel.disposables so onDestroyView cancels a pending call.
                1 -> {
                    // The device id is read again from the fragment's context rather than taken
                    // from viewModel.deviceId.
                    val deviceId = common.AppUtils.getAndroidId(fragment.context)
                    (viewModel.loadingState.value as LoadingState).show()
                    // subscribeBy receives the error, completion and result handlers in that
                    // positional order.
                    viewModel.notificationRepository.unsubscribe(deviceId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            UnsubscribeErrorHandler(viewModel),
                            UnsubscribeCompleteHandler(viewModel),
                            UnsubscribeResultHandler(viewModel)
                        )
                        .apply { viewModel.disposables.add(this) }
                }

                else -> viewModel.onNoPermission()
            }
        }
    }

    class RefreshHandler(private val viewModel: RedzoneViewModel) : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // The when has only an else branch, so every arg1 value, including 1, ends in
            // onNoPermission.
            when (msg.arg1) {
                else -> viewModel.onNoPermission()
            }
        }
    }

    /**
     * Answers showDeleteDialog. arg1 1 unsubscribes access history notifications, and any other
     * value calls onNoPermission.
     */
    class ViewModelHandler(private val viewModel: RedzoneViewModel) : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            when (msg.arg1) {
                1 -> viewModel.unsubscribeAccessHistoryNotifications()
                else -> viewModel.onNoPermission()
            }
        }
    }

    /**
     * Each helper builds one dialog and its Handler. All of them read fragment.mBinding, so they
     * must run after onCreateView.
     */
    companion object {
        @JvmStatic
        fun showActivationMessage(
            fragment: RedZoneSettingsFragment, requestCode: Int
        ) {
            // 1002 and any unknown code get data_enable, and 1003 and 1004 get
            // history_activation_msg. The code itself still goes to the login. Example: 1003 shows
            // the history message, a confirming answer launches SingpassLoginActivity with 1003,
            // and RESULT_OK then calls subscribeAccessHistoryNotifications.
            val message = when (requestCode) {
                1002 -> {
                    fragment.getString(R.string.data_enable)
                }

                1003 -> {
                    fragment.getString(R.string.history_activation_msg)
                }

                1004 -> {
                    fragment.getString(R.string.history_activation_msg)
                }

                else -> fragment.getString(R.string.data_enable)
            }

            CommonFunctions.showAlertDialog(
                fragment.activity,
                fragment.getString(R.string.activation_title),
                message,
                ActivityLaunchHandler(fragment, requestCode, fragment.mBinding.viewModel!!),
                fragment.getString(R.string.not_now),
                fragment.getString(R.string.authenticate)
            )
        }

        @JvmStatic
        fun showIdentifierDialog(fragment: RedZoneSettingsFragment, identifier: String) {
            // Same message mapping, keyed by identifier. IDENTIFIER_REDZONE_EXPIRED_START and
            // unknown strings fall to data_enable. Example: the subscribe-all identifier shows
            // data_enable, a confirming answer starts AuthFlow, and success then calls
            // registerDevice.
            val message = when (identifier) {
                "IDENTIFIER_REDZONE_EXPIRED_SUBSCRIBE_ALL_NOTIFICATIONS" -> {
                    fragment.getString(R.string.data_enable)
                }

                "IDENTIFIER_REDZONE_EXPIRED_SUBSCRIBE_ACCESS_HISTORY_NOTIFICATIONS" -> {
                    fragment.getString(R.string.history_activation_msg)
                }

                "IDENTIFIER_REDZONE_EXPIRED_UNSUBSCRIBE_ACCESS_HISTORY_NOTIFICATIONS" -> {
                    fragment.getString(R.string.history_activation_msg)
                }

                else -> fragment.getString(R.string.data_enable)
            }

            CommonFunctions.showAlertDialog(
                fragment.activity,
                fragment.getString(R.string.activation_title),
                message,
                AuthHandler(fragment, identifier, fragment.mBinding.viewModel!!),
                fragment.getString(R.string.not_now),
                fragment.getString(R.string.authenticate)
            )
        }

        @JvmStatic
        fun showSettingsDialog(fragment: RedZoneSettingsFragment) {
            // Shown when system notifications are off. SettingsHandler takes context!!, so the
            // fragment must be attached.
            CommonFunctions.showAlertDialog(
                fragment.activity,
                fragment.getString(R.string.permissions),
                fragment.getString(R.string.permissions_settings),
                SettingsHandler(fragment.context!!, fragment.mBinding.viewModel!!),
                fragment.getString(R.string.cancel),
                fragment.getString(R.string.action_settings)
            )
        }

        /**
         * Confirming calls unsubscribeAccessHistoryNotifications; any other answer calls refreshState.
         */
        @JvmStatic
        fun showDeleteDialog(fragment: RedZoneSettingsFragment) {
            // Reached from AccessHistoryConsumer when it receives false while the network is
            // available.
            CommonFunctions.showAlertDialog(
                fragment.activity,
                fragment.getString(R.string.custom_action_logout),
                fragment.getString(R.string.custom_action_logout_alert),
                ViewModelHandler(fragment.mBinding.viewModel!!),
                fragment.getString(R.string.cancel),
                fragment.getString(R.string.custom_action_logout_confirm)
            )
        }

        @JvmStatic
        fun showLogoutDialog(fragment: RedZoneSettingsFragment) {
            // Reached from SubscribeAllConsumer when it receives false while the network is
            // available. A confirming answer runs FragmentHandler's unsubscribe call.
            CommonFunctions.showAlertDialog(
                fragment.activity,
                fragment.getString(R.string.custom_action_logout),
                fragment.getString(R.string.custom_action_logout_authentication),
                FragmentHandler(fragment, fragment.mBinding.viewModel!!),
                fragment.getString(R.string.cancel),
                fragment.getString(R.string.custom_action_logout_confirm)
            )
        }
    }
}
