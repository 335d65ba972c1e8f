/*
 * Turns an inflated root view into its generated binding in two steps. The static table maps an
 * R.layout id to a small internal index, and getDataBinder switches on that index, checks the
 * root's tag string and builds the matching binding. getLayoutId works the other way, from a tag
 * back to the R.layout id. Ids and tags this mapper does not hold give null or 0, and
 * collectDependencies adds the library's base-adapter mapper. Each of the 36 layouts appears in
 * the constants, the table, the switch and the tag chain, and all four must change together.
 */
package sg.gov.jallelin.healthhub;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's binder mapper, as the data-binding compiler generates it: each bound layout's id to
 * its binding class, checked against the root's "layout/<name>_0" tag. It holds the bindings that
 * are in the build; app/AppDataBinderMapper.kt (the first commit's mapper, not yet in the build)
 * lists the app's other layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not
     * one of this mapper's layouts" and getDataBinder tests for a value above 0. The indexes are
     * only switch labels: each must be unique, but their order means nothing.
     */
    private static final int LAYOUT_HHPMLSURVEYROW = 1;

    private static final int LAYOUT_ITEMCOVIDTESTARTRECORDCONTENT = 2;

    private static final int LAYOUT_ERRORCOVIDVACCINATION = 3;

    private static final int LAYOUT_FRAGMENTVHBERRORDIALOG = 4;

    private static final int LAYOUT_LAYOUTHHDASHBOARDPROFILEERROR = 5;

    private static final int LAYOUT_DASHBOARDNOTIFICATIONDRAWER = 6;

    private static final int LAYOUT_FRAGMENTCOVIDVACCINATIONAPPOINTMENTS = 7;

    private static final int LAYOUT_FRAGMENTVHBLANDINGSCREENINGELIGIBILITY = 8;

    private static final int LAYOUT_ACTIVITYVHBERRORPAGE = 9;

    private static final int LAYOUT_ACTIVITYHHCOVIDVACCINEERRORPAGE = 10;

    private static final int LAYOUT_LAYOUTVHBTOOLBAR = 11;

    private static final int LAYOUT_LAYOUTCOVIDVACCINATIONTOOLBAR = 12;

    private static final int LAYOUT_ACTIVITYVHBLANDING = 13;

    private static final int LAYOUT_ITEMCOVIDTESTCTRRECORDCONTENT = 14;

    private static final int LAYOUT_ITEMCOVIDTESTCTRRECORDMIDDLE = 15;

    private static final int LAYOUT_LAYOUTHHDASHBOARDSECTIONERROR = 16;

    private static final int LAYOUT_ACTIVITYHHDASHBOARD = 17;

    private static final int LAYOUT_DASHBOARDCONTENT = 18;

    private static final int LAYOUT_FRAGMENTQUICKLINKS = 19;

    private static final int LAYOUT_ITEMCOVIDTESTCTRRECORDBOTTOM = 20;

    private static final int LAYOUT_ITEMCOVIDTESTPROFILE = 21;

    private static final int LAYOUT_ITEMCOVIDTESTREMARKS = 22;

    private static final int LAYOUT_FRAGMENTCOVIDTESTCTR = 23;

    private static final int LAYOUT_FRAGMENTHHDASHBOARDPROGRAMMES = 24;

    private static final int LAYOUT_FRAGMENTHHDASHBOARDAPPOINTMENTS = 25;

    private static final int LAYOUT_FRAGMENTHHDASHBOARDARTICLES = 26;

    private static final int LAYOUT_ITEMHHDASHBOARDAPPOINTMENT = 27;

    private static final int LAYOUT_ITEMHHDASHBOARDARTICLE = 28;

    private static final int LAYOUT_FRAGMENTVHBPROFILEQUESTIONNAIRES = 29;

    private static final int LAYOUT_FRAGMENTVHBPROFILEBIOMETRICS = 30;

    private static final int LAYOUT_FRAGMENTCOVIDVACCINATIONPATIENTDETAILS = 31;

    private static final int LAYOUT_FRAGMENTSETTINGS = 32;

    private static final int LAYOUT_FRAGMENTVHBLANDINGBIOMETRIC = 33;

    private static final int LAYOUT_ITEMHHDASHBOARDPROGRAMMES = 34;

    /**
     * 36 is the highest index. A new layout would take 37 and need a put in the table, a case in
     * getDataBinder and a branch in getLayoutId, or its binding would never be built.
     */
    private static final int LAYOUT_ITEMQUICKLINKSPOPUPBANNER = 35;

    private static final int LAYOUT_ITEMQUICKLINKSPOPUPLINK = 36;

    /**
     * 34 is only the starting capacity. SparseIntArray grows as needed, so all 36 puts below are
     * kept. The array is filled once, when the class loads, and is only read after that.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

    static {
        // Keys are R.layout ids assigned by the resource build, which are large and not
        // contiguous. The sparse lookup turns them into the dense 1 to 36 indexes that the switch
        // uses.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_pml_survey_row, LAYOUT_HHPMLSURVEYROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_covid_test_art_record_content, LAYOUT_ITEMCOVIDTESTARTRECORDCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_covid_vaccination, LAYOUT_ERRORCOVIDVACCINATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vhb_error_dialog, LAYOUT_FRAGMENTVHBERRORDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hhdashboard_profile_error, LAYOUT_LAYOUTHHDASHBOARDPROFILEERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_notification_drawer, LAYOUT_DASHBOARDNOTIFICATIONDRAWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_covid_vaccination_appointments, LAYOUT_FRAGMENTCOVIDVACCINATIONAPPOINTMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vhb_landing_screening_eligibility, LAYOUT_FRAGMENTVHBLANDINGSCREENINGELIGIBILITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vhb_error_page, LAYOUT_ACTIVITYVHBERRORPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hh_covid_vaccine_error_page, LAYOUT_ACTIVITYHHCOVIDVACCINEERRORPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vhb_toolbar, LAYOUT_LAYOUTVHBTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_covid_vaccination_toolbar, LAYOUT_LAYOUTCOVIDVACCINATIONTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vhb_landing, LAYOUT_ACTIVITYVHBLANDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_covid_test_ctr_record_content, LAYOUT_ITEMCOVIDTESTCTRRECORDCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_covid_test_ctr_record_middle, LAYOUT_ITEMCOVIDTESTCTRRECORDMIDDLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hhdashboard_section_error, LAYOUT_LAYOUTHHDASHBOARDSECTIONERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hh_dashboard, LAYOUT_ACTIVITYHHDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_content, LAYOUT_DASHBOARDCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quicklinks, LAYOUT_FRAGMENTQUICKLINKS);
        // The ctr record bottom row gets its own index here, but in the switch it builds the same
        // binding class as the middle row.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_covid_test_ctr_record_bottom, LAYOUT_ITEMCOVIDTESTCTRRECORDBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_covid_test_profile, LAYOUT_ITEMCOVIDTESTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_covid_test_remarks, LAYOUT_ITEMCOVIDTESTREMARKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_covid_test_ctr, LAYOUT_FRAGMENTCOVIDTESTCTR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hhdashboard_programmes, LAYOUT_FRAGMENTHHDASHBOARDPROGRAMMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hhdashboard_appointments, LAYOUT_FRAGMENTHHDASHBOARDAPPOINTMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hhdashboard_articles, LAYOUT_FRAGMENTHHDASHBOARDARTICLES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hhdashboard_appointment, LAYOUT_ITEMHHDASHBOARDAPPOINTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hhdashboard_article, LAYOUT_ITEMHHDASHBOARDARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vhb_profile_questionnaires, LAYOUT_FRAGMENTVHBPROFILEQUESTIONNAIRES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vhb_profile_biometrics, LAYOUT_FRAGMENTVHBPROFILEBIOMETRICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_covid_vaccination_patient_details, LAYOUT_FRAGMENTCOVIDVACCINATIONPATIENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        // fragment_vhb_landing_biometric holds index 33 even though it is put after
        // fragment_settings (32); only the key-to-index pairs matter, not the order of insertion.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vhb_landing_biometric, LAYOUT_FRAGMENTVHBLANDINGBIOMETRIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hhdashboard_programmes, LAYOUT_ITEMHHDASHBOARDPROGRAMMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quicklinks_popup_banner, LAYOUT_ITEMQUICKLINKSPOPUPBANNER);
        // After this line the table holds 36 entries, one for each index from 1 to 36.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quicklinks_popup_link, LAYOUT_ITEMQUICKLINKSPOPUPLINK);
    }

    /**
     * Called by the data-binding runtime with the layout id just inflated and that layout's root
     * view. Returns a new binding for a mapped layout, throws when the root's tag is missing or
     * names a different layout, and returns null for any layout id not in the table.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: an unmapped layout id is absent from the table, so get gives 0, the test below
        // fails, and the method falls through to null without reading the tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag has the form "layout/<name>_0", and each case accepts only that exact form
            // for its own layout. Checking it means a view inflated from some other file is never
            // given this layout's binding.
            final Object tag = view.getTag();
            // A mapped layout with an untagged root throws here instead of returning null, so the
            // caller learns about the bad root at once.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with one exact string, calling equals on the literal. A
            // tag of another type, or one naming another layout, fails, and the exception names
            // the layout and prints the tag received.
            switch (localizedLayoutId) {
                case LAYOUT_HHPMLSURVEYROW: {
                    if ("layout/hh_pml_survey_row_0".equals(tag)) {
                        // Every case builds a new binding object on each call; nothing is cached
                        // in this mapper.
                        return new o.PmlSurveyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for hh_pml_survey_row is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOVIDTESTARTRECORDCONTENT: {
                    if ("layout/item_covid_test_art_record_content_0".equals(tag)) {
                        // The art record content row binds to app.ItemSummaryBindingImpl. Binding
                        // names do not follow layout names, so read each pairing here rather than
                        // guessing it from a name.
                        return new app.ItemSummaryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_covid_test_art_record_content is invalid. Received: " + tag);
                }
                case LAYOUT_ERRORCOVIDVACCINATION: {
                    if ("layout/error_covid_vaccination_0".equals(tag)) {
                        // o.CovidVaccinationErrorBinding serves error_covid_vaccination; the
                        // dashboard's profile and section error layouts have bindings of their
                        // own.
                        return new o.CovidVaccinationErrorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for error_covid_vaccination is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTVHBERRORDIALOG: {
                    if ("layout/fragment_vhb_error_dialog_0".equals(tag)) {
                        return new o.ErrorDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vhb_error_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTHHDASHBOARDPROFILEERROR: {
                    if ("layout/layout_hhdashboard_profile_error_0".equals(tag)) {
                        return new o.DashboardProfileErrorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_hhdashboard_profile_error is invalid. Received: " + tag);
                }
                case LAYOUT_DASHBOARDNOTIFICATIONDRAWER: {
                    if ("layout/dashboard_notification_drawer_0".equals(tag)) {
                        // Bindings come from two packages, o and app. The fully qualified names in
                        // these cases are the only place this mapper records which package a
                        // binding lives in.
                        return new app.NotificationDrawerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dashboard_notification_drawer is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCOVIDVACCINATIONAPPOINTMENTS: {
                    if ("layout/fragment_covid_vaccination_appointments_0".equals(tag)) {
                        return new o.CovidVaccinationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_covid_vaccination_appointments is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTVHBLANDINGSCREENINGELIGIBILITY: {
                    if ("layout/fragment_vhb_landing_screening_eligibility_0".equals(tag)) {
                        return new o.ScreeningEligibilityHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vhb_landing_screening_eligibility is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVHBERRORPAGE: {
                    if ("layout/activity_vhb_error_page_0".equals(tag)) {
                        // The two error pages cross over by name: activity_vhb_error_page gets
                        // app.ErrorPageBinding, and activity_hh_covid_vaccine_error_page gets
                        // o.VhbErrorPageBindingImpl.
                        return new app.ErrorPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vhb_error_page is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYHHCOVIDVACCINEERRORPAGE: {
                    if ("layout/activity_hh_covid_vaccine_error_page_0".equals(tag)) {
                        return new o.VhbErrorPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hh_covid_vaccine_error_page is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTVHBTOOLBAR: {
                    if ("layout/layout_vhb_toolbar_0".equals(tag)) {
                        // Each toolbar layout has its own binding class, app.ToolbarBinding here
                        // and o.CovidVaccinationToolbarBinding below, so a toolbar change has to
                        // be made per layout.
                        return new app.ToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_vhb_toolbar is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTCOVIDVACCINATIONTOOLBAR: {
                    if ("layout/layout_covid_vaccination_toolbar_0".equals(tag)) {
                        return new o.CovidVaccinationToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_covid_vaccination_toolbar is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVHBLANDING: {
                    if ("layout/activity_vhb_landing_0".equals(tag)) {
                        return new app.VhbLandingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vhb_landing is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOVIDTESTCTRRECORDCONTENT: {
                    if ("layout/item_covid_test_ctr_record_content_0".equals(tag)) {
                        // The ctr record content row uses the details binding. The ctr middle and
                        // bottom rows use o.CovidTestRecordContentBinding, a different class
                        // despite the similar names.
                        return new app.ItemDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_covid_test_ctr_record_content is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOVIDTESTCTRRECORDMIDDLE: {
                    if ("layout/item_covid_test_ctr_record_middle_0".equals(tag)) {
                        // This binding also serves the bottom row below, so both layouts must
                        // offer the views and variables it expects; changing one row's layout
                        // alone can break the other row's binding.
                        return new o.CovidTestRecordContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_covid_test_ctr_record_middle is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTHHDASHBOARDSECTIONERROR: {
                    if ("layout/layout_hhdashboard_section_error_0".equals(tag)) {
                        return new o.SectionErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_hhdashboard_section_error is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYHHDASHBOARD: {
                    if ("layout/activity_hh_dashboard_0".equals(tag)) {
                        // The dashboard activity root and its content container (next case)
                        // resolve to separate bindings, app.DashboardBinding and
                        // app.DashboardContentBinding, each checked against its own tag.
                        return new app.DashboardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hh_dashboard is invalid. Received: " + tag);
                }
                case LAYOUT_DASHBOARDCONTENT: {
                    if ("layout/dashboard_content_0".equals(tag)) {
                        return new app.DashboardContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dashboard_content is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTQUICKLINKS: {
                    if ("layout/fragment_quicklinks_0".equals(tag)) {
                        return new o.QuickLinksBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_quicklinks is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOVIDTESTCTRRECORDBOTTOM: {
                    // The last record's row: the same record binding as the middle rows.
                    if ("layout/item_covid_test_ctr_record_bottom_0".equals(tag)) {
                        return new o.CovidTestRecordContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_covid_test_ctr_record_bottom is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOVIDTESTPROFILE: {
                    if ("layout/item_covid_test_profile_0".equals(tag)) {
                        return new app.CovidTestCtrProfileBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_covid_test_profile is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOVIDTESTREMARKS: {
                    if ("layout/item_covid_test_remarks_0".equals(tag)) {
                        return new app.CovidTestCtrRemarksBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_covid_test_remarks is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCOVIDTESTCTR: {
                    if ("layout/fragment_covid_test_ctr_0".equals(tag)) {
                        // The ctr fragment and its profile and remarks items each have their own
                        // case and binding; only the record middle and bottom rows share one.
                        return new app.CovidTestCtrBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_covid_test_ctr is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHHDASHBOARDPROGRAMMES: {
                    if ("layout/fragment_hhdashboard_programmes_0".equals(tag)) {
                        // The three dashboard section fragments (programmes, appointments and
                        // articles) each build their own section binding; the item layouts they
                        // list come later in the switch.
                        return new app.ProgrammesSectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hhdashboard_programmes is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHHDASHBOARDAPPOINTMENTS: {
                    if ("layout/fragment_hhdashboard_appointments_0".equals(tag)) {
                        return new app.AppointmentsSectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hhdashboard_appointments is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHHDASHBOARDARTICLES: {
                    if ("layout/fragment_hhdashboard_articles_0".equals(tag)) {
                        return new app.ArticlesSectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hhdashboard_articles is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHHDASHBOARDAPPOINTMENT: {
                    if ("layout/item_hhdashboard_appointment_0".equals(tag)) {
                        // The dashboard appointment and article items use app bindings, while the
                        // programmes item further down uses o.ImageItemBinding.
                        return new app.AppointmentItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hhdashboard_appointment is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHHDASHBOARDARTICLE: {
                    if ("layout/item_hhdashboard_article_0".equals(tag)) {
                        return new app.ArticleItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hhdashboard_article is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTVHBPROFILEQUESTIONNAIRES: {
                    if ("layout/fragment_vhb_profile_questionnaires_0".equals(tag)) {
                        // The profile pair maps fragment_vhb_profile_questionnaires to
                        // o.ProfileBindingImpl and fragment_vhb_profile_biometrics to
                        // o.BiometricsBindingImpl.
                        return new o.ProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vhb_profile_questionnaires is invalid. Received: " + tag);
                }
                // Case order does not affect dispatch: index 33 sits here, ahead of 30 to 32, and
                // the switch still jumps straight to the matching label.
                case LAYOUT_FRAGMENTVHBLANDINGBIOMETRIC: {
                    if ("layout/fragment_vhb_landing_biometric_0".equals(tag)) {
                        return new o.VhbLandingBiometricBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vhb_landing_biometric is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTVHBPROFILEBIOMETRICS: {
                    if ("layout/fragment_vhb_profile_biometrics_0".equals(tag)) {
                        return new o.BiometricsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vhb_profile_biometrics is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCOVIDVACCINATIONPATIENTDETAILS: {
                    if ("layout/fragment_covid_vaccination_patient_details_0".equals(tag)) {
                        return new o.CovidPatientDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_covid_vaccination_patient_details is invalid. Received: " + tag);
                }
                // Worked case: for R.layout.fragment_settings the table gives 32, and the root's
                // tag must equal "layout/fragment_settings_0". The result is a new
                // app.NotificationsBindingImpl; any other tag throws "The tag for
                // fragment_settings is invalid".
                case LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new app.NotificationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHHDASHBOARDPROGRAMMES: {
                    if ("layout/item_hhdashboard_programmes_0".equals(tag)) {
                        return new o.ImageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hhdashboard_programmes is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMQUICKLINKSPOPUPBANNER: {
                    if ("layout/item_quicklinks_popup_banner_0".equals(tag)) {
                        // The quicklinks popup's banner and link items have separate bindings, one
                        // for each row layout.
                        return new app.ItemQuicklinksPopupBannerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_quicklinks_popup_banner is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMQUICKLINKSPOPUPLINK: {
                    if ("layout/item_quicklinks_popup_link_0".equals(tag)) {
                        return new app.ItemQuicklinksPopupLinkBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_quicklinks_popup_link is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids the table does not hold: each of the 36 mapped indexes has a case
        // that either returns or throws.
        return null;
    }

    /**
     * This overload serves layouts whose root is a merge of several views. This mapper has none,
     * so it returns null for every id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * The reverse of the switch's tag check: given a root's tag, it returns the R.layout id whose
     * binding that root needs, so a binding can be found for a view that is already inflated.
     * Returns 0 for a null or unknown tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // Null is answered before the chain, since the literal-first equals calls below would all
        // be false for it anyway.
        if (tag == null) {
            return 0;
        }
        // A linear chain of exact string compares. Each tag matches at most one branch, so the
        // order, which differs from the table's, changes only how many compares a tag costs.
        if ("layout/hh_pml_survey_row_0".equals(tag)) {
            return R.layout.hh_pml_survey_row;
        }
        if ("layout/item_covid_test_art_record_content_0".equals(tag)) {
            return R.layout.item_covid_test_art_record_content;
        }
        if ("layout/error_covid_vaccination_0".equals(tag)) {
            return R.layout.error_covid_vaccination;
        }
        if ("layout/fragment_vhb_error_dialog_0".equals(tag)) {
            return R.layout.fragment_vhb_error_dialog;
        }
        if ("layout/layout_hhdashboard_profile_error_0".equals(tag)) {
            return R.layout.layout_hhdashboard_profile_error;
        }
        if ("layout/dashboard_notification_drawer_0".equals(tag)) {
            return R.layout.dashboard_notification_drawer;
        }
        if ("layout/fragment_covid_vaccination_appointments_0".equals(tag)) {
            return R.layout.fragment_covid_vaccination_appointments;
        }
        if ("layout/fragment_vhb_landing_screening_eligibility_0".equals(tag)) {
            return R.layout.fragment_vhb_landing_screening_eligibility;
        }
        if ("layout/activity_vhb_error_page_0".equals(tag)) {
            return R.layout.activity_vhb_error_page;
        }
        if ("layout/activity_hh_covid_vaccine_error_page_0".equals(tag)) {
            return R.layout.activity_hh_covid_vaccine_error_page;
        }
        if ("layout/layout_vhb_toolbar_0".equals(tag)) {
            return R.layout.layout_vhb_toolbar;
        }
        if ("layout/layout_covid_vaccination_toolbar_0".equals(tag)) {
            return R.layout.layout_covid_vaccination_toolbar;
        }
        if ("layout/activity_vhb_landing_0".equals(tag)) {
            return R.layout.activity_vhb_landing;
        }
        if ("layout/item_covid_test_ctr_record_content_0".equals(tag)) {
            return R.layout.item_covid_test_ctr_record_content;
        }
        if ("layout/item_covid_test_ctr_record_middle_0".equals(tag)) {
            return R.layout.item_covid_test_ctr_record_middle;
        }
        if ("layout/layout_hhdashboard_section_error_0".equals(tag)) {
            return R.layout.layout_hhdashboard_section_error;
        }
        if ("layout/activity_hh_dashboard_0".equals(tag)) {
            return R.layout.activity_hh_dashboard;
        }
        if ("layout/dashboard_content_0".equals(tag)) {
            return R.layout.dashboard_content;
        }
        if ("layout/fragment_quicklinks_0".equals(tag)) {
            return R.layout.fragment_quicklinks;
        }
        if ("layout/item_quicklinks_popup_banner_0".equals(tag)) {
            return R.layout.item_quicklinks_popup_banner;
        }
        // Example: "layout/item_quicklinks_popup_link_0" stops at the 21st branch of this chain,
        // even though its index is 36.
        if ("layout/item_quicklinks_popup_link_0".equals(tag)) {
            return R.layout.item_quicklinks_popup_link;
        }
        if ("layout/item_covid_test_ctr_record_bottom_0".equals(tag)) {
            return R.layout.item_covid_test_ctr_record_bottom;
        }
        if ("layout/item_covid_test_profile_0".equals(tag)) {
            return R.layout.item_covid_test_profile;
        }
        if ("layout/item_covid_test_remarks_0".equals(tag)) {
            return R.layout.item_covid_test_remarks;
        }
        if ("layout/fragment_covid_test_ctr_0".equals(tag)) {
            return R.layout.fragment_covid_test_ctr;
        }
        if ("layout/fragment_hhdashboard_programmes_0".equals(tag)) {
            return R.layout.fragment_hhdashboard_programmes;
        }
        if ("layout/fragment_hhdashboard_appointments_0".equals(tag)) {
            return R.layout.fragment_hhdashboard_appointments;
        }
        if ("layout/fragment_hhdashboard_articles_0".equals(tag)) {
            return R.layout.fragment_hhdashboard_articles;
        }
        if ("layout/item_hhdashboard_appointment_0".equals(tag)) {
            return R.layout.item_hhdashboard_appointment;
        }
        if ("layout/item_hhdashboard_article_0".equals(tag)) {
            return R.layout.item_hhdashboard_article;
        }
        if ("layout/fragment_vhb_profile_questionnaires_0".equals(tag)) {
            return R.layout.fragment_vhb_profile_questionnaires;
        }
        if ("layout/fragment_vhb_profile_biometrics_0".equals(tag)) {
            return R.layout.fragment_vhb_profile_biometrics;
        }
        if ("layout/fragment_covid_vaccination_patient_details_0".equals(tag)) {
            return R.layout.fragment_covid_vaccination_patient_details;
        }
        if ("layout/fragment_settings_0".equals(tag)) {
            return R.layout.fragment_settings;
        }
        if ("layout/fragment_vhb_landing_biometric_0".equals(tag)) {
            return R.layout.fragment_vhb_landing_biometric;
        }
        // The last branch. A tag of the right form whose name is not listed in this chain still
        // returns 0, even if the layout is in the table.
        if ("layout/item_hhdashboard_programmes_0".equals(tag)) {
            return R.layout.item_hhdashboard_programmes;
        }
        // 0 is the "not mine" answer, the same value SparseIntArray gives for a missing key in the
        // table above.
        return 0;
    }

    /**
     * Returns null for every BR id; this mapper keeps no table of BR names, so a name lookup finds
     * nothing here.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * The runtime also consults the mappers listed here; a new list with one fresh mapper is built
     * on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Written fully qualified because its simple name is the same as this class's name.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
