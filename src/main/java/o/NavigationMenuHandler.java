/*
 * Maps a navigation-menu item id to an activity launch. onMenuItemSelected matches the id through
 * three nested switch levels. For nineteen ids it builds a one-argument Kotlin function object
 * bound to this handler, passes it and the id to NavigationDialogFragment.Companion.newInstance,
 * and shows the dialog through the stored FragmentManager; the activity starts only later, when
 * that function is invoked with a Bundle. The My Health id starts its activity at once. Launches
 * differ by target class, by whether the dialog's Bundle is forwarded or replaced by a fixed
 * "Type" extra, and by whether flag 65536 is set.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sg.gov.jallelin.healthhub.R;

/**
 * Turns a navigation-menu selection into a screen launch. Every entry except My Health first shows
 * a NavigationDialogFragment and only starts the activity when the dialog calls the navigateTo callback.
 * Item ids that match no case are ignored.
 */
public final class NavigationMenuHandler extends app.NavigationMenuListener {
    /**
     * Read directly by the My Health branch and, later, by every callback through its handler
     * field, both to build each explicit Intent and to call startActivity. None of the intents
     * built here sets a new-task flag. On Android this means the context has to be one that can
     * start activities inside an existing task, such as an Activity. A plain application context
     * would make startActivity fail.
     */
    final Context context;
    /**
     * Hosts every NavigationDialogFragment this handler shows. All dialogs are shown with the same empty
     * tag.
     */
    private final androidx.fragment.app.FragmentManager fragmentManager;

    /**
     * Stores both references as given and keeps no other state. One handler can therefore serve
     * any number of menu selections, and each selection creates its own callback object and its
     * own dialog.
     */
    public NavigationMenuHandler(Context context, androidx.fragment.app.FragmentManager supportFragmentManager) {
        super();
        // Each argument goes to NullChecks.checkNotNullParameter with its parameter name as the
        // label. Both checks run before either field is assigned.
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(supportFragmentManager, "supportFragmentManager");
        this.context = context;
        this.fragmentManager = supportFragmentManager;
    }

