/*
 * Routes side-menu selections to screens. onMenuItemSelected first shows the feature-module layout
 * and hides the home layout, then matches the item id. Every matched branch switches back to home
 * mode before it launches anything: home layout and toolbar logo shown, toolbar title hidden. Most
 * branches do this through openScreen, which runs its action at once, or through navigateTo, which
 * starts the activity only from the launch dialog's callback; some of those callbacks forward the
 * Bundle they receive as extras. The home item instead closes the drawer and resets and refreshes
 * three view models kept in the activity's ViewModelStore, and the children's record items are
 * handed to o.NavigationMenuHandler.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import o.FinancialConsentActivity
import o.DirectoryActivity
import o.InfoActivity
import androidx.fragment.app.FragmentActivity
import o.LabTestResultActivity
import o.ScreeningEligibilityActivity
import o.SettingsActivity
import androidx.lifecycle.ViewModelProvider
import o.UrlConfig
import o.ViewModelFactory
import sg.com.nordalin.navigationmenu.NavigationMenuLayout
import sg.gov.jallelin.healthhub.R

/**
 * Holds the views whose visibility it toggles, plus the FragmentManager that hosts the launch
 * dialogs. toolBarBackgroundView is taken as a constructor parameter only and is not stored as a
 * property.
 */
class NavMenuItemHandler(
    private val context: Context,
    private val supportFragmentManager: androidx.fragment.app.FragmentManager,
    private val toolBarLogoView: ImageView,
    toolBarBackgroundView: View,
    private val toolBarTitleView: TextView,
    private val homeScreenLayout: View,
    private val featureModuleScreenLayout: View
) : NavigationMenuListener() {

    /**
     * Puts the screen back into home mode and then runs action at once, inside the same call. The
     * four assignments undo the layout swap made at the start of onMenuItemSelected, so the
     * launched activity opens over the home layout and not the feature-module layout.
     */
    private fun openScreen(action: () -> Unit) {
        featureModuleScreenLayout.visibility = View.GONE
        homeScreenLayout.visibility = View.VISIBLE
        toolBarLogoView.visibility = View.VISIBLE
        toolBarTitleView.visibility = View.GONE

        action()
    }

    /**
     * Applies the same four visibility changes as openScreen but does not run onInitDone itself.
     * It hands menuItemId and the callback to o.NavigationDialogFragment and shows that dialog, so
     * the activity starts only if and when the dialog calls onInitDone with a Bundle. The second
     * newInstance argument is null on every call here.
     */
    private fun navigateTo(menuItemId: Int, onInitDone: (Bundle) -> Unit) {
        featureModuleScreenLayout.visibility = View.GONE
        homeScreenLayout.visibility = View.VISIBLE
        toolBarLogoView.visibility = View.VISIBLE
        toolBarTitleView.visibility = View.GONE

        // show() commits a fragment transaction on supportFragmentManager, so it throws
        // IllegalStateException if that manager has already saved its state.
        o.NavigationDialogFragment.Companion.newInstance(menuItemId, null,  onInitDone)
            .show(supportFragmentManager, "")
    }

    /**
     * Inside most lambdas below, a local val named bundle hides this parameter; only the
     * children's-records branch passes the parameter itself on. An id that matches no branch does
     * nothing after the two assignments at the top, so the feature-module layout stays shown and
     * the home layout stays hidden.
     */
    override fun onMenuItemSelected(menuItemId: Int, bundle: Bundle?) {
        // This swap always happens first, and each branch then reverses it. For example, for the
        // settings item the home layout ends VISIBLE, because openScreen runs after this pair.
        homeScreenLayout.visibility = View.GONE
        featureModuleScreenLayout.visibility = View.VISIBLE

        when (menuItemId) {
            // Programmes, A-Z and Live Healthy all start ArticleListingDetailActivity and differ
            // only in the Type extra: Programmes, A-Z or Live Healthy.
            R.id.nav_menu_item_programmes -> {
                openScreen {
                    val intent = Intent(context, ArticleListingDetailActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("Type", "Programmes")
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }

            R.id.nav_menu_item_children_health -> {
                // In this branch menuItemId equals R.id.nav_menu_item_children_health, so passing
                // the constant is the same as passing menuItemId. The dialog's Bundle is not
                // forwarded, so the activity gets no extras.
                navigateTo(R.id.nav_menu_item_children_health) {
                    val activityIntent = Intent(context, ChildrenHealthActivity::class.java)
                    // Assigning flags replaces any flags already on the intent rather than adding
                    // to them. In every branch that does this, the only flag set is the one that
                    // suppresses the transition animation.
                    activityIntent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    context.startActivity(activityIntent)
                }
            }

            R.id.nav_menu_item_a_z -> {
                openScreen {
                    val intent = Intent(context, ArticleListingDetailActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("Type", "A-Z")
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
                Bundle().putString("Type", "A-Z")
            }

            R.id.nav_menu_item_help_faq -> {
                openScreen {
                    // FAQ, contact, terms and privacy all start o.StaticPagesActivity with Title,
                    // ContentName, URL and isInfo extras. Only this branch reads URL from
                    // UrlConfig; the other three put a fixed literal.
                    val intent = Intent(context, o.StaticPagesActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    intent.putExtra("Title", "FAQs")
                    intent.putExtra("ContentName", "mobile-faq")
                    // UrlConfig.instance is created and initialized on first use, and this must
                    // happen before faqUrl is read on the next step. Later selections reuse the
                    // same instance without initializing it again.
                    if (UrlConfig.instance == null) {
                        UrlConfig.instance = UrlConfig()
                        UrlConfig.initialize(context, UrlConfig.instance)
                    }
                    intent.putExtra("URL", UrlConfig.instance.faqUrl)
                    intent.putExtra("isInfo", true)
                    context.startActivity(intent)
                }
            }

            R.id.nav_menu_item_my_health_booklet -> {
                navigateTo(menuItemId) {
                    val intent = Intent(context, VhbLandingActivity::class.java)
                    // it is the Bundle that the launch dialog hands to onInitDone. All of its
                    // entries become extras for VhbLandingActivity.
                    intent.putExtras(it)
                    intent.flags =Intent.FLAG_ACTIVITY_NO_ANIMATION
                    context.startActivity(intent)
                }
            }

            R.id.nav_menu_item_home -> {
                // The home item does not go through openScreen. It repeats the same four
                // visibility changes inline, then closes the drawer and resets the account view
                // models.
                featureModuleScreenLayout.visibility = View.GONE
                homeScreenLayout.visibility = View.VISIBLE
                toolBarLogoView.visibility = View.VISIBLE
                toolBarTitleView.visibility = View.GONE

                // The home branch needs the context to be a FragmentActivity instance. Any other
                // Context type throws ClassCastException here, before the drawer is closed.
                val activity = context as FragmentActivity
                // If the activity's layout has no view with this id, findViewById returns null and
                // the closeDrawer call throws a NullPointerException.
                val dashboardMainMenuLayout = activity.findViewById<NavigationMenuLayout>(
                    R.id.dashboard_main_menu_layout
                )
                dashboardMainMenuLayout.closeDrawer()
                // Falls back to activity.getDefaultViewModelProviderFactory() when ViewModelFactory.getInstance returns null, so
                // the provider always gets a non-null factory.
                val factory = ViewModelFactory.Companion.getInstance(activity.application)?:activity.getDefaultViewModelProviderFactory()
                // A ViewModelProvider over the activity's ViewModelStore returns the instance
                // already stored for each class if there is one, and uses factory only to create
                // one otherwise. So the three view models below are the same objects as any others
                // scoped to this activity.
                val viewModelProvider = ViewModelProvider(activity.getViewModelStore(),factory)
                val accountDeactivateViewModel = viewModelProvider.get(AccountDeactivateViewModel::class.java)
                // Each of the three view models gets reset() and then refresh(), in that order.
                accountDeactivateViewModel.reset()
                accountDeactivateViewModel.refresh()

                val accountDeactivatePopUpViewModel = viewModelProvider.get(AccountDeactivatePopUpViewModel::class.java)
                accountDeactivatePopUpViewModel.reset()
                accountDeactivatePopUpViewModel.refresh()

                val accountEmailVerificationViewModel = viewModelProvider.get(
                    AccountEmailVerificationViewModel::class.java)
                accountEmailVerificationViewModel.reset()
                accountEmailVerificationViewModel.refresh()
            }

            R.id.nav_menu_item_tic_trac -> {
                featureModuleScreenLayout.visibility = View.GONE
                homeScreenLayout.visibility = View.VISIBLE
                toolBarLogoView.visibility = View.VISIBLE
                toolBarTitleView.visibility = View.GONE

                // The target package name comes from a string resource. getLaunchIntentForPackage
                // returns null when that package is not installed or has no launcher activity, and
                // that null selects the dialog branch.
                val ticTracPackage = context.getString(R.string.tic_track_package_name)
                val packageManager = context.packageManager
                val launchIntent = packageManager.getLaunchIntentForPackage(ticTracPackage)

                if (launchIntent != null) {
                    // NEW_TASK is assigned, replacing any flags the launch intent carried. The
                    // package is set to the same name, so the intent resolves only inside that
                    // app.
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    launchIntent.`package` = ticTracPackage
                    context.startActivity(launchIntent)
                } else {
                    // Fallback when no launch intent exists: EServiceNavRouterDialogFragment
                    // receives this item's id under NAV_MENU_ITEM_ID in its arguments.
                    val dialogFragment = EServiceNavRouterDialogFragment()
                    val bundle = Bundle()
                    bundle.putInt("NAV_MENU_ITEM_ID", R.id.nav_menu_item_tic_trac)
                    dialogFragment.setArguments(bundle)
                    dialogFragment.show(supportFragmentManager, "")
                }
            }

            R.id.nav_menu_item_bill_size_estimator -> {
                // The URL is read from resources before the visibility changes and passed
                // unchanged to common.CommonFunctions.openUrl. No activity class of this file is
                // started here.
                val billSizeEstimatorUrl = context.getString(R.string.bill_size_estimator_url)
                featureModuleScreenLayout.visibility = View.GONE
                homeScreenLayout.visibility = View.VISIBLE
                toolBarLogoView.visibility = View.VISIBLE
                toolBarTitleView.visibility = View.GONE

                common.CommonFunctions.openUrl(
                    context,
                    billSizeEstimatorUrl
                )
            }

            R.id.nav_menu_item_appointments -> {
                navigateTo(menuItemId) {
                    // Appointments, mobile registration, admissions and MRRP all start
                    // o.MwrActivity and differ only in extras. Type is Appointments, mobilereg,
                    // admissions or MRRP, and MRRP also adds Source. None of these four forwards
                    // the dialog's Bundle.
                    val intent = Intent(context, o.MwrActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("Type", "Appointments")

                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }

            R.id.nav_menu_item_live_healthy -> {
                openScreen {
                    val intent = Intent(context, ArticleListingDetailActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("Type", "Live Healthy")
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }


            R.id.nav_menu_item_care_giver -> {
                // Starts o.CaregiverListActivity with no extras and default flags; the dialog's
                // Bundle is ignored.
                navigateTo(menuItemId) {
                    val intent = Intent(
                        context,
                        o.CaregiverListActivity::class.java
                    )

                    context.startActivity(intent)
                }
            }

            R.id.nav_menu_item_settings -> {
                openScreen {
                    val intent = Intent(context, SettingsActivity::class.java)
                    context.startActivity(intent)
                }
            }

            R.id.nav_menu_item_personal_health_screening -> {
                navigateTo(menuItemId) {
                    val intent = Intent(context, HealthScreeningActivity::class.java)
                    intent.flags=Intent.FLAG_ACTIVITY_NO_ANIMATION
                    // Some branches forward the dialog's Bundle: this one, the health booklet, lab
                    // test results, discharge information, immunisation, COVID test results,
                    // vitals, financial consent, COVID records and CHAS. Every other navigateTo
                    // branch drops it.
                    intent.putExtras(it)
                    context.startActivity(intent)
                }
            }
            R.id.nav_menu_item_personal_lab_test_result-> {
                navigateTo(menuItemId) {
                    val intent = Intent(context, LabTestResultActivity::class.java)
                    intent.putExtras(it)
                    // Setting flags after putExtras gives the same intent as the reverse order,
                    // because extras and flags are separate fields of the Intent.
                    intent.flags=Intent.FLAG_ACTIVITY_NO_ANIMATION
                    context.startActivity(intent)
                }
            }

            R.id.nav_menu_item_personal_discharge_information -> {
                navigateTo(menuItemId) {
                    val intent = Intent(context, o.DischargeListActivity::class.java)
                    intent.flags =Intent.FLAG_ACTIVITY_NO_ANIMATION
                    intent.putExtras(it)
                    context.startActivity(intent)
                }
            }

            R.id.nav_menu_item_personal_screening_eligibility -> {
                // Screening eligibility starts with only the no-animation flag and no extras.
                navigateTo(menuItemId) {
                    val intent = Intent(context, ScreeningEligibilityActivity::class.java)
                    intent.flags =Intent.FLAG_ACTIVITY_NO_ANIMATION
                    context.startActivity(intent)
                }
            }
            R.id.nav_menu_item_personal_immunisation -> {
                navigateTo(menuItemId) {
                    val intent = Intent(context, ImmunisationActivity::class.java)
                    intent.flags =Intent.FLAG_ACTIVITY_NO_ANIMATION
                    intent.putExtras(it)
                    context.startActivity(intent)
                }
            }
            R.id.nav_menu_item_personal_health -> {
                // As in the children health branch, the constant here equals menuItemId.
                // PersonalHealthActivity starts without extras or flags.
                navigateTo(R.id.nav_menu_item_personal_health){
                     val intent = Intent(context, PersonalHealthActivity::class.java)
                    context.startActivity(intent)
                }

            }
            R.id.nav_menu_item_personal_med_refill -> {
                navigateTo(menuItemId){
                    // o.WebViewActivity is also used by the payments item. This branch sets Type
                    // to MedicationRefill through putExtra, and payments sets it to ePayments
                    // through a Bundle. putExtras copies the Bundle's entries, so both end up as a
                    // plain string extra named Type.
                    val intent = Intent(context,o.WebViewActivity::class.java)
                    intent.putExtra("Type", "MedicationRefill")
                    context.startActivity(intent)
                }
            }

            R.id.nav_menu_item_my_health -> {
                openScreen {
                    // My Health skips the launch dialog and starts its activity straight away.
                    val intent = Intent(context, MyHealthActivity::class.java)
                    context.startActivity(intent)
                }
            }

            R.id.nav_menu_item_personal_health_risk_assessment -> {
                navigateTo(menuItemId){
                    // The health risk assessment list starts with no extras, only the no-animation
                    // flag.
                    val intent = Intent (context,HraListActivity::class.java)
                    intent.flags =Intent.FLAG_ACTIVITY_NO_ANIMATION
                    context.startActivity(intent)
                }
            }

            R.id.nav_menu_item_personal_covid_test_results -> {
                navigateTo(menuItemId){
                    val intent = Intent(context, CovidTestResultSummaryActivity::class.java)
                    intent.flags =Intent.FLAG_ACTIVITY_NO_ANIMATION
                    intent.putExtras(it)
                    context.startActivity(intent)
                }
            }

            R.id.nav_menu_item_personal_mobile_reg -> {
                navigateTo(menuItemId){
                    val intent = Intent(context,o.MwrActivity::class.java)
                    intent.putExtra("Type", "mobilereg")
                    context.startActivity(intent)
                }
            }
            R.id.nav_menu_item_personal_rad_report -> {
                navigateTo(menuItemId){
                    // The radiology report summary gets no extras; the dialog's Bundle is not
                    // passed on.
                    val intent = Intent(context,o.RadiologyReportSummaryActivity::class.java)
                    intent.flags =Intent.FLAG_ACTIVITY_NO_ANIMATION
                    context.startActivity(intent)
                }
            }

            R.id.nav_menu_item_personal_vitals -> {
                navigateTo(menuItemId){
                    val intent = Intent(context, VitalsActivity::class.java)
                    intent.flags =Intent.FLAG_ACTIVITY_NO_ANIMATION
                    intent.putExtras(it)
                    context.startActivity(intent)
                }
            }

            R.id.nav_menu_item_admissions -> {
                navigateTo(menuItemId){
                    val intent = Intent(context, o.MwrActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("Type", "admissions")
                    intent.putExtras(bundle)
                    context.startActivity(intent)

                }

            }
            R.id.nav_menu_item_payments -> {
                navigateTo(menuItemId){
                    // This is the same Type key that the medication refill branch sets, here with
                    // the value ePayments.
                    val intent = Intent(context, o.WebViewActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("Type", "ePayments")
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }

            R.id.nav_menu_item_financial_consent -> {
                navigateTo(menuItemId) {
                    val intent = Intent(context, FinancialConsentActivity::class.java)
                    intent.putExtras(it)
                    intent.flags=Intent.FLAG_ACTIVITY_NO_ANIMATION
                    context.startActivity(intent)
                }
            }

            R.id.nav_menu_item_medication -> {
                navigateTo(menuItemId) {
                    // Medications starts with only the no-animation flag and no extras.
                    val intent = Intent(context, o.MedicationsActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    context.startActivity(intent)
                }
            }


            R.id.nav_menu_item_contact -> {
                openScreen {
                    // The outer openScreen applies the visibility changes and then calls the inner
                    // one, which applies them again before the launch. Terms and privacy are built
                    // the same way, and the end state matches a single call.
                    openScreen {
                        val intent = Intent(context, o.StaticPagesActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                        intent.putExtra("Title", "Contact Us")
                        intent.putExtra("ContentName", "mobile-contactus")
                        intent.putExtra("URL", "")
                        intent.putExtra("isInfo", true)
                        context.startActivity(intent)
                    }
                }
            }

            R.id.nav_menu_item_info -> {
                openScreen {
                    val intent = Intent(context, InfoActivity::class.java)
                    context.startActivity(intent)
                }
            }

            R.id.nav_menu_item_terms -> {
                openScreen {
                openScreen {
                    val intent = Intent(context, o.StaticPagesActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    intent.putExtra("Title", "Terms Of Use")
                    intent.putExtra("ContentName", "mobile-terms")
                    intent.putExtra("URL", "")
                    intent.putExtra("isInfo", true)
                    context.startActivity(intent)
                }
            }
            }
            R.id.nav_menu_item_privacy -> {
                openScreen {
                    openScreen {
                        val intent = Intent(context, o.StaticPagesActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                        intent.putExtra("Title", "Privacy Policy")
                        intent.putExtra("ContentName", "mobile-privacy")
                        intent.putExtra("URL", "")
                        intent.putExtra("isInfo", true)
                        context.startActivity(intent)
                    }
            }
        }
R.id.nav_menu_item_directory -> {
                openScreen {
                    // Directory and info start their activities straight away through openScreen,
                    // with no extras or flags.
                    val intent = Intent(context, DirectoryActivity::class.java)
                    context.startActivity(intent)
                }
            }
            // The children's records of the side menu's Children's Health sheet: o.NavigationMenuHandler
            // opens each for the child its dialog picks.
            R.id.nav_menu_item_children_notices_reminder, R.id.nav_menu_item_children_milestones,
            R.id.nav_menu_item_children_immunisation, R.id.nav_menu_item_children_student_records,
            R.id.nav_menu_item_children_dental_records, R.id.nav_menu_item_children_growth_charts,
            R.id.nav_menu_item_children_lab_test_results, R.id.nav_menu_item_children_referral_letters,
            R.id.nav_menu_item_children_discharge_information, R.id.nav_menu_item_children_covid_test_results,
            R.id.nav_menu_item_children_child_consent, R.id.nav_menu_item_children_birth_info -> {
                // A new o.NavigationMenuHandler is built on each selection, with this handler's
                // context and FragmentManager. It receives menuItemId together with the method's
                // own bundle parameter, which may be null.
                openScreen { o.NavigationMenuHandler(context, supportFragmentManager).onMenuItemSelected(menuItemId, bundle) }
            }
            // The app link /programmes/dra (DeepLinkMapper): the diabetes risk assessment page.
            R.id.nav_menu_item_dra -> {
                // No extras or flags are set on this intent.
                openScreen { context.startActivity(Intent(context, o.StreamAllocation::class.java)) }
            }
            R.id.nav_menu_item_family_friends_health -> {
                navigateTo(menuItemId) {
                    // Family and friends starts with no extras and default flags.
                    val intent = Intent(context, o.FamilyFriendsActivity::class.java)
                    context.startActivity(intent)
                }
            }

            R.id.nav_menu_item_covid_records-> {
                navigateTo(menuItemId) {
                    val intent = Intent(context, CovidRecordsActivity::class.java)
                    intent.putExtras(it)
                    intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    context.startActivity(intent)
                }
            }

            R.id.nav_menu_item_personal_access_history -> {
                navigateTo(menuItemId) {
                    // Access history opens o.CalendarActivity with the no-animation flag and no
                    // extras.
                    val intent = Intent(context, o.CalendarActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    context.startActivity(intent)
                }
            }

            R.id.nav_menu_item_personal_mrrp -> {
                navigateTo(menuItemId){
                    val intent = Intent(context,o.MwrActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("Type", "MRRP")
                    // Of all the o.MwrActivity branches, only this one adds a Source extra.
                    bundle.putString("Source","PHM")
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }

            R.id.nav_menu_item_personal_chas-> {
                navigateTo(menuItemId) {
                    // Like the other forwarding items, CHAS copies every entry of the dialog's
                    // Bundle into the activity's extras.
                    val intent = Intent(context, o.ObservableRetryPredicate::class.java)
                    intent.putExtras(it)
                    intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    context.startActivity(intent)
                }
            }
        }
    }
}
