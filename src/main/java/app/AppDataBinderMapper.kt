/*
 * Turns a view inflated from one of this app's data-binding layouts into the generated binding
 * object for that layout. The companion table maps each R.layout id to an index from 1 to 67.
 * getDataBinder looks up that index, checks that the root view's tag is the exact string
 * "layout/<layout name>_0", and constructs the matching binding class with the component and view.
 * A layout missing from the table yields null, while a registered layout whose view has a missing
 * or wrong tag throws. The table, the when branches and the range test at the second block must
 * all agree on the same indexes, and collectDependencies names one more mapper that the data
 * binding runtime can also consult.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl
import sg.gov.jallelin.healthhub.R

/**
 * Holds no instance state; every lookup goes through the shared companion table, so any instance
 * behaves the same. The data binding runtime calls the overrides below; this class never calls
 * them itself.
 */
class AppDataBinderMapper : DataBinderMapper() {

    /**
     * Built once, when the class is first loaded, and shared by every AppDataBinderMapper
     * instance. Nothing outside the init block writes to the table, so after loading it is only
     * read.
     */
    companion object {

        // Layout resource id -> binding index used by getDataBinder.
        private val INTERNAL_LAYOUT_ID_LOOKUP = SparseIntArray(67)

        /**
         * Each put pairs one layout resource id with a distinct index, and that index must equal
         * the number of the when branch that builds the binding for that layout. Adding a layout
         * therefore needs three matching edits: a put here, a branch in getDataBinder, and, for an
         * index above 50, a check that it falls within the range tested before the second when. A
         * second put with the same layout id replaces the earlier value. The initial capacity of
         * 67 equals the number of entries, so the array never has to grow while it is filled.
         */
        init {
            // Worked example: inflating activity_covid_vaccination_landing gives layoutId
            // R.layout.activity_covid_vaccination_landing. The lookup returns 1, branch 1 then
            // requires the tag "layout/activity_covid_vaccination_landing_0", and an
            // ActivityCovidVaccinationLandingBinding is returned.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_covid_vaccination_landing, 1)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hh_covid_vaccine_error_page, 2)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hh_dashboard, 3)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vhb_error_page, 4)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vhb_landing, 5)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consent_covid_vaccination, 6)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_content, 7)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_notification_drawer, 8)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_covid_vaccination, 9)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_covid_test_art, 10)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_covid_test_ctr, 11)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_covid_vaccination_appointments, 12)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_covid_vaccination_ctr_details, 13)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_covid_vaccination_patient_details, 14)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_covid_vaccination_vaccine_details, 15)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hhdashboard_appointments, 16)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hhdashboard_articles, 17)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hhdashboard_profile, 18)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hhdashboard_programmes, 19)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quicklinks, 20)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quicklinks_popup, 21)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, 22)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_profile_popup, 23)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vhb_error_dialog, 24)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vhb_landing_biometric, 25)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vhb_landing_health_records, 26)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vhb_landing_legend_dialog, 27)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vhb_landing_lifestyles, 28)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vhb_landing_screening_eligibility, 29)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vhb_profile_biometrics, 30)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vhb_profile_questionnaires, 31)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_pml_survey_row, 32)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_sidemenu_user_profile_section, 33)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_switch_profile_my_profile, 34)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_covid_test_art_record_bottom, 35)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_covid_test_art_record_content, 36)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_covid_test_art_record_middle, 37)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_covid_test_ctr_record_bottom, 38)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_covid_test_ctr_record_content, 39)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_covid_test_ctr_record_middle, 40)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_covid_test_profile, 41)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_covid_test_remarks, 42)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_covid_vac_switch_profile, 43)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_covid_vaccination_appointment_record, 44)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_covid_vaccination_art_record, 45)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_covid_vaccination_ctr_record, 46)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_covid_vaccination_details, 47)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_covid_vaccination_error_card, 48)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_notification, 49)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hhdashboard_appointments, 50)
            // Entries from index 51 onward have no branch in the first when; getDataBinder reaches
            // them only through the range check that guards the second when.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hhdashboard_articles, 51)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hhdashboard_programmes, 52)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hhdashboard_quicklink_menu, 53)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quicklinks_popup_banner, 54)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quicklinks_popup_link, 55)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vhb_questionnaires, 56)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vhb_questionnaires_options, 57)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vhb_quicklink, 58)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vhb_quicklink_error, 59)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_covid_vac_dashboard_art, 60)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_covid_vac_dashboard_ctr, 61)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_covid_vaccination_toolbar, 62)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hhdashboard_profile_error, 63)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hhdashboard_section_error, 64)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quicklink_popup_header, 65)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_switch_profile_panel, 66)
            // Index 67 is the highest value in the table and also the upper bound of the 51..67
            // range in getDataBinder. An entry numbered above 67 would match neither when, so
            // getDataBinder would return null for it without any error.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vhb_toolbar, 67)
        }
    }

