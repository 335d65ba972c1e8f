/*
 * Gates navigation to a menu destination. It picks an access checker from the menu item id, makes
 * sure a session token exists, then loads the checker's result off the main thread and acts on it.
 * The fragment holds the callback from newInstance and the argument bundle. An Allowed result is
 * merged into that bundle, handed to the callback, and the fragment dismisses itself. Expired or
 * missing sessions go through the auth runner, whose listener callbacks either retry or leave. An
 * Empty result opens a family-member picker whose choice is cached on the checker before the load
 * is retried.
 */
package o

import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.ChildrenHealthActivity
import app.CommonUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import sg.gov.jallelin.healthhub.R

class NavigationDialogFragment : DialogFragment(), AuthFlow.Listener {
    /**
     * Only newInstance sets this, on the instance rather than in arguments, so an instance built
     * any other way (a recreated one) has none and dismisses itself in onActivityCreated.
     */
    private lateinit var navigateTo: (Bundle) -> Unit

    /**
     * Destination extras from the arguments, or a fresh Bundle; Allowed results are merged into
     * this same object, so their entries remain for any later load.
     */
    private lateinit var navBundle: Bundle

    /**
     * Holds the access-load subscription, so that dismissing or destroying the fragment cancels
     * pending work.
     */
    private val disposables = CompositeDisposable()
    private var navMenuItemId = 0
    /**
     * Null for the instant destinations, which makes loadAccess fall back to EmptyBundleCallable
     * and navigate at once.
     */
    private var accessChecker :SessionErrorHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are required; newInstance always sets them, and a fragment built without them
        // fails here with a NullPointerException.
        val args = arguments!!

        navMenuItemId = args.getInt(NAV_MENU_ITEM_ID)
        navBundle = args.getBundle(NAV_BUNDLE) ?: Bundle()

        CommonUtils.logScreenView(activity, "MyHealth")