    // Most entries open their screen through NavigationDialogFragment, which receives the navigateTo callback.
    @Override
    public final void onMenuItemSelected(int itemId, Bundle bundle) {
        // An id that no case matches here drops into the default branch's switch, and an id missed
        // there drops into a third switch. Every matched case ends with return, so no case falls
        // through into the next. Example: the growth charts id misses all seven cases here,
        // matches in the second switch and shows its dialog. An id found at none of the three
        // levels reaches the innermost default and returns with no effect.
        switch (itemId) {
            case R.id.nav_menu_item_appointments:
                // Opens the appointments view of MwrActivity. The Bundle the dialog passes in
                // is checked but not forwarded; the screen is picked only by the "Type" extra.
                final class NavigateToChildAppointments extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    // Set once by the constructor. invoke reads handler.context only when the
                    // dialog calls back, which can be long after onMenuItemSelected has returned.
                    private NavigationMenuHandler handler;

                    @Override
                    public final Object invoke(Object argument) {
                        // The cast is needed because the raw Function1.invoke takes Object. An
                        // argument of any other type throws ClassCastException here, before any
                        // Intent is built.
                        Bundle bundle = (Bundle) argument;
                        // "it" is Kotlin's implicit name for a single lambda parameter and serves
                        // only as the label for the check. The check runs even though this entry
                        // builds its own Bundle below instead of using this one.
                        NullChecks.checkNotNullParameter(bundle, "it");
                        // An explicit Intent that names its target class, so the platform resolves
                        // it to that one activity rather than by matching an action.
                        Intent intent = new Intent(handler.context, MwrActivity.class);
                        // setFlags replaces all of the Intent's flags with exactly this value,
                        // whereas addFlags would OR it in. The same value 65536 recurs in every
                        // entry that sets flags.
                        intent.setFlags(65536);
                        // A fresh Bundle, not the dialog's. "Type" is the only extra
                        // MwrActivity receives from this entry.
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("Type", "Appointments");
                        intent.putExtras(bundle2);
                        // The Intent is complete at this point. Anything set on it after
                        // startActivity would not reach the launched activity, which is why flags
                        // and extras always come first.
                        handler.context.startActivity(intent);
                        // The raw Function1 must return an Object, so the Kotlin Unit singleton
                        // stands in for "no result".
                        return kotlin.Unit.INSTANCE;
                    }

                    // super(1) gives the Kotlin Lambda an arity of one, which matches the single
                    // Bundle parameter that invoke accepts.
                    NavigateToChildAppointments(NavigationMenuHandler navigator) {
                        super(1);
                        this.handler = navigator;
                    }
                }

                NavigationDialogFragment.Companion navigationBridge = NavigationDialogFragment.Companion;
                // A new callback instance is made for each selection and bound to this handler. It
                // is not kept here; it lives only as long as whatever the dialog holds.
                kotlin.jvm.functions.Function1<Bundle, kotlin.Unit> navigateTo = new NavigateToChildAppointments(this);
                NullChecks.checkNotNullParameter(navigateTo, "navigateTo");
                // The item id goes to newInstance together with the callback, and the second
                // argument is null in every one of the nineteen dialog cases. show only schedules
                // the dialog through the fragment manager, so this method returns before the user
                // acts on the dialog and before any activity starts.
                NavigationDialogFragment.Companion.newInstance(itemId, null, navigateTo).show(this.fragmentManager, "");
                // Returning here keeps control from falling through into the family and friends
                // case below, which would show a second dialog.
                return;
            case R.id.nav_menu_item_family_friends_health:
                // Starts FamilyFriendsActivity with no extras and no flags. The dialog's
                // Bundle is only null-checked.
                final class NavigateToFamilyHealth extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    private NavigationMenuHandler handler;

                    @Override
                    public final Object invoke(Object argument) {
                        Bundle bundle = (Bundle) argument;
                        NullChecks.checkNotNullParameter(bundle, "it");
                        // This Intent carries only its component: no flags and no extras. The
                        // medication entry below, by contrast, sets 65536.
                        Intent intent = new Intent(handler.context, FamilyFriendsActivity.class);
                        // Whatever the dialog passed in is not consulted here, so
                        // FamilyFriendsActivity gets no input from that step.
                        handler.context.startActivity(intent);
                        return kotlin.Unit.INSTANCE;
                    }

                    NavigateToFamilyHealth(NavigationMenuHandler navigator) {
                        super(1);
                        this.handler = navigator;
                    }
                }

                NavigationDialogFragment.Companion navigationBridge2 = NavigationDialogFragment.Companion;
                kotlin.jvm.functions.Function1<Bundle, kotlin.Unit> navigateTo2 = new NavigateToFamilyHealth(this);
                NullChecks.checkNotNullParameter(navigateTo2, "navigateTo");
                // Same dialog flow as appointments. newInstance receives this entry's own item id
                // and its own callback, and nothing else differs.
                NavigationDialogFragment.Companion.newInstance(itemId, null, navigateTo2).show(this.fragmentManager, "");
                return;
            case R.id.nav_menu_item_medication:
                // Starts MedicationsActivity without animation. The dialog's Bundle is not
                // forwarded.
                final class NavigateToPrescriptions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    private NavigationMenuHandler handler;

                    @Override
                    public final Object invoke(Object argument) {
                        Bundle bundle = (Bundle) argument;
                        NullChecks.checkNotNullParameter(bundle, "it");
                        // The target screen is fixed by the class alone. Unlike the appointments
                        // and payments entries, which share MwrActivity and need a "Type" extra,
                        // this Intent carries no extras at all.
                        Intent intent = new Intent(handler.context, MedicationsActivity.class);
                        intent.setFlags(65536);
                        handler.context.startActivity(intent);
                        return kotlin.Unit.INSTANCE;
                    }