    /**
     * Resolves the layout id to a table index, then dispatches on that index to one constructor.
     * The outcome depends on two facts: whether the layout is registered and whether the tag
     * matches. An unregistered layout returns null. A registered layout with a null tag throws
     * RuntimeException, and one with a wrong tag throws IllegalArgumentException. Only a
     * registered layout with the exact expected tag gets a new binding, and a new object is built
     * on every call.
     */
    override fun getDataBinder(component: DataBindingComponent, view: View, layoutId: Int): ViewDataBinding? {
        // SparseIntArray.get returns 0 for a key it does not hold. No layout is stored with index
        // 0, so 0 means "not one of this mapper's layouts" and skips both dispatch blocks.
        val localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)
        // True for every registered index, 1 through 67, so the null-tag check below runs for all
        // of them. Indexes 51 to 67 also enter this block, even though no branch here builds their
        // binding.
        if (localizedLayoutId > 0) {
            // The tag is read as Any? from the root view the runtime passes in; the comparisons
            // below decide which binding, if any, may be built from it.
            val tag = view.tag
            if (tag == null) {
                // A registered layout whose root view has no tag cannot be matched to a binding,
                // so this fails at once rather than returning null. Callers therefore see a
                // failure for a registered layout and null only for an unregistered one.
                throw RuntimeException("view must have a tag")
            }
            // Used as a statement with no else branch. An index from 51 to 67 matches none of the
            // branches below, so control leaves this when without returning and continues to the
            // second block.
            when (localizedLayoutId) {
                1 -> {
                    // The literal is on the left, so String.equals does the comparison: a tag that
                    // is not a String, or that differs in any character including the "_0" suffix,
                    // fails the match and falls through to the throw.
                    if ("layout/activity_covid_vaccination_landing_0" == tag) {
                        return ActivityCovidVaccinationLandingBinding(
                            component,
                            view
                        )
                    }
                    // Reached only when the layout is registered and the tag is non-null but not
                    // the expected string. The message includes the received tag so the mismatch
                    // shows up in the exception text.
                    throw IllegalArgumentException("The tag for activity_covid_vaccination_landing is invalid. Received: $tag")
                }
                2 -> {
                    if ("layout/activity_hh_covid_vaccine_error_page_0" == tag) {
                        return ActivityHhCovidVaccineErrorPageBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for activity_hh_covid_vaccine_error_page is invalid. Received: $tag")
                }
                3 -> {
                    if ("layout/activity_hh_dashboard_0" == tag) {
                        // The class built here is named DashboardBinding, not after
                        // activity_hh_dashboard. Each branch names its own constructor, and
                        // nothing derives it from the layout name, so renaming a layout or a
                        // binding class means editing this branch by hand.
                        return DashboardBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for activity_hh_dashboard is invalid. Received: $tag")
                }
                4 -> {
                    if ("layout/activity_vhb_error_page_0" == tag) {
                        return ActivityVhbErrorPageBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for activity_vhb_error_page is invalid. Received: $tag")
                }
                5 -> {
                    if ("layout/activity_vhb_landing_0" == tag) {
                        return ActivityVhbLandingBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for activity_vhb_landing is invalid. Received: $tag")
                }
                6 -> {
                    if ("layout/consent_covid_vaccination_0" == tag) {
                        return ConsentCovidVaccinationBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for consent_covid_vaccination is invalid. Received: $tag")
                }
                7 -> {
                    if ("layout/dashboard_content_0" == tag) {
                        return DashboardContentBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for dashboard_content is invalid. Received: $tag")
                }
                8 -> {
                    if ("layout/dashboard_notification_drawer_0" == tag) {
                        // Another branch where the binding class name, NotificationDrawerBinding,
                        // does not follow the layout name dashboard_notification_drawer.
                        return NotificationDrawerBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for dashboard_notification_drawer is invalid. Received: $tag")
                }
                9 -> {
                    if ("layout/error_covid_vaccination_0" == tag) {
                        return ErrorCovidVaccinationBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for error_covid_vaccination is invalid. Received: $tag")
                }
                10 -> {
                    if ("layout/fragment_covid_test_art_0" == tag) {
                        return FragmentCovidTestArtBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for fragment_covid_test_art is invalid. Received: $tag")
                }
                11 -> {
                    if ("layout/fragment_covid_test_ctr_0" == tag) {
                        return FragmentCovidTestCtrBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for fragment_covid_test_ctr is invalid. Received: $tag")
                }
                12 -> {
                    if ("layout/fragment_covid_vaccination_appointments_0" == tag) {
                        return FragmentCovidVaccinationAppointmentsBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for fragment_covid_vaccination_appointments is invalid. Received: $tag")
                }
                13 -> {
                    if ("layout/fragment_covid_vaccination_ctr_details_0" == tag) {
                        return FragmentCovidVaccinationCtrDetailsBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for fragment_covid_vaccination_ctr_details is invalid. Received: $tag")
                }
                14 -> {
                    if ("layout/fragment_covid_vaccination_patient_details_0" == tag) {
                        return FragmentCovidVaccinationPatientDetailsBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for fragment_covid_vaccination_patient_details is invalid. Received: $tag")
                }
                15 -> {
                    if ("layout/fragment_covid_vaccination_vaccine_details_0" == tag) {
                        return FragmentCovidVaccinationVaccineDetailsBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for fragment_covid_vaccination_vaccine_details is invalid. Received: $tag")
                }
                16 -> {
                    if ("layout/fragment_hhdashboard_appointments_0" == tag) {
                        return FragmentHhdashboardAppointmentsBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for fragment_hhdashboard_appointments is invalid. Received: $tag")
                }
                17 -> {
                    if ("layout/fragment_hhdashboard_articles_0" == tag) {
                        return FragmentHhdashboardArticlesBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for fragment_hhdashboard_articles is invalid. Received: $tag")
                }
                18 -> {
                    if ("layout/fragment_hhdashboard_profile_0" == tag) {
                        return FragmentHhdashboardProfileBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for fragment_hhdashboard_profile is invalid. Received: $tag")
                }
                19 -> {
                    if ("layout/fragment_hhdashboard_programmes_0" == tag) {
                        // This branch constructs ProgrammesSectionBindingImpl directly, with the
                        // same component and view arguments as every other branch, and returns it
                        // as a ViewDataBinding.
                        return ProgrammesSectionBindingImpl(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for fragment_hhdashboard_programmes is invalid. Received: $tag")
                }
                20 -> {
                    if ("layout/fragment_quicklinks_0" == tag) {
                        return FragmentQuicklinksBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for fragment_quicklinks is invalid. Received: $tag")
                }
                21 -> {
                    if ("layout/fragment_quicklinks_popup_0" == tag) {
                        return FragmentQuicklinksPopupBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for fragment_quicklinks_popup is invalid. Received: $tag")
                }
                22 -> {
                    if ("layout/fragment_settings_0" == tag) {
                        return FragmentSettingsBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for fragment_settings is invalid. Received: $tag")
                }
                23 -> {
                    if ("layout/fragment_switch_profile_popup_0" == tag) {
                        return FragmentSwitchProfilePopupBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for fragment_switch_profile_popup is invalid. Received: $tag")
                }
                24 -> {
                    if ("layout/fragment_vhb_error_dialog_0" == tag) {
                        return FragmentVhbErrorDialogBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for fragment_vhb_error_dialog is invalid. Received: $tag")
                }
                25 -> {
                    if ("layout/fragment_vhb_landing_biometric_0" == tag) {
                        return FragmentVhbLandingBiometricBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for fragment_vhb_landing_biometric is invalid. Received: $tag")
                }
                26 -> {
                    if ("layout/fragment_vhb_landing_health_records_0" == tag) {
                        return FragmentVhbLandingHealthRecordsBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for fragment_vhb_landing_health_records is invalid. Received: $tag")
                }
                27 -> {
                    if ("layout/fragment_vhb_landing_legend_dialog_0" == tag) {
                        return FragmentVhbLandingLegendDialogBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for fragment_vhb_landing_legend_dialog is invalid. Received: $tag")
                }
                28 -> {
                    if ("layout/fragment_vhb_landing_lifestyles_0" == tag) {
                        return FragmentVhbLandingLifestylesBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for fragment_vhb_landing_lifestyles is invalid. Received: $tag")
                }
                29 -> {
                    if ("layout/fragment_vhb_landing_screening_eligibility_0" == tag) {
                        return FragmentVhbLandingScreeningEligibilityBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for fragment_vhb_landing_screening_eligibility is invalid. Received: $tag")
                }
                30 -> {
                    if ("layout/fragment_vhb_profile_biometrics_0" == tag) {
                        return FragmentVhbProfileBiometricsBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for fragment_vhb_profile_biometrics is invalid. Received: $tag")
                }
                31 -> {
                    if ("layout/fragment_vhb_profile_questionnaires_0" == tag) {
                        return FragmentVhbProfileQuestionnairesBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for fragment_vhb_profile_questionnaires is invalid. Received: $tag")
                }
                32 -> {
                    if ("layout/hh_pml_survey_row_0" == tag) {
                        // Same pattern as the other branches: the binding receives the shared
                        // component and the tagged root view.
                        return HhPmlSurveyRowBinding(component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for hh_pml_survey_row is invalid. Received: $tag")
                }
                33 -> {
                    if ("layout/hh_sidemenu_user_profile_section_0" == tag) {
                        return HhSidemenuUserProfileSectionBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for hh_sidemenu_user_profile_section is invalid. Received: $tag")
                }
                34 -> {
                    if ("layout/hh_switch_profile_my_profile_0" == tag) {
                        return HhSwitchProfileMyProfileBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for hh_switch_profile_my_profile is invalid. Received: $tag")
                }
                35 -> {
                    if ("layout/item_covid_test_art_record_bottom_0" == tag) {
                        return ItemCovidTestArtRecordBottomBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_covid_test_art_record_bottom is invalid. Received: $tag")
                }
                36 -> {
                    if ("layout/item_covid_test_art_record_content_0" == tag) {
                        return ItemCovidTestArtRecordContentBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_covid_test_art_record_content is invalid. Received: $tag")
                }
                37 -> {
                    if ("layout/item_covid_test_art_record_middle_0" == tag) {
                        return ItemCovidTestArtRecordMiddleBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_covid_test_art_record_middle is invalid. Received: $tag")
                }
                38 -> {
                    if ("layout/item_covid_test_ctr_record_bottom_0" == tag) {
                        return ItemCovidTestCtrRecordBottomBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_covid_test_ctr_record_bottom is invalid. Received: $tag")
                }
                39 -> {
                    if ("layout/item_covid_test_ctr_record_content_0" == tag) {
                        return ItemCovidTestCtrRecordContentBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_covid_test_ctr_record_content is invalid. Received: $tag")
                }
                40 -> {
                    if ("layout/item_covid_test_ctr_record_middle_0" == tag) {
                        return ItemCovidTestCtrRecordMiddleBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_covid_test_ctr_record_middle is invalid. Received: $tag")
                }
                41 -> {
                    if ("layout/item_covid_test_profile_0" == tag) {
                        return ItemCovidTestProfileBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_covid_test_profile is invalid. Received: $tag")
                }
                42 -> {
                    if ("layout/item_covid_test_remarks_0" == tag) {
                        return ItemCovidTestRemarksBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_covid_test_remarks is invalid. Received: $tag")
                }
                43 -> {
                    if ("layout/item_covid_vac_switch_profile_0" == tag) {
                        return ItemCovidVacSwitchProfileBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_covid_vac_switch_profile is invalid. Received: $tag")
                }
                44 -> {
                    if ("layout/item_covid_vaccination_appointment_record_0" == tag) {
                        return ItemCovidVaccinationAppointmentRecordBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_covid_vaccination_appointment_record is invalid. Received: $tag")
                }
                45 -> {
                    if ("layout/item_covid_vaccination_art_record_0" == tag) {
                        return ItemCovidVaccinationArtRecordBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_covid_vaccination_art_record is invalid. Received: $tag")
                }
                46 -> {
                    if ("layout/item_covid_vaccination_ctr_record_0" == tag) {
                        return ItemCovidVaccinationCtrRecordBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_covid_vaccination_ctr_record is invalid. Received: $tag")
                }
                47 -> {
                    if ("layout/item_covid_vaccination_details_0" == tag) {
                        return ItemCovidVaccinationDetailsBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_covid_vaccination_details is invalid. Received: $tag")
                }
                48 -> {
                    if ("layout/item_covid_vaccination_error_card_0" == tag) {
                        return ItemCovidVaccinationErrorCardBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_covid_vaccination_error_card is invalid. Received: $tag")
                }
                49 -> {
                    if ("layout/item_dashboard_notification_0" == tag) {
                        return ItemDashboardNotificationBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_dashboard_notification is invalid. Received: $tag")
                }
                // Index 50 is the last one handled by the first when; the next index, 51, is the
                // first one handled by the second block.
                50 -> {
                    if ("layout/item_hhdashboard_appointments_0" == tag) {
                        return ItemHhdashboardAppointmentsBinding(
                            component,
                            view
                        )
                    }
                    // After this branch the first when ends. Indexes 1 to 50 have already returned
                    // or thrown by this point, so only indexes 51 to 67 reach the code below.
                    throw IllegalArgumentException("The tag for item_hhdashboard_appointments is invalid. Received: $tag")
                }
            }
        }
        // Worked example: item_vhb_quicklink maps to 58. The first block checks that the tag is
        // non-null and finds no branch for 58. This range test then passes, and branch 58 compares
        // the tag with "layout/item_vhb_quicklink_0". Index 0 for an unregistered layout fails
        // both this test and the earlier one.
        if (localizedLayoutId in 51..67) {
            // The tag is read again from the same view for this block. A null tag for these
            // indexes has already thrown in the first block.
            val tag = view.tag
            if (tag == null) {
                throw RuntimeException("view must have a tag")
            }
            // Also a statement with no else, so each index from 51 to 67 must have exactly one
            // branch here. A missing branch would let control fall through to the final return
            // null without an error.
            when (localizedLayoutId) {
                51 -> {
                    // Same exact-match rule as in the first when: the tag must equal "layout/"
                    // plus the layout name plus "_0", and any other value throws below.
                    if ("layout/item_hhdashboard_articles_0" == tag) {
                        return ItemHhdashboardArticlesBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_hhdashboard_articles is invalid. Received: $tag")
                }
                52 -> {
                    if ("layout/item_hhdashboard_programmes_0" == tag) {
                        return ItemHhdashboardProgrammesBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_hhdashboard_programmes is invalid. Received: $tag")
                }
                53 -> {
                    if ("layout/item_hhdashboard_quicklink_menu_0" == tag) {
                        return ItemHhdashboardQuicklinkMenuBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_hhdashboard_quicklink_menu is invalid. Received: $tag")
                }
                54 -> {
                    if ("layout/item_quicklinks_popup_banner_0" == tag) {
                        return ItemQuicklinksPopupBannerBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_quicklinks_popup_banner is invalid. Received: $tag")
                }
                55 -> {
                    if ("layout/item_quicklinks_popup_link_0" == tag) {
                        return ItemQuicklinksPopupLinkBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_quicklinks_popup_link is invalid. Received: $tag")
                }
                56 -> {
                    if ("layout/item_vhb_questionnaires_0" == tag) {
                        return ItemVhbQuestionnairesBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_vhb_questionnaires is invalid. Received: $tag")
                }
                57 -> {
                    if ("layout/item_vhb_questionnaires_options_0" == tag) {
                        return ItemVhbQuestionnairesOptionsBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_vhb_questionnaires_options is invalid. Received: $tag")
                }
                58 -> {
                    // Completes the trace for index 58: an exact tag returns a new
                    // ItemVhbQuicklinkBinding, and any other non-null tag throws
                    // IllegalArgumentException naming item_vhb_quicklink.
                    if ("layout/item_vhb_quicklink_0" == tag) {
                        return ItemVhbQuicklinkBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_vhb_quicklink is invalid. Received: $tag")
                }
                59 -> {
                    if ("layout/item_vhb_quicklink_error_0" == tag) {
                        return ItemVhbQuicklinkErrorBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for item_vhb_quicklink_error is invalid. Received: $tag")
                }
                60 -> {
                    if ("layout/layout_covid_vac_dashboard_art_0" == tag) {
                        return LayoutCovidVacDashboardArtBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for layout_covid_vac_dashboard_art is invalid. Received: $tag")
                }
                61 -> {
                    if ("layout/layout_covid_vac_dashboard_ctr_0" == tag) {
                        return LayoutCovidVacDashboardCtrBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for layout_covid_vac_dashboard_ctr is invalid. Received: $tag")
                }
                62 -> {
                    if ("layout/layout_covid_vaccination_toolbar_0" == tag) {
                        return LayoutCovidVaccinationToolbarBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for layout_covid_vaccination_toolbar is invalid. Received: $tag")
                }
                63 -> {
                    if ("layout/layout_hhdashboard_profile_error_0" == tag) {
                        return LayoutHhdashboardProfileErrorBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for layout_hhdashboard_profile_error is invalid. Received: $tag")
                }
                64 -> {
                    if ("layout/layout_hhdashboard_section_error_0" == tag) {
                        return LayoutHhdashboardSectionErrorBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for layout_hhdashboard_section_error is invalid. Received: $tag")
                }
                65 -> {
                    if ("layout/layout_quicklink_popup_header_0" == tag) {
                        return LayoutQuicklinkPopupHeaderBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for layout_quicklink_popup_header is invalid. Received: $tag")
                }
                66 -> {
                    if ("layout/layout_switch_profile_panel_0" == tag) {
                        return LayoutSwitchProfilePanelBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for layout_switch_profile_panel is invalid. Received: $tag")
                }
                67 -> {
                    // Branch 67, the highest index, corresponds to the last put in the init block.
                    if ("layout/layout_vhb_toolbar_0" == tag) {
                        return LayoutVhbToolbarBinding(
                            component,
                            view
                        )
                    }
                    throw IllegalArgumentException("The tag for layout_vhb_toolbar is invalid. Received: $tag")
                }
            }
        }
        // Reached when the lookup gave 0 because the layout is not in the table, or, if the table
        // ever held an index above 67, when no branch exists for it. Returning null lets the data
        // binding runtime fall back to other mappers, such as the one from collectDependencies.
        return null
    }

    /**
     * The overload for a binding built from several root views. It validates only that the first
     * view of a registered layout carries a tag, and it returns null on every path that does not
     * throw, so no binding is ever built from an array here.
     */
    override fun getDataBinder(
        dataBindingComponent: DataBindingComponent,
        views: Array<View>?,
        layoutId: Int
    ): ViewDataBinding? {
        // A null or empty array skips the lookup and the tag check entirely and goes straight to
        // returning null.
        if (views != null && views.isNotEmpty()) {
            val localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)
            if (localizedLayoutId > 0) {
                // Only views[0] is inspected. The tags of the other views in the array are never
                // read, and a non-null first tag of any value passes.
                if (views[0].tag == null) {
                    throw RuntimeException("view must have a tag")
                }
            }
        }
        // Returned both for unregistered layouts and for registered ones whose first view has a
        // tag.
        return null
    }

    /**
     * Returns 0 for every input, null or not, so no tag is ever resolved back to a layout id
     * through this mapper.
     */
    override fun getLayoutId(tag: String?): Int {
        if (tag == null) {
            return 0
        }
        return 0
    }

    /**
     * Returns null for every id, so this mapper supplies no name for any binding variable id.
     */
    override fun convertBrToString(localId: Int): String? {
        return null
    }

    /**
     * Names the mappers that the data binding runtime may use alongside this one. The list holds a
     * single DataBinderMapperImpl from the library's baseAdapters package, and its capacity of 1
     * matches that single entry.
     */
    override fun collectDependencies(): List<DataBinderMapper> {
        val result = ArrayList<DataBinderMapper>(1)
        // A fresh DataBinderMapperImpl is created on each call; this class keeps no reference to
        // it.
        result.add(DataBinderMapperImpl())
        return result
    }

}