        // Grouped ids share one checker; for example, both medication ids get HealthDataRepository
        // with "Medications". Any id not listed throws IllegalArgumentException, so a new menu
        // item must be added here.
        accessChecker = when (navMenuItemId) {
            /// Instant Navigation
            R.id.bottom_nav_item_appointments,
            R.id.nav_menu_item_appointments,
            R.id.nav_menu_item_admissions,
            R.id.nav_menu_item_family_friends_health,
            R.id.nav_menu_item_children_health,
            R.id.nav_menu_item_care_giver,
            R.id.bottom_nav_item_payments, R.id.nav_menu_item_payments,
            R.id.nav_menu_item_covid_records,
            R.id.nav_dashboard_covid_vaccine,
            R.id.nav_menu_item_personal_health, R.id.nav_menu_item_personal_mrrp,
            R.id.nav_menu_item_personal_med_refill, R.id.nav_menu_item_personal_mobile_reg -> null

            //=========Personal=========
            R.id.nav_menu_item_personal_vitals -> HealthDataRepository(
                context!!,
                "Vitals"
            )

            R.id.nav_menu_item_personal_immunisation -> HealthDataRepository(
                context!!,
                "Immunisation"
            )

            R.id.nav_menu_item_personal_lab_test_result -> HealthDataRepository(
                context!!,
                "LabTestResult"
            )

            R.id.nav_menu_item_personal_rad_report -> HealthDataRepository(
                context!!,
                "RadReportMobile"
            )

            R.id.nav_menu_item_personal_health_screening -> HealthDataRepository(
                context!!,
                "ScreeningV2Mobile"
            )

            R.id.nav_menu_item_personal_discharge_information -> HealthDataRepository(
                context!!,
                "DischargeSummary"
            )

            R.id.nav_menu_item_personal_health_risk_assessment -> HealthDataRepository(
                context!!,
                "DRA"
            )

            R.id.nav_menu_item_personal_covid_test_results -> HealthDataRepository(
                context!!,
                "CtrMobile"
            )

            R.id.nav_menu_item_personal_chas -> HealthDataRepository(
                context!!,
                "CHAS"
            )

            R.id.nav_menu_item_personal_access_history -> HealthDataRepository(
                context!!,
                "AccessHistory"
            )

            R.id.nav_menu_item_financial_consent -> HealthDataRepository(
                context!!,
                "FinancialRecord"
            )

            R.id.nav_menu_item_personal_screening_eligibility -> HealthDataRepository(
                context!!,
                "ScreeningEligibility"
            )

            R.id.nav_menu_item_my_health_booklet, R.id.bottom_nav_item_vhb,
            R.id.nav_dashboard_my_health_booklet -> HealthDataRepository(
                context!!,
                "VHB"
            )

            R.id.nav_menu_item_medication,
            R.id.bottom_nav_item_medication -> HealthDataRepository(
                context!!,
                "Medications"
            )

            //=========MY FAMILY + CHILDREN HEALTH=========
            R.id.nav_menu_item_children_notices_reminder -> ChildHealthSummary(
                context!!,
                "NotificationReminder"
            )

            R.id.nav_menu_item_children_milestones -> ChildHealthSummary(
                context!!,
                "BirthInformation"
            )

            R.id.nav_menu_item_children_immunisation -> ChildHealthSummary(
                context!!,
                "Immunisation"
            )

            R.id.nav_menu_item_children_student_records -> ChildHealthSummary(
                context!!,
                "StudentHealth"
            )

            R.id.nav_menu_item_children_dental_records -> ChildHealthSummary(
                context!!,
                "OralHealth"
            )

            R.id.nav_menu_item_children_growth_charts -> ChildHealthSummary(
                context!!,
                "GrowthChart"
            )

            R.id.nav_menu_item_children_lab_test_results -> ChildHealthSummary(
                context!!,
                "LabTestResult"
            )

            R.id.nav_menu_item_children_referral_letters -> ChildHealthSummary(
                context!!,
                "ReferralLetter"
            )

            R.id.nav_menu_item_children_discharge_information -> ChildHealthSummary(
                context!!,
                "DischargeSummary"
            )

            R.id.nav_menu_item_children_covid_test_results -> ChildHealthSummary(
                context!!,
                "CtrMobile"
            )

            R.id.nav_menu_item_children_child_consent -> ChildHealthSummary(
                context!!,
                "CCPMobile"
            )

            R.id.nav_menu_item_children_birth_info -> ChildHealthSummary(
                context!!,
                "Milestone"
            )

            else -> throw IllegalArgumentException("$navMenuItemId is not a valid navMenuItemID")
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a callback there is nowhere to navigate, so the fragment removes itself instead
        // of checking access.
        if (!::navigateTo.isInitialized) return dismiss()
        // A missing token becomes "", and both empty and blank tokens route to the auth runner,
        // whose listener callbacks then resume the flow.
        val sessionToken = TokenStore.getInstance().values["ACCESS_TOKEN"] ?: ""
        if (!sessionToken.isNullOrBlank()) loadAccess(navigateTo)
        else AuthRunnerProvider.getAuthRunner().launchFragment(this, this, null)

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // clear rather than dispose keeps the container usable if loadAccess runs again.
        disposables.clear()
    }

    override fun onDestroy() {
        // Covers teardown that does not pass through onDismiss.
        disposables.clear()
        super.onDestroy()
    }

