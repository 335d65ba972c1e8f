/*
 * Turns an inbox message's category code into a navigation step. Some codes start a screen
 * directly, one opens a fixed URL, broadcast and marketing messages open their deeplink, and three
 * codes go through one of two fetch methods first. Both fetch methods read an access token from
 * SessionStore and send the user to login when it is empty. Otherwise they run the repository call
 * on an IO thread and deliver it on the main thread through five callbacks, each of which hides
 * the loading indicator the method showed. Every subscription goes into one CompositeDisposable,
 * which the constructor's lifecycle observer clears on destroy.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.URLUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import o.HHApplication
import o.NotificationActivity

/**
 * Several paths cast the context to Activity, FragmentActivity and AuthFlow.Listener, so callers
 * reaching those paths must pass an Activity implementing all of these; a plain Context throws
 * ClassCastException there.
 */
class HHInboxMessageNavRouter(private val context: Context) {

    /**
     * One repository instance per router, shared by the access-history and immunisation fetches.
     */
    private val notificationRepository = HHApplication.getApiClient().create(NotificationRepository::class.java)
    /**
     * Holds every in-flight subscription; clear() disposes them but leaves the container usable,
     * so later fetches can still be added to it.
     */
    private val disposables = CompositeDisposable()

    /**
     * The observer is only registered when the context is a LifecycleOwner; for any other context,
     * pending subscriptions are not cleared by this class.
     */
    init {
        // Requests still running when the screen is destroyed are dropped, so their callbacks never
        // reach a finished Activity.
        (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    /**
     * Matches the exact, case-sensitive category code; any code not listed falls into the empty
     * else branch and nothing happens. The deeplink argument is read only for "BC" and "MKT".
     */
    fun navigate(groupId: Int, messageCategory: String, deeplink: String?) {
        when (messageCategory) {
            "UI", "MI" -> {
                // "UI" and "MI" share the immunisation fetch, which needs a non-empty token.
                openImmunisations(groupId)
            }
            "CH" -> {
                // Child health and school health start the same activity and differ only in the
                // title and screen-name extras.
                val intent = Intent(context, NotificationActivity::class.java)
                intent.putExtra("GroupId", groupId)
                intent.putExtra("title", "Children\u2019s Health Notifications")
                intent.putExtra("ScreenName", "Notifications Details - Child Health")
                context.startActivity(intent)
            }
            "SH" -> {
                val intent = Intent(context, NotificationActivity::class.java)
                intent.putExtra("GroupId", groupId)
                intent.putExtra("title", "School Health Notifications")
                intent.putExtra("ScreenName", "Notifications Details - School Health")
                context.startActivity(intent)
            }
            "DRA" -> {
                // Opens a fixed URL and ignores both groupId and deeplink.
                NavUtils.openUrl(context, "https://portal.example/DRA/GetQuestions")
            }
            "HCSA" -> {
                openAccessHistory(groupId)
            }
            "BC", "MKT" -> {
                // A null or empty deeplink does nothing.
                if (!deeplink.isNullOrEmpty()) {
                    try {
                        val url =
                            if (URLUtil.isNetworkUrl(deeplink)) deeplink else "http://$deeplink"
                        NavUtils.openUrl(context, url)
                    } catch (e: Exception) {
                        ErrorLogger.logError(this@HHInboxMessageNavRouter, e)
                    }
                }
            }
            "SFL" -> {
                // Opens settings with no extras, whatever groupId or deeplink hold.
                val intent = Intent(context, SettingsActivity::class.java)
                context.startActivity(intent)
            }
            else -> {
            }
        }
    }

    /**
     * Fetches the access history for the group and opens ChildInfoActivity with the child from the
     * response.
     */
    private fun openAccessHistory(groupId: Int) {
        // Creates the session store on first use so the lookup below cannot hit null; an absent
        // token reads as "" and is handled as signed out.
        if (SessionStore.instance == null) SessionStore.instance = SessionStore()
        val token = SessionStore.instance!!.values["ACCESS_TOKEN"] ?: ""
        if (token.isNotEmpty()) {
            // This indicator is hidden as the first step of each of the five callbacks, so every
            // outcome removes it.
            NavUtils.showLoading(context)
            val observable = notificationRepository.getAccessHistory(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            disposables.add(
                ResponseSubscriber.subscribe(
                    observable,
                    { t: ChildAccessHistoryResponse ->
                        NavUtils.hideLoading()
                        run {
                            val intent = Intent(context, ChildInfoActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                            val child = t.child
                            // When the response has no child, ChildInfoActivity is still started,
                            // just without the ChildInfo extra.
                            child?.let {
                                if (!it.imageData.isNullOrBlank()) {
                                    // Non-blank image data is decoded and re-encoded with the
                                    // child's imageKey, replacing imageData on the response object
                                    // before the child goes into the intent.
                                    val bitmap: Bitmap? = NavUtils.decodeBitmap(it.imageData)
                                    it.imageData = NavUtils.encodeImage(
                                        context,
                                        bitmap,
                                        it.imageKey
                                    )
                                }
                                intent.putExtra("ChildInfo", it)
                            }
                            context.startActivity(intent)
                        }
                    },
                    {
                        // This callback tells the user the session expired, clears the session and
                        // opens login with request code 1003. openImmunisations uses 1002, so a
                        // returned result can be matched to the flow that asked for login.
                        NavUtils.hideLoading()
                        NavUtils.showMessage(
                            context as Activity,
                            "",
                            "Session expired! Please login again."
                        )
                        NavUtils.clearSession(context, true)
                        val intent = Intent(context, LoginActivity::class.java)
                        (context as Activity).startActivityForResult(intent, 1003)
                    },
                    {
                        NavUtils.hideLoading()
                        // This callback hands over to the auth runner with an identifier naming
                        // this request, passing the activity as the listener.
                        o.AuthRunnerProvider.getAuthRunner().launchActivity(
                            context as FragmentActivity,
                            context as o.AuthFlow.Listener,
                            "IDENTIFIER_GET_CHILD_WITH_ACCESS_HISTORY"
                        )
                    },
                    { t: ChildAccessHistoryResponse ->
                        NavUtils.hideLoading()
                        // This callback shows a dialog with the message built from the response's
                        // first and second fields.
                        NavUtils.showDialog(
                            context as Activity,
                            "",
                            ErrorMessages.format(t.first, t.second),
                            true
                        )
                    },
                    { e: Throwable ->
                        ErrorLogger.logError(this@HHInboxMessageNavRouter, e)
                        // Thrown errors are logged before the generic connectivity dialog is
                        // shown.
                        NavUtils.hideLoading()
                        NavUtils.showDialog(
                            context as Activity,
                            "",
                            "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.",
                            true
                        )
                    })
            )
        } else {
            // With no token the request is skipped entirely: the session is cleared and login
            // opens with the same code 1003 that the session-expired callback uses.
            NavUtils.clearSession(context, true)
            val intent = Intent(context, LoginActivity::class.java)
            (context as Activity).startActivityForResult(intent, 1003)
        }
    }

    /**
     * Fetches the group's children with immunisation notifications and chooses the screen by how
     * many come back.
     */
    private fun openImmunisations(groupId: Int) {
        if (SessionStore.instance == null) SessionStore.instance = SessionStore()
        val token = SessionStore.instance!!.values["ACCESS_TOKEN"] ?: ""
        if (token.isNotEmpty()) {
            NavUtils.showLoading(context)
            val observable = notificationRepository.getChildrenWithImmunisation(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            disposables.add(
                ResponseSubscriber.subscribe(
                    observable,
                    { t: ChildrenImmunisationResponse ->
                        NavUtils.hideLoading()
                        for (child in t.children) {
                            // Unlike the access-history path, only empty image data is skipped
                            // here; a blank but non-empty string is still decoded.
                            if (child.imageData.isNotEmpty()) {
                                val bitmap: Bitmap? = NavUtils.decodeBitmap(child.imageData)
                                child.imageData =
                                    NavUtils.encodeImage(context, bitmap, child.imageKey)
                            }
                        }
                        when {
                            // With two or more children, the whole list goes to
                            // NotificationActivity as a parcelable ArrayList, and a click event is
                            // tracked before the activity starts.
                            t.children.size > 1 -> {
                                val intent = Intent(context, NotificationActivity::class.java)
                                intent.putExtra("GroupId", groupId)
                                intent.putExtra("title", "Children\u2019s Health Notifications")
                                intent.putExtra(
                                    "ScreenName",
                                    "Notifications Details - Child Immunisation"
                                )
                                intent.putParcelableArrayListExtra(
                                    "ChildrenWithImmunisationNotification",
                                    ArrayList(t.children)
                                )
                                NavUtils.trackEvent(
                                    context as Activity,
                                    "Notifications Details - Child Immunisation",
                                    "Click",
                                    "Child Immunisation"
                                )
                                context.startActivity(intent)
                            }
                            // A single child skips the list and opens ImmunisationActivity
                            // straight away, with a summary titled "Immunisations". An empty list
                            // instead shows the dialog built from first and second, as the failure
                            // callback does.
                            t.children.size == 1 -> {
                                val intent = Intent(context, ImmunisationActivity::class.java)
                                intent.putExtra("ChildInfo", t.children[0])
                                intent.putExtra("HealthSummary", HealthSummary().apply { title = "Immunisations" })
                                context.startActivity(intent)
                            }
                            else -> NavUtils.showDialog(
                                context as Activity,
                                "",
                                ErrorMessages.format(t.first, t.second),
                                true
                            )
                        }
                    },
                    {
                        // This is the same session-expired handling as access history, but with
                        // request code 1002.
                        NavUtils.hideLoading()
                        NavUtils.showMessage(
                            context as Activity,
                            "",
                            "Session expired! Please login again."
                        )
                        NavUtils.clearSession(context, true)
                        val intent = Intent(context, LoginActivity::class.java)
                        (context as Activity).startActivityForResult(intent, 1002)
                    },
                    {
                        NavUtils.hideLoading()
                        // This passes the auth runner the identifier for the immunisation request.
                        o.AuthRunnerProvider.getAuthRunner().launchActivity(
                            context as FragmentActivity,
                            context as o.AuthFlow.Listener,
                            "IDENTIFIER_GET_CHILDREN_WITH_IMMUNISATION"
                        )
                    },
                    { t: ChildrenImmunisationResponse ->
                        NavUtils.hideLoading()
                        NavUtils.showDialog(
                            context as Activity,
                            "",
                            ErrorMessages.format(t.first, t.second),
                            true
                        )
                    },
                    { e: Throwable ->
                        ErrorLogger.logError(this@HHInboxMessageNavRouter, e)
                        NavUtils.hideLoading()
                        NavUtils.showDialog(
                            context as Activity,
                            "",
                            "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.",
                            true
                        )
                    })
            )
        } else {
            // With no token, the session is cleared and login opens with 1002, matching this
            // flow's session-expired callback.
            NavUtils.clearSession(context, true)
            val intent = Intent(context, LoginActivity::class.java)
            (context as Activity).startActivityForResult(intent, 1002)
        }
    }

    /**
     * Completes the target's task with the entry id once an entry reaches UNREGISTERED, REGISTERED
     * or REGISTER_ERROR.
     */
    class StatusCollector(private val target: StatusCallback<String>) : RegistrationListener {

        /**
         * Returns true after setting the result for those three statuses; for any other status it
         * returns false and leaves the task untouched.
         */
        override fun onEntry(entry: RegistrationEntry): Boolean {
            return when (entry.registrationStatus) {
                RegistrationStore.Status.UNREGISTERED,
                RegistrationStore.Status.REGISTERED,
                RegistrationStore.Status.REGISTER_ERROR -> {
                    target.task.setResult(entry.id)
                    true
                }
                else -> false
            }
        }

        /**
         * Errors are not passed on: this always returns false and never completes the target's
         * task.
         */
        override fun onError(e: Exception?): Boolean {
            return false
        }

    }


}