                    NavigateToPrescriptions(NavigationMenuHandler navigator) {
                        super(1);
                        this.handler = navigator;
                    }
                }

                NavigationDialogFragment.Companion navigationBridge3 = NavigationDialogFragment.Companion;
                kotlin.jvm.functions.Function1<Bundle, kotlin.Unit> navigateTo3 = new NavigateToPrescriptions(this);
                NullChecks.checkNotNullParameter(navigateTo3, "navigateTo");
                // The dialog is shown under the same empty tag as every other entry, so a tag
                // lookup cannot tell the dialogs of different entries apart.
                NavigationDialogFragment.Companion.newInstance(itemId, null, navigateTo3).show(this.fragmentManager, "");
                return;
            // The only matched case that skips the dialog and the callback. No dialog Bundle
            // exists here, so there is nothing to forward and no extras are set.
            case R.id.nav_menu_item_my_health:
                Intent intent = new Intent(this.context, app.MyHealthActivity.class);
                // Set before startActivity and with the same value the dialog-driven entries use,
                // so this launch behaves the same way as theirs.
                intent.setFlags(65536);
                this.context.startActivity(intent);
                // Returns at once; the launch has already been requested, and no fragment
                // transaction was made.
                return;
            case R.id.nav_menu_item_payments:
                // Shares MwrActivity with the appointments entry. Only the "Type" value
                // differs, so the two strings decide which screen shows.
                final class NavigateToPayments extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    private NavigationMenuHandler handler;

                    @Override
                    public final Object invoke(Object argument) {
                        Bundle bundle = (Bundle) argument;
                        NullChecks.checkNotNullParameter(bundle, "it");
                        Intent intent = new Intent(handler.context, MwrActivity.class);
                        intent.setFlags(65536);
                        Bundle bundle2 = new Bundle();
                        // Example: selecting payments leads to MwrActivity with extras
                        // {Type=ePayments}, while appointments leads to MwrActivity with
                        // {Type=Appointments}. Class and flag are identical, so changing either
                        // string changes which screen appears.
                        bundle2.putString("Type", "ePayments");
                        intent.putExtras(bundle2);
                        handler.context.startActivity(intent);
                        return kotlin.Unit.INSTANCE;
                    }

                    NavigateToPayments(NavigationMenuHandler navigator) {
                        super(1);
                        this.handler = navigator;
                    }
                }

                NavigationDialogFragment.Companion navigationBridge4 = NavigationDialogFragment.Companion;
                kotlin.jvm.functions.Function1<Bundle, kotlin.Unit> navigateTo4 = new NavigateToPayments(this);
                NullChecks.checkNotNullParameter(navigateTo4, "navigateTo");
                // Uses newInstance with the payments item id. The callback, not the id, decides
                // which "Type" value is sent.
                NavigationDialogFragment.Companion.newInstance(itemId, null, navigateTo4).show(this.fragmentManager, "");
                return;
            case R.id.nav_menu_item_personal_chas:
                // Unlike the MwrActivity entries, this one passes every extra the dialog
                // supplied on to ObservableRetryPredicate.
                final class NavigateToEPersonalCHAS extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    private NavigationMenuHandler handler;

                    @Override
                    public final Object invoke(Object argument) {
                        Bundle bundle = (Bundle) argument;
                        NullChecks.checkNotNullParameter(bundle, "it");
                        Intent intent = new Intent(handler.context, ObservableRetryPredicate.class);
                        // Flags and extras are separate parts of an Intent, so adding the extras
                        // before setFlags gives the same result as the reverse order used in other
                        // entries.
                        intent.putExtras(bundle);
                        intent.setFlags(65536);
                        handler.context.startActivity(intent);
                        return kotlin.Unit.INSTANCE;
                    }

                    NavigateToEPersonalCHAS(NavigationMenuHandler navigator) {
                        super(1);
                        this.handler = navigator;
                    }
                }

                NavigationDialogFragment.Companion navigationBridge5 = NavigationDialogFragment.Companion;
                kotlin.jvm.functions.Function1<Bundle, kotlin.Unit> navigateTo5 = new NavigateToEPersonalCHAS(this);
                NullChecks.checkNotNullParameter(navigateTo5, "navigateTo");
                NavigationDialogFragment.Companion.newInstance(itemId, null, navigateTo5).show(this.fragmentManager, "");
                return;
            case R.id.nav_menu_item_personal_covid_test_results:
                // The personal entry shares app.CovidTestResultSummaryActivity with the children
                // covid test results entry below. Both forward the dialog's Bundle and both set
                // 65536, so that Bundle is the only thing that tells the two launches apart.
                final class OpenPersonalCovidTestResults extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    private NavigationMenuHandler handler;

                    @Override
                    public final Object invoke(Object argument) {
                        Bundle bundle = (Bundle) argument;
                        NullChecks.checkNotNullParameter(bundle, "it");
                        Intent intent = new Intent(handler.context, app.CovidTestResultSummaryActivity.class);
                        // Every key in the dialog's Bundle becomes an extra. A Bundle with no
                        // entries launches the summary activity with no extras.
                        intent.putExtras(bundle);
                        intent.setFlags(65536);
                        handler.context.startActivity(intent);
                        return kotlin.Unit.INSTANCE;
                    }

                    OpenPersonalCovidTestResults(NavigationMenuHandler navigator) {
                        super(1);
                        this.handler = navigator;
                    }
                }

                NavigationDialogFragment.Companion navigationBridge6 = NavigationDialogFragment.Companion;
                kotlin.jvm.functions.Function1<Bundle, kotlin.Unit> navigateTo6 = new OpenPersonalCovidTestResults(this);
                NullChecks.checkNotNullParameter(navigateTo6, "navigateTo");
                // The callback runs only if the dialog invokes it. If the dialog is dismissed
                // without doing so, no activity starts for this entry.
                NavigationDialogFragment.Companion.newInstance(itemId, null, navigateTo6).show(this.fragmentManager, "");
                return;
            default:
                switch (itemId) {
                    case R.id.nav_menu_item_care_giver:
                        // Starts CaregiverListActivity with no extras and no flags, so this launch
                        // keeps the default animation.
                        final class NavigateToCareGiver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                            private NavigationMenuHandler handler;

                            @Override
                            public final Object invoke(Object argument) {
                                Bundle bundle = (Bundle) argument;
                                NullChecks.checkNotNullParameter(bundle, "it");
                                // The Intent is built inline and never stored, because nothing
                                // else is set on it. This is one of three launches without flag
                                // 65536; the other two are family and friends and child consent.
                                handler.context.startActivity(new Intent(handler.context, CaregiverListActivity.class));
                                return kotlin.Unit.INSTANCE;
                            }

                            NavigateToCareGiver(NavigationMenuHandler navigator) {
                                super(1);
                                this.handler = navigator;
                            }
                        }

                        NavigationDialogFragment.Companion navigationBridge7 = NavigationDialogFragment.Companion;
                        kotlin.jvm.functions.Function1<Bundle, kotlin.Unit> navigateTo7 = new NavigateToCareGiver(this);
                        NullChecks.checkNotNullParameter(navigateTo7, "navigateTo");
                        // First case of the second switch. It is reached only when the id matched
                        // none of the seven cases of the outer switch.
                        NavigationDialogFragment.Companion.newInstance(itemId, null, navigateTo7).show(this.fragmentManager, "");
                        return;
                    case R.id.nav_menu_item_children_birth_info:
                        // Forwards the dialog's Bundle unchanged and sets flag 65536. Most of the
                        // child-record entries that follow share this pattern.
                        final class NavigateToChildBirth extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                            private NavigationMenuHandler handler;

                            @Override
                            public final Object invoke(Object argument) {
                                Bundle bundle = (Bundle) argument;
                                NullChecks.checkNotNullParameter(bundle, "it");
                                Intent intent = new Intent(handler.context, BirthInfoActivity.class);
                                // No key is added here, so any input BirthInfoActivity needs has
                                // to arrive in the Bundle from the dialog.
                                intent.putExtras(bundle);
                                intent.setFlags(65536);
                                handler.context.startActivity(intent);
                                return kotlin.Unit.INSTANCE;
                            }

                            NavigateToChildBirth(NavigationMenuHandler navigator) {
                                super(1);
                                this.handler = navigator;
                            }
                        }

                        NavigationDialogFragment.Companion navigationBridge8 = NavigationDialogFragment.Companion;
                        kotlin.jvm.functions.Function1<Bundle, kotlin.Unit> navigateTo8 = new NavigateToChildBirth(this);
                        NullChecks.checkNotNullParameter(navigateTo8, "navigateTo");
                        NavigationDialogFragment.Companion.newInstance(itemId, null, navigateTo8).show(this.fragmentManager, "");
                        return;
                    case R.id.nav_menu_item_children_child_consent:
                        // Goes to MwrActivity with the dialog's Bundle but sets no "Type"
                        // extra here. The screen shown depends on what that Bundle carries. No
                        // animation flag is set.
                        final class NavigateToChildConsent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                            private NavigationMenuHandler handler;

                            @Override
                            public final Object invoke(Object argument) {
                                Bundle bundle = (Bundle) argument;
                                NullChecks.checkNotNullParameter(bundle, "it");
                                // Any "Type" key in the forwarded Bundle decides the
                                // MwrActivity screen for this entry.
                                Intent intent = new Intent(handler.context, MwrActivity.class);
                                // Forwarding is the only way a "Type" value can reach MwrActivity
                                // from this entry. Example: a dialog Bundle holding
                                // {Type=ePayments} would open the same screen the payments entry
                                // opens.
                                intent.putExtras(bundle);
                                // Started with no flags, so this Intent's flags stay at their
                                // default of zero.
                                handler.context.startActivity(intent);
                                return kotlin.Unit.INSTANCE;
                            }

                            NavigateToChildConsent(NavigationMenuHandler navigator) {
                                super(1);
                                this.handler = navigator;
                            }
                        }

                        NavigationDialogFragment.Companion navigationBridge9 = NavigationDialogFragment.Companion;
                        kotlin.jvm.functions.Function1<Bundle, kotlin.Unit> navigateTo9 = new NavigateToChildConsent(this);
                        NullChecks.checkNotNullParameter(navigateTo9, "navigateTo");
                        // Same show call as the other entries. Whether MwrActivity gets a usable
                        // "Type" depends entirely on what the dialog passes to the callback.
                        NavigationDialogFragment.Companion.newInstance(itemId, null, navigateTo9).show(this.fragmentManager, "");
                        return;
                    case R.id.nav_menu_item_children_covid_test_results:
                        // Sets the flag before adding extras, the reverse of the personal covid
                        // entry. The order has no effect on the Intent that is launched.
                        final class NavigateToChildCovidTestResults extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                            private NavigationMenuHandler handler;

                            @Override
                            public final Object invoke(Object argument) {
                                Bundle bundleArguments = (Bundle) argument;
                                NullChecks.checkNotNullParameter(bundleArguments, "it");
                                Intent intent = new Intent(handler.context, app.CovidTestResultSummaryActivity.class);
                                intent.setFlags(65536);
                                // Example: if the dialog passes {a=1}, the summary activity
                                // receives extras {a=1} plus flag 65536, exactly as in the
                                // personal covid entry.
                                intent.putExtras(bundleArguments);
                                handler.context.startActivity(intent);
                                return kotlin.Unit.INSTANCE;
                            }

                            NavigateToChildCovidTestResults(NavigationMenuHandler navigator) {
                                super(1);
                                this.handler = navigator;
                            }
                        }

                        NavigationDialogFragment.Companion navigationBridge10 = NavigationDialogFragment.Companion;
                        kotlin.jvm.functions.Function1<Bundle, kotlin.Unit> navigateTo10 = new NavigateToChildCovidTestResults(this);
                        NullChecks.checkNotNullParameter(navigateTo10, "navigateTo");
                        // The child and personal covid entries differ only in the item id passed
                        // here and in the callback class, not in the target activity.
                        NavigationDialogFragment.Companion.newInstance(itemId, null, navigateTo10).show(this.fragmentManager, "");
                        return;
                    case R.id.nav_menu_item_children_dental_records:
                        // Like birth info, the Bundle passes through unchanged and this entry adds
                        // no key. app.OralHealthRecordsActivity therefore sees only what the
                        // dialog supplied.
                        final class NavigateToDentalRecords extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                            private NavigationMenuHandler handler;

                            @Override
                            public final Object invoke(Object argument) {
                                Bundle bundle = (Bundle) argument;
                                NullChecks.checkNotNullParameter(bundle, "it");
                                Intent intent = new Intent(handler.context, app.OralHealthRecordsActivity.class);
                                intent.putExtras(bundle);
                                intent.setFlags(65536);
                                // startActivity is called on the handler's context, the same one
                                // stored by the constructor, not on any context owned by the
                                // dialog.
                                handler.context.startActivity(intent);
                                return kotlin.Unit.INSTANCE;
                            }

                            NavigateToDentalRecords(NavigationMenuHandler navigator) {
                                super(1);
                                this.handler = navigator;
                            }
                        }

                        NavigationDialogFragment.Companion navigationBridge11 = NavigationDialogFragment.Companion;
                        kotlin.jvm.functions.Function1<Bundle, kotlin.Unit> navigateTo11 = new NavigateToDentalRecords(this);
                        NullChecks.checkNotNullParameter(navigateTo11, "navigateTo");
                        // Each case passes its own itemId, so the dialog created here is for the
                        // dental records item only.
                        NavigationDialogFragment.Companion.newInstance(itemId, null, navigateTo11).show(this.fragmentManager, "");
                        return;
                    case R.id.nav_menu_item_children_discharge_information:
                        // Forwards the dialog's Bundle to DischargeListActivity without
                        // animation.
                        final class NavigateToDischargeInformation extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                            private NavigationMenuHandler handler;

                            @Override
                            public final Object invoke(Object argument) {
                                Bundle bundle = (Bundle) argument;
                                NullChecks.checkNotNullParameter(bundle, "it");
                                Intent intent = new Intent(handler.context, DischargeListActivity.class);
                                // Flag first, extras second; as in the other entries, either order
                                // yields the same Intent.
                                intent.setFlags(65536);
                                intent.putExtras(bundle);
                                handler.context.startActivity(intent);
                                return kotlin.Unit.INSTANCE;
                            }

                            NavigateToDischargeInformation(NavigationMenuHandler navigator) {
                                super(1);
                                this.handler = navigator;
                            }
                        }

                        NavigationDialogFragment.Companion navigationBridge12 = NavigationDialogFragment.Companion;
                        kotlin.jvm.functions.Function1<Bundle, kotlin.Unit> navigateTo12 = new NavigateToDischargeInformation(this);
                        NullChecks.checkNotNullParameter(navigateTo12, "navigateTo");
                        // The last case but one of the second switch; only the growth charts case
                        // follows before the default.
                        NavigationDialogFragment.Companion.newInstance(itemId, null, navigateTo12).show(this.fragmentManager, "");
                        return;
                    case R.id.nav_menu_item_children_growth_charts:
                        // Forwards the dialog's Bundle to GrowthChartActivity without animation.
                        final class NavigateToGrowthCharts extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                            private NavigationMenuHandler handler;

                            @Override
                            public final Object invoke(Object argument) {
                                Bundle bundle = (Bundle) argument;
                                NullChecks.checkNotNullParameter(bundle, "it");
                                Intent intent = new Intent(handler.context, GrowthChartActivity.class);
                                // Forwards every entry of the dialog's Bundle. An empty Bundle
                                // still launches GrowthChartActivity, just with no extras.
                                intent.putExtras(bundle);
                                intent.setFlags(65536);
                                handler.context.startActivity(intent);
                                return kotlin.Unit.INSTANCE;
                            }

                            NavigateToGrowthCharts(NavigationMenuHandler navigator) {
                                super(1);
                                this.handler = navigator;
                            }
                        }

                        NavigationDialogFragment.Companion navigationBridge13 = NavigationDialogFragment.Companion;
                        kotlin.jvm.functions.Function1<Bundle, kotlin.Unit> navigateTo13 = new NavigateToGrowthCharts(this);
                        NullChecks.checkNotNullParameter(navigateTo13, "navigateTo");
                        NavigationDialogFragment.Companion.newInstance(itemId, null, navigateTo13).show(this.fragmentManager, "");
                        // Last case of the second switch. Ids still unmatched go on to the third
                        // switch in its default branch.
                        return;
                    default:
                        switch (itemId) {
                            case R.id.nav_menu_item_children_immunisation:
                                // First case of the innermost switch. It is reached only after the
                                // id has missed every case of both outer levels.
                                final class NavigateToImmunisation extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                                    private NavigationMenuHandler handler;

                                    @Override
                                    public final Object invoke(Object argument) {
                                        Bundle bundle = (Bundle) argument;
                                        NullChecks.checkNotNullParameter(bundle, "it");
                                        Intent intent = new Intent(handler.context, ImmunisationActivity.class);
                                        intent.setFlags(65536);
                                        // No key is added here, so the dialog's Bundle is the sole
                                        // input to ImmunisationActivity.
                                        intent.putExtras(bundle);
                                        handler.context.startActivity(intent);
                                        return kotlin.Unit.INSTANCE;
                                    }

                                    NavigateToImmunisation(NavigationMenuHandler navigator) {
                                        super(1);
                                        this.handler = navigator;
                                    }
                                }

                                NavigationDialogFragment.Companion navigationBridge14 = NavigationDialogFragment.Companion;
                                kotlin.jvm.functions.Function1<Bundle, kotlin.Unit> navigateTo14 = new NavigateToImmunisation(this);
                                NullChecks.checkNotNullParameter(navigateTo14, "navigateTo");
                                // Shown with the same empty tag and the same null second argument
                                // as every other dialog entry.
                                NavigationDialogFragment.Companion.newInstance(itemId, null, navigateTo14).show(this.fragmentManager, "");
                                return;
                            case R.id.nav_menu_item_children_lab_test_results:
                                // Forwards the dialog's Bundle to LabTestResultActivity without
                                // animation.
                                final class NavigateToLabTestResults extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                                    private NavigationMenuHandler handler;

                                    @Override
                                    public final Object invoke(Object argument) {
                                        Bundle bundle = (Bundle) argument;
                                        NullChecks.checkNotNullParameter(bundle, "it");
                                        // The explicit class makes LabTestResultActivity the only
                                        // possible target, whatever the Bundle contains.
                                        Intent intent = new Intent(handler.context, LabTestResultActivity.class);
                                        intent.setFlags(65536);
                                        intent.putExtras(bundle);
                                        handler.context.startActivity(intent);
                                        return kotlin.Unit.INSTANCE;
                                    }

                                    NavigateToLabTestResults(NavigationMenuHandler navigator) {
                                        super(1);
                                        this.handler = navigator;
                                    }
                                }

                                NavigationDialogFragment.Companion navigationBridge15 = NavigationDialogFragment.Companion;
                                kotlin.jvm.functions.Function1<Bundle, kotlin.Unit> navigateTo15 = new NavigateToLabTestResults(this);
                                NullChecks.checkNotNullParameter(navigateTo15, "navigateTo");
                                // Same dialog flow as the entries above; the lab test results
                                // callback runs only when the dialog invokes it.
                                NavigationDialogFragment.Companion.newInstance(itemId, null, navigateTo15).show(this.fragmentManager, "");
                                return;
                            case R.id.nav_menu_item_children_milestones:
                                // Forwards the dialog's Bundle to MilestoneActivity without
                                // animation.
                                final class NavigateToMilestones extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                                    private NavigationMenuHandler handler;

                                    @Override
                                    public final Object invoke(Object argument) {
                                        Bundle bundle = (Bundle) argument;
                                        NullChecks.checkNotNullParameter(bundle, "it");
                                        // Forwards the dialog's Bundle and sets 65536, matching
                                        // the growth charts and immunisation entries.
                                        Intent intent = new Intent(handler.context, MilestoneActivity.class);
                                        intent.putExtras(bundle);
                                        intent.setFlags(65536);
                                        handler.context.startActivity(intent);
                                        return kotlin.Unit.INSTANCE;
                                    }

                                    NavigateToMilestones(NavigationMenuHandler navigator) {
                                        super(1);
                                        this.handler = navigator;
                                    }
                                }

                                NavigationDialogFragment.Companion navigationBridge16 = NavigationDialogFragment.Companion;
                                kotlin.jvm.functions.Function1<Bundle, kotlin.Unit> navigateTo16 = new NavigateToMilestones(this);
                                NullChecks.checkNotNullParameter(navigateTo16, "navigateTo");
                                // A new NavigateToMilestones instance is made for each selection,
                                // so separate selections never share a callback.
                                NavigationDialogFragment.Companion.newInstance(itemId, null, navigateTo16).show(this.fragmentManager, "");
                                return;
                            case R.id.nav_menu_item_children_notices_reminder:
                                // Forwards the dialog's Bundle to ChildRecordGroupsActivity without
                                // animation.
                                final class NavigateToNoticesReminder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                                    private NavigationMenuHandler handler;

                                    @Override
                                    public final Object invoke(Object argument) {
                                        Bundle bundle = (Bundle) argument;
                                        NullChecks.checkNotNullParameter(bundle, "it");
                                        // The dialog's Bundle is the only source of extras for
                                        // app.ChildRecordGroupsActivity from this entry.
                                        Intent intent = new Intent(handler.context, app.ChildRecordGroupsActivity.class);
                                        intent.putExtras(bundle);
                                        intent.setFlags(65536);
                                        handler.context.startActivity(intent);
                                        return kotlin.Unit.INSTANCE;
                                    }

                                    NavigateToNoticesReminder(NavigationMenuHandler navigator) {
                                        super(1);
                                        this.handler = navigator;
                                    }
                                }

                                NavigationDialogFragment.Companion navigationBridge17 = NavigationDialogFragment.Companion;
                                kotlin.jvm.functions.Function1<Bundle, kotlin.Unit> navigateTo17 = new NavigateToNoticesReminder(this);
                                NullChecks.checkNotNullParameter(navigateTo17, "navigateTo");
                                // Once the return below is reached, the method has only scheduled
                                // the dialog; nothing has launched yet.
                                NavigationDialogFragment.Companion.newInstance(itemId, null, navigateTo17).show(this.fragmentManager, "");
                                return;
                            case R.id.nav_menu_item_children_referral_letters:
                                // Registered for the referral letters item and starts
                                // ReferralLettersActivity with the dialog's Bundle and flag 65536.
                                final class NavigateToChildNOC extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                                    private NavigationMenuHandler handler;

                                    @Override
                                    public final Object invoke(Object argument) {
                                        Bundle bundle = (Bundle) argument;
                                        NullChecks.checkNotNullParameter(bundle, "it");
                                        Intent intent = new Intent(handler.context, ReferralLettersActivity.class);
                                        // As in the other forwarding entries, no "Type" or other
                                        // key is written here, so whatever the dialog supplies
                                        // passes through unchanged.
                                        intent.putExtras(bundle);
                                        intent.setFlags(65536);
                                        handler.context.startActivity(intent);
                                        return kotlin.Unit.INSTANCE;
                                    }

                                    NavigateToChildNOC(NavigationMenuHandler navigator) {
                                        super(1);
                                        this.handler = navigator;
                                    }
                                }

                                NavigationDialogFragment.Companion navigationBridge18 = NavigationDialogFragment.Companion;
                                kotlin.jvm.functions.Function1<Bundle, kotlin.Unit> navigateTo18 = new NavigateToChildNOC(this);
                                NullChecks.checkNotNullParameter(navigateTo18, "navigateTo");
                                NavigationDialogFragment.Companion.newInstance(itemId, null, navigateTo18).show(this.fragmentManager, "");
                                return;
                            case R.id.nav_menu_item_children_student_records:
                                // Registered for the student records item and starts
                                // HealthAssessmentSummaryActivity, whatever its name says.
                                final class NavigateToChildHealthCheckB1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                                    private NavigationMenuHandler handler;

                                    @Override
                                    public final Object invoke(Object argument) {
                                        Bundle bundle = (Bundle) argument;
                                        NullChecks.checkNotNullParameter(bundle, "it");
                                        // Explicit Intent to app.HealthAssessmentSummaryActivity;
                                        // the dialog's Bundle decides what that activity is given.
                                        Intent intent = new Intent(handler.context, app.HealthAssessmentSummaryActivity.class);
                                        intent.putExtras(bundle);
                                        intent.setFlags(65536);
                                        handler.context.startActivity(intent);
                                        return kotlin.Unit.INSTANCE;
                                    }

                                    NavigateToChildHealthCheckB1(NavigationMenuHandler navigator) {
                                        super(1);
                                        this.handler = navigator;
                                    }
                                }

                                NavigationDialogFragment.Companion navigationBridge19 = NavigationDialogFragment.Companion;
                                kotlin.jvm.functions.Function1<Bundle, kotlin.Unit> navigateTo19 = new NavigateToChildHealthCheckB1(this);
                                NullChecks.checkNotNullParameter(navigateTo19, "navigateTo");
                                // Last dialog case of the innermost switch. After it only the
                                // default remains.
                                NavigationDialogFragment.Companion.newInstance(itemId, null, navigateTo19).show(this.fragmentManager, "");
                                return;
                            // Ids that match none of the twenty cases end here. No dialog is
                            // shown, no activity starts and nothing is reported to the caller.
                            default:
                                return;
                        }
                }
        }
    }
}