    private fun loadAccess(navigateTo: (Bundle) -> Unit) {
        // An instant destination has no checker, so this emits one Allowed with an empty bundle
        // and the merge below leaves navBundle unchanged.
        val observable: Observable<SessionErrorHandler.Result> = accessChecker?.results ?: Observable.fromCallable(
            EmptyBundleCallable
        )

        // The checker's work runs on the io scheduler, and results are handled on the main thread,
        // where the fragment calls below are made.
        val disposable = observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    when (result) {
                        is SessionErrorHandler.Result.Allowed -> {
                            // This is an alias, not a copy: putAll writes into navBundle, and keys
                            // from result.bundle overwrite same-named destination extras.
                            val bundle = navBundle
                            bundle.putAll(result.bundle)
                            navigateTo(bundle)
                            // Dismissed only after the callback runs, so the fragment is still
                            // attached while navigation starts.
                            dismiss()
                        }
                        is SessionErrorHandler.Result.SessionExpired -> {
                            // Re-authenticates; onAuthSuccess reloads access, and onAuthFailed
                            // exits to the dashboard.
                            AuthRunnerProvider.getAuthRunner().launchFragment(this, this, null)
                        }
                        is SessionErrorHandler.Result.Empty -> {
                            val intent = Intent(context, ChildrenHealthActivity::class.java)
                            intent.putExtra("FromMyHealth", true)
                            // The picker's answer returns in onActivityResult under 1002;
                            // FromMyHealth is sent as true.
                            startActivityForResult(intent, 1002)
                        }
                        is SessionErrorHandler.Result.Forbidden -> {
                            // The fragment stays open after the message is shown; nothing here
                            // dismisses it.
                            AppUtils.showDialog(activity, "", result.message, true)
                        }
                    }
                },
                { e ->
                    `FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber`.write.write(this, e)
                    // The error is passed with this fragment to the call above, then a generic
                    // message is shown, and the fragment is not dismissed.
                    AppUtils.showDialog(activity, "", "${getString(R.string.some_error_occur_ux)}\n(Error code: A0032)", true)
                })
        disposables.add(disposable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1001 -> {
                // Request 1001: success retries the access load with the same callback; any other
                // result code dismisses and returns to the dashboard.
                if (resultCode == RESULT_OK) loadAccess(navigateTo)
                else {
                    dismiss()
                    startActivity(Intent(context, HHDashboardActivity::class.java).apply {
                        // CLEAR_TOP with SINGLE_TOP reuses an existing dashboard instance and
                        // finishes the activities above it.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    })
                }
            }

            // family member picker
            1002 -> {
                // Request 1002 is started only from the Empty result. Checkers of that
                // kind are ChildHealthSummary. The returned intent must carry
                // "FamilyMember".
                if (resultCode == RESULT_OK) {
                    (accessChecker as ChildHealthSummary).cachedChild =
                        data!!.extras!!.get("FamilyMember") as ChildInfo
                    // Reruns the same checker, now holding the chosen child.
                    loadAccess(navigateTo)
                } else dismiss()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAuthSuccess(message: String?) {
        // Called by the auth runner after sign-in; retries with the callback held since
        // newInstance.
        loadAccess(navigateTo)
    }

    override fun onAuthFailed(message: String?) {
        // Same exit as a failed 1001 result.
        dismiss()
        startActivity(Intent(context, HHDashboardActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
    }

    /**
     * Shows the message but leaves the fragment open.
     */
    fun onError(message: String) {
        AppUtils.showDialog(activity, "", message, true)
    }

    fun onCancel() = dismiss()

    fun onClose() {
        dismiss()
    }

    companion object {
        private const val NAV_MENU_ITEM_ID = "NAV_MENU_ITEM_ID"
        private const val NAV_BUNDLE = "NAV_BUNDLE"
        fun newInstance(
                navMenuItemID: Int,
                navBundle: Bundle?,
                navigateTo: (Bundle) -> Unit
        ): NavigationDialogFragment = NavigationDialogFragment().apply {
            // No dialog window is shown; the fragment only drives the access check and the
            // navigation.
            showsDialog = false
            arguments = Bundle().apply {
                putInt(NAV_MENU_ITEM_ID, navMenuItemID)
                // A null navBundle is left out, and onCreate then substitutes an empty Bundle.
                if (navBundle != null) putBundle(NAV_BUNDLE, navBundle)
            }
            // Must be assigned before the fragment is added, since onActivityCreated checks it.
            this.navigateTo = navigateTo
        }
    }
}
