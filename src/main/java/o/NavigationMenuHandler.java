package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sg.gov.jallelin.healthhub.R;

/**
 * Turns a navigation-menu selection into a screen launch. Every entry except My Health first shows
 * a NavigationDialog and only starts the activity when the dialog calls the navigateTo callback.
 * Item ids that match no case are ignored.
 */
public final class NavigationMenuHandler extends BaseNavigationMenuHandler {
    /**
     * Not private because the local navigation classes read it through their handler reference
     * when building intents. No intent here adds FLAG_ACTIVITY_NEW_TASK, so this should be an
     * Activity context. Android rejects startActivity from a non-Activity context without that
     * flag on most versions.
     */
    final Context context;
    /**
     * Hosts every NavigationDialog this handler shows. All dialogs are shown with the same empty
     * tag.
     */
    private final SupportFragmentManager fragmentManager;

    public NavigationMenuHandler(Context context, SupportFragmentManager supportFragmentManager) {
        // Both arguments are checked before any field is set, so a handler is never built around a
        // null context or manager.
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(supportFragmentManager, "supportFragmentManager");
        super();
        this.context = context;
        this.fragmentManager = supportFragmentManager;
    }

    // Most entries open their screen through NavigationDialog, which receives the navigateTo callback.
    @Override
    public final void onMenuItemSelected(int itemId, Bundle bundle) {
        // The cases are split across three nested switch statements. An id reaches an inner switch
        // only when no case above it matched. If the same id were listed at two levels, only the
        // outer case would ever run.
        switch (itemId) {
            case R.id.nav_menu_item_appointments:
                // Opens the appointments view of ServiceActivity. The Bundle the dialog passes in
                // is checked but not forwarded; the screen is picked only by the "Type" extra.
                final class NavigateToChildAppointments extends LambdaBase implements kotlin.jvm.functions.Function1 {
                    private NavigationMenuHandler handler;

                    @Override
                    public final Object invoke(Object argument) {
                        // The callback is untyped at this point. Anything other than a Bundle
                        // fails here with a ClassCastException before an intent is built.
                        Bundle bundle = (Bundle) argument;
                        // A null Bundle is rejected here, so no activity starts for it.
                        NullChecks.checkNotNullParameter(bundle, "it");
                        Intent intent = new Intent(handler.context, ServiceActivity.class);
                        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION (0x00010000). setFlags
                        // replaces every flag already set, so any other flag must be added
                        // afterwards with addFlags or it is lost.
                        intent.setFlags(65536);
                        // A fresh Bundle, not the dialog's. "Type" is the only extra
                        // ServiceActivity receives from this entry.
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("Type", "Appointments");
                        intent.putExtras(bundle2);
                        handler.context.startActivity(intent);
                        return UnitResult.INSTANCE;
                    }

                    // Keeps the handler so invoke can reach its context after onMenuItemSelected
                    // has returned. The 1 passed to LambdaBase matches the single argument invoke
                    // takes.
                    NavigateToChildAppointments(NavigationMenuHandler navigator) {
                        this.handler = navigator;
                        super(1);
                    }
                }

                NavigationDialog.Companion navigationBridge = NavigationDialog.COMPANION;
                kotlin.jvm.functions.Function1<Bundle, UnitResult> navigateTo = new NavigateToChildAppointments(this);
                // The callback must be non-null before it is handed to the dialog.
                NullChecks.checkNotNullParameter(navigateTo, "navigateTo");
                // The activity starts only if and when the dialog invokes navigateTo. Dismissing
                // the dialog without invoking it opens nothing.
                NavigationDialog.Companion.newInstance(itemId, null, navigateTo).show(this.fragmentManager, "");
                return;
            case R.id.nav_menu_item_family_friends_health:
                // Starts FamilyFriendsHealthActivity with no extras and no flags. The dialog's
                // Bundle is only null-checked.
                final class NavigateToFamilyHealth extends LambdaBase implements kotlin.jvm.functions.Function1 {
                    private NavigationMenuHandler handler;

                    @Override
                    public final Object invoke(Object argument) {
                        Bundle bundle = (Bundle) argument;
                        NullChecks.checkNotNullParameter(bundle, "it");
                        Intent intent = new Intent(handler.context, FamilyFriendsHealthActivity.class);
                        handler.context.startActivity(intent);
                        return UnitResult.INSTANCE;
                    }

                    NavigateToFamilyHealth(NavigationMenuHandler navigator) {
                        this.handler = navigator;
                        super(1);
                    }
                }

                NavigationDialog.Companion navigationBridge2 = NavigationDialog.COMPANION;
                kotlin.jvm.functions.Function1<Bundle, UnitResult> navigateTo2 = new NavigateToFamilyHealth(this);
                NullChecks.checkNotNullParameter(navigateTo2, "navigateTo");
                NavigationDialog.Companion.newInstance(itemId, null, navigateTo2).show(this.fragmentManager, "");
                return;
            case R.id.nav_menu_item_medication:
                // Starts MedicationActivity without animation. The dialog's Bundle is not
                // forwarded.
                final class NavigateToPrescriptions extends LambdaBase implements kotlin.jvm.functions.Function1 {
                    private NavigationMenuHandler handler;

                    @Override
                    public final Object invoke(Object argument) {
                        Bundle bundle = (Bundle) argument;
                        NullChecks.checkNotNullParameter(bundle, "it");
                        Intent intent = new Intent(handler.context, MedicationActivity.class);
                        intent.setFlags(65536);
                        handler.context.startActivity(intent);
                        return UnitResult.INSTANCE;
                    }

                    NavigateToPrescriptions(NavigationMenuHandler navigator) {
                        this.handler = navigator;
                        super(1);
                    }
                }

                NavigationDialog.Companion navigationBridge3 = NavigationDialog.COMPANION;
                kotlin.jvm.functions.Function1<Bundle, UnitResult> navigateTo3 = new NavigateToPrescriptions(this);
                NullChecks.checkNotNullParameter(navigateTo3, "navigateTo");
                NavigationDialog.Companion.newInstance(itemId, null, navigateTo3).show(this.fragmentManager, "");
                return;
            case R.id.nav_menu_item_my_health:
                // The only entry that skips the dialog and starts its activity at once.
                Intent intent = new Intent(this.context, MyHealthActivity.class);
                intent.setFlags(65536);
                this.context.startActivity(intent);
                return;
            case R.id.nav_menu_item_payments:
                // Shares ServiceActivity with the appointments entry. Only the "Type" value
                // differs, so the two strings decide which screen shows.
                final class NavigateToPayments extends LambdaBase implements kotlin.jvm.functions.Function1 {
                    private NavigationMenuHandler handler;

                    @Override
                    public final Object invoke(Object argument) {
                        Bundle bundle = (Bundle) argument;
                        NullChecks.checkNotNullParameter(bundle, "it");
                        Intent intent = new Intent(handler.context, ServiceActivity.class);
                        intent.setFlags(65536);
                        Bundle bundle2 = new Bundle();
                        // Replaces the dialog's Bundle, as in the appointments entry.
                        bundle2.putString("Type", "ePayments");
                        intent.putExtras(bundle2);
                        handler.context.startActivity(intent);
                        return UnitResult.INSTANCE;
                    }

                    NavigateToPayments(NavigationMenuHandler navigator) {
                        this.handler = navigator;
                        super(1);
                    }
                }

                NavigationDialog.Companion navigationBridge4 = NavigationDialog.COMPANION;
                kotlin.jvm.functions.Function1<Bundle, UnitResult> navigateTo4 = new NavigateToPayments(this);
                NullChecks.checkNotNullParameter(navigateTo4, "navigateTo");
                NavigationDialog.Companion.newInstance(itemId, null, navigateTo4).show(this.fragmentManager, "");
                return;
            case R.id.nav_menu_item_personal_chas:
                // Unlike the ServiceActivity entries, this one passes every extra the dialog
                // supplied on to ObservableRetryPredicate.
                final class NavigateToEPersonalCHAS extends LambdaBase implements kotlin.jvm.functions.Function1 {
                    private NavigationMenuHandler handler;

                    @Override
                    public final Object invoke(Object argument) {
                        Bundle bundle = (Bundle) argument;
                        NullChecks.checkNotNullParameter(bundle, "it");
                        Intent intent = new Intent(handler.context, ObservableRetryPredicate.class);
                        // putExtras copies the dialog's keys into the intent. An empty Bundle
                        // simply adds nothing.
                        intent.putExtras(bundle);
                        // Setting flags after putExtras does not affect the extras. The order of
                        // these two calls does not matter.
                        intent.setFlags(65536);
                        handler.context.startActivity(intent);
                        return UnitResult.INSTANCE;
                    }

                    NavigateToEPersonalCHAS(NavigationMenuHandler navigator) {
                        this.handler = navigator;
                        super(1);
                    }
                }

                NavigationDialog.Companion navigationBridge5 = NavigationDialog.COMPANION;
                kotlin.jvm.functions.Function1<Bundle, UnitResult> navigateTo5 = new NavigateToEPersonalCHAS(this);
                NullChecks.checkNotNullParameter(navigateTo5, "navigateTo");
                NavigationDialog.Companion.newInstance(itemId, null, navigateTo5).show(this.fragmentManager, "");
                return;
            case R.id.nav_menu_item_personal_covid_test_results:
                final class OpenPersonalCovidTestResults extends LambdaBase implements kotlin.jvm.functions.Function1 {
                    private NavigationMenuHandler handler;

                    @Override
                    public final Object invoke(Object argument) {
                        Bundle bundle = (Bundle) argument;
                        NullChecks.checkNotNullParameter(bundle, "it");
                        // The same activity is opened for the child entry. The forwarded Bundle is
                        // what lets the activity tell the two apart.
                        Intent intent = new Intent(handler.context, CovidTestResultsActivity.class);
                        intent.putExtras(bundle);
                        intent.setFlags(65536);
                        handler.context.startActivity(intent);
                        return UnitResult.INSTANCE;
                    }

                    OpenPersonalCovidTestResults(NavigationMenuHandler navigator) {
                        this.handler = navigator;
                        super(1);
                    }
                }

                NavigationDialog.Companion navigationBridge6 = NavigationDialog.COMPANION;
                kotlin.jvm.functions.Function1<Bundle, UnitResult> navigateTo6 = new OpenPersonalCovidTestResults(this);
                NullChecks.checkNotNullParameter(navigateTo6, "navigateTo");
                NavigationDialog.Companion.newInstance(itemId, null, navigateTo6).show(this.fragmentManager, "");
                return;
            default:
                // Second level: reached only by ids the first switch did not match.
                switch (itemId) {
                    case R.id.nav_menu_item_care_giver:
                        // Starts CareGiverActivity with no extras and no flags, so this launch
                        // keeps the default animation.
                        final class NavigateToCareGiver extends LambdaBase implements kotlin.jvm.functions.Function1 {
                            private NavigationMenuHandler handler;

                            @Override
                            public final Object invoke(Object argument) {
                                Bundle bundle = (Bundle) argument;
                                NullChecks.checkNotNullParameter(bundle, "it");
                                handler.context.startActivity(new Intent(handler.context, CareGiverActivity.class));
                                return UnitResult.INSTANCE;
                            }

                            NavigateToCareGiver(NavigationMenuHandler navigator) {
                                this.handler = navigator;
                                super(1);
                            }
                        }

                        NavigationDialog.Companion navigationBridge7 = NavigationDialog.COMPANION;
                        kotlin.jvm.functions.Function1<Bundle, UnitResult> navigateTo7 = new NavigateToCareGiver(this);
                        NullChecks.checkNotNullParameter(navigateTo7, "navigateTo");
                        NavigationDialog.Companion.newInstance(itemId, null, navigateTo7).show(this.fragmentManager, "");
                        return;
                    case R.id.nav_menu_item_children_birth_info:
                        // Forwards the dialog's Bundle to BirthInfoActivity without animation.
                        final class NavigateToChildBirth extends LambdaBase implements kotlin.jvm.functions.Function1 {
                            private NavigationMenuHandler handler;

                            @Override
                            public final Object invoke(Object argument) {
                                Bundle bundle = (Bundle) argument;
                                NullChecks.checkNotNullParameter(bundle, "it");
                                Intent intent = new Intent(handler.context, BirthInfoActivity.class);
                                intent.putExtras(bundle);
                                intent.setFlags(65536);
                                handler.context.startActivity(intent);
                                return UnitResult.INSTANCE;
                            }

                            NavigateToChildBirth(NavigationMenuHandler navigator) {
                                this.handler = navigator;
                                super(1);
                            }
                        }

                        NavigationDialog.Companion navigationBridge8 = NavigationDialog.COMPANION;
                        kotlin.jvm.functions.Function1<Bundle, UnitResult> navigateTo8 = new NavigateToChildBirth(this);
                        NullChecks.checkNotNullParameter(navigateTo8, "navigateTo");
                        NavigationDialog.Companion.newInstance(itemId, null, navigateTo8).show(this.fragmentManager, "");
                        return;
                    case R.id.nav_menu_item_children_child_consent:
                        // Goes to ServiceActivity with the dialog's Bundle but sets no "Type"
                        // extra here. The screen shown depends on what that Bundle carries. No
                        // animation flag is set.
                        final class NavigateToChildConsent extends LambdaBase implements kotlin.jvm.functions.Function1 {
                            private NavigationMenuHandler handler;

                            @Override
                            public final Object invoke(Object argument) {
                                Bundle bundle = (Bundle) argument;
                                NullChecks.checkNotNullParameter(bundle, "it");
                                // Any "Type" key in the forwarded Bundle decides the
                                // ServiceActivity screen for this entry.
                                Intent intent = new Intent(handler.context, ServiceActivity.class);
                                intent.putExtras(bundle);
                                handler.context.startActivity(intent);
                                return UnitResult.INSTANCE;
                            }

                            NavigateToChildConsent(NavigationMenuHandler navigator) {
                                this.handler = navigator;
                                super(1);
                            }
                        }

                        NavigationDialog.Companion navigationBridge9 = NavigationDialog.COMPANION;
                        kotlin.jvm.functions.Function1<Bundle, UnitResult> navigateTo9 = new NavigateToChildConsent(this);
                        NullChecks.checkNotNullParameter(navigateTo9, "navigateTo");
                        NavigationDialog.Companion.newInstance(itemId, null, navigateTo9).show(this.fragmentManager, "");
                        return;
                    case R.id.nav_menu_item_children_covid_test_results:
                        // Same target activity as the personal covid test results entry. Here the
                        // flag is set before the extras are copied, which gives the same intent.
                        final class NavigateToChildCovidTestResults extends LambdaBase implements kotlin.jvm.functions.Function1 {
                            private NavigationMenuHandler handler;

                            @Override
                            public final Object invoke(Object argument) {
                                Bundle bundleArguments = (Bundle) argument;
                                NullChecks.checkNotNullParameter(bundleArguments, "it");
                                Intent intent = new Intent(handler.context, CovidTestResultsActivity.class);
                                intent.setFlags(65536);
                                intent.putExtras(bundleArguments);
                                handler.context.startActivity(intent);
                                return UnitResult.INSTANCE;
                            }

                            NavigateToChildCovidTestResults(NavigationMenuHandler navigator) {
                                this.handler = navigator;
                                super(1);
                            }
                        }

                        NavigationDialog.Companion navigationBridge10 = NavigationDialog.COMPANION;
                        kotlin.jvm.functions.Function1<Bundle, UnitResult> navigateTo10 = new NavigateToChildCovidTestResults(this);
                        NullChecks.checkNotNullParameter(navigateTo10, "navigateTo");
                        NavigationDialog.Companion.newInstance(itemId, null, navigateTo10).show(this.fragmentManager, "");
                        return;
                    case R.id.nav_menu_item_children_dental_records:
                        // The remaining child entries all follow one pattern: forward the dialog's
                        // Bundle and start without animation.
                        final class NavigateToDentalRecords extends LambdaBase implements kotlin.jvm.functions.Function1 {
                            private NavigationMenuHandler handler;

                            @Override
                            public final Object invoke(Object argument) {
                                Bundle bundle = (Bundle) argument;
                                NullChecks.checkNotNullParameter(bundle, "it");
                                Intent intent = new Intent(handler.context, DentalRecordsActivity.class);
                                intent.putExtras(bundle);
                                intent.setFlags(65536);
                                handler.context.startActivity(intent);
                                return UnitResult.INSTANCE;
                            }

                            NavigateToDentalRecords(NavigationMenuHandler navigator) {
                                this.handler = navigator;
                                super(1);
                            }
                        }

                        NavigationDialog.Companion navigationBridge11 = NavigationDialog.COMPANION;
                        kotlin.jvm.functions.Function1<Bundle, UnitResult> navigateTo11 = new NavigateToDentalRecords(this);
                        NullChecks.checkNotNullParameter(navigateTo11, "navigateTo");
                        NavigationDialog.Companion.newInstance(itemId, null, navigateTo11).show(this.fragmentManager, "");
                        return;
                    case R.id.nav_menu_item_children_discharge_information:
                        // Forwards the dialog's Bundle to DischargeInformationActivity without
                        // animation.
                        final class NavigateToDischargeInformation extends LambdaBase implements kotlin.jvm.functions.Function1 {
                            private NavigationMenuHandler handler;

                            @Override
                            public final Object invoke(Object argument) {
                                Bundle bundle = (Bundle) argument;
                                NullChecks.checkNotNullParameter(bundle, "it");
                                Intent intent = new Intent(handler.context, DischargeInformationActivity.class);
                                intent.setFlags(65536);
                                intent.putExtras(bundle);
                                handler.context.startActivity(intent);
                                return UnitResult.INSTANCE;
                            }

                            NavigateToDischargeInformation(NavigationMenuHandler navigator) {
                                this.handler = navigator;
                                super(1);
                            }
                        }

                        NavigationDialog.Companion navigationBridge12 = NavigationDialog.COMPANION;
                        kotlin.jvm.functions.Function1<Bundle, UnitResult> navigateTo12 = new NavigateToDischargeInformation(this);
                        NullChecks.checkNotNullParameter(navigateTo12, "navigateTo");
                        NavigationDialog.Companion.newInstance(itemId, null, navigateTo12).show(this.fragmentManager, "");
                        return;
                    case R.id.nav_menu_item_children_growth_charts:
                        // Forwards the dialog's Bundle to GrowthChartsActivity without animation.
                        final class NavigateToGrowthCharts extends LambdaBase implements kotlin.jvm.functions.Function1 {
                            private NavigationMenuHandler handler;

                            @Override
                            public final Object invoke(Object argument) {
                                Bundle bundle = (Bundle) argument;
                                NullChecks.checkNotNullParameter(bundle, "it");
                                Intent intent = new Intent(handler.context, GrowthChartsActivity.class);
                                intent.putExtras(bundle);
                                intent.setFlags(65536);
                                handler.context.startActivity(intent);
                                return UnitResult.INSTANCE;
                            }

                            NavigateToGrowthCharts(NavigationMenuHandler navigator) {
                                this.handler = navigator;
                                super(1);
                            }
                        }

                        NavigationDialog.Companion navigationBridge13 = NavigationDialog.COMPANION;
                        kotlin.jvm.functions.Function1<Bundle, UnitResult> navigateTo13 = new NavigateToGrowthCharts(this);
                        NullChecks.checkNotNullParameter(navigateTo13, "navigateTo");
                        NavigationDialog.Companion.newInstance(itemId, null, navigateTo13).show(this.fragmentManager, "");
                        return;
                    default:
                        // Third level: reached only by ids that matched neither earlier switch.
                        switch (itemId) {
                            case R.id.nav_menu_item_children_immunisation:
                                // Forwards the dialog's Bundle to ImmunisationActivity without
                                // animation.
                                final class NavigateToImmunisation extends LambdaBase implements kotlin.jvm.functions.Function1 {
                                    private NavigationMenuHandler handler;

                                    @Override
                                    public final Object invoke(Object argument) {
                                        Bundle bundle = (Bundle) argument;
                                        NullChecks.checkNotNullParameter(bundle, "it");
                                        Intent intent = new Intent(handler.context, ImmunisationActivity.class);
                                        intent.setFlags(65536);
                                        intent.putExtras(bundle);
                                        handler.context.startActivity(intent);
                                        return UnitResult.INSTANCE;
                                    }

                                    NavigateToImmunisation(NavigationMenuHandler navigator) {
                                        this.handler = navigator;
                                        super(1);
                                    }
                                }

                                NavigationDialog.Companion navigationBridge14 = NavigationDialog.COMPANION;
                                kotlin.jvm.functions.Function1<Bundle, UnitResult> navigateTo14 = new NavigateToImmunisation(this);
                                NullChecks.checkNotNullParameter(navigateTo14, "navigateTo");
                                NavigationDialog.Companion.newInstance(itemId, null, navigateTo14).show(this.fragmentManager, "");
                                return;
                            case R.id.nav_menu_item_children_lab_test_results:
                                // Forwards the dialog's Bundle to LabTestResultsActivity without
                                // animation.
                                final class NavigateToLabTestResults extends LambdaBase implements kotlin.jvm.functions.Function1 {
                                    private NavigationMenuHandler handler;

                                    @Override
                                    public final Object invoke(Object argument) {
                                        Bundle bundle = (Bundle) argument;
                                        NullChecks.checkNotNullParameter(bundle, "it");
                                        Intent intent = new Intent(handler.context, LabTestResultsActivity.class);
                                        intent.setFlags(65536);
                                        intent.putExtras(bundle);
                                        handler.context.startActivity(intent);
                                        return UnitResult.INSTANCE;
                                    }

                                    NavigateToLabTestResults(NavigationMenuHandler navigator) {
                                        this.handler = navigator;
                                        super(1);
                                    }
                                }

                                NavigationDialog.Companion navigationBridge15 = NavigationDialog.COMPANION;
                                kotlin.jvm.functions.Function1<Bundle, UnitResult> navigateTo15 = new NavigateToLabTestResults(this);
                                NullChecks.checkNotNullParameter(navigateTo15, "navigateTo");
                                NavigationDialog.Companion.newInstance(itemId, null, navigateTo15).show(this.fragmentManager, "");
                                return;
                            case R.id.nav_menu_item_children_milestones:
                                // Forwards the dialog's Bundle to MilestonesActivity without
                                // animation.
                                final class NavigateToMilestones extends LambdaBase implements kotlin.jvm.functions.Function1 {
                                    private NavigationMenuHandler handler;

                                    @Override
                                    public final Object invoke(Object argument) {
                                        Bundle bundle = (Bundle) argument;
                                        NullChecks.checkNotNullParameter(bundle, "it");
                                        Intent intent = new Intent(handler.context, MilestonesActivity.class);
                                        intent.putExtras(bundle);
                                        intent.setFlags(65536);
                                        handler.context.startActivity(intent);
                                        return UnitResult.INSTANCE;
                                    }

                                    NavigateToMilestones(NavigationMenuHandler navigator) {
                                        this.handler = navigator;
                                        super(1);
                                    }
                                }

                                NavigationDialog.Companion navigationBridge16 = NavigationDialog.COMPANION;
                                kotlin.jvm.functions.Function1<Bundle, UnitResult> navigateTo16 = new NavigateToMilestones(this);
                                NullChecks.checkNotNullParameter(navigateTo16, "navigateTo");
                                NavigationDialog.Companion.newInstance(itemId, null, navigateTo16).show(this.fragmentManager, "");
                                return;
                            case R.id.nav_menu_item_children_notices_reminder:
                                // Forwards the dialog's Bundle to NoticesReminderActivity without
                                // animation.
                                final class NavigateToNoticesReminder extends LambdaBase implements kotlin.jvm.functions.Function1 {
                                    private NavigationMenuHandler handler;

                                    @Override
                                    public final Object invoke(Object argument) {
                                        Bundle bundle = (Bundle) argument;
                                        NullChecks.checkNotNullParameter(bundle, "it");
                                        Intent intent = new Intent(handler.context, NoticesReminderActivity.class);
                                        intent.putExtras(bundle);
                                        intent.setFlags(65536);
                                        handler.context.startActivity(intent);
                                        return UnitResult.INSTANCE;
                                    }

                                    NavigateToNoticesReminder(NavigationMenuHandler navigator) {
                                        this.handler = navigator;
                                        super(1);
                                    }
                                }

                                NavigationDialog.Companion navigationBridge17 = NavigationDialog.COMPANION;
                                kotlin.jvm.functions.Function1<Bundle, UnitResult> navigateTo17 = new NavigateToNoticesReminder(this);
                                NullChecks.checkNotNullParameter(navigateTo17, "navigateTo");
                                NavigationDialog.Companion.newInstance(itemId, null, navigateTo17).show(this.fragmentManager, "");
                                return;
                            case R.id.nav_menu_item_children_referral_letters:
                                // Registered for the referral letters item and starts
                                // ReferralLettersActivity, whatever its name says.
                                final class NavigateToChildNOC extends LambdaBase implements kotlin.jvm.functions.Function1 {
                                    private NavigationMenuHandler handler;

                                    @Override
                                    public final Object invoke(Object argument) {
                                        Bundle bundle = (Bundle) argument;
                                        NullChecks.checkNotNullParameter(bundle, "it");
                                        Intent intent = new Intent(handler.context, ReferralLettersActivity.class);
                                        intent.putExtras(bundle);
                                        intent.setFlags(65536);
                                        handler.context.startActivity(intent);
                                        return UnitResult.INSTANCE;
                                    }

                                    NavigateToChildNOC(NavigationMenuHandler navigator) {
                                        this.handler = navigator;
                                        super(1);
                                    }
                                }

                                NavigationDialog.Companion navigationBridge18 = NavigationDialog.COMPANION;
                                kotlin.jvm.functions.Function1<Bundle, UnitResult> navigateTo18 = new NavigateToChildNOC(this);
                                NullChecks.checkNotNullParameter(navigateTo18, "navigateTo");
                                NavigationDialog.Companion.newInstance(itemId, null, navigateTo18).show(this.fragmentManager, "");
                                return;
                            case R.id.nav_menu_item_children_student_records:
                                // Registered for the student records item and starts
                                // StudentRecordsActivity, whatever its name says.
                                final class NavigateToChildHealthCheckB1 extends LambdaBase implements kotlin.jvm.functions.Function1 {
                                    private NavigationMenuHandler handler;

                                    @Override
                                    public final Object invoke(Object argument) {
                                        Bundle bundle = (Bundle) argument;
                                        NullChecks.checkNotNullParameter(bundle, "it");
                                        Intent intent = new Intent(handler.context, StudentRecordsActivity.class);
                                        intent.putExtras(bundle);
                                        intent.setFlags(65536);
                                        handler.context.startActivity(intent);
                                        return UnitResult.INSTANCE;
                                    }

                                    NavigateToChildHealthCheckB1(NavigationMenuHandler navigator) {
                                        this.handler = navigator;
                                        super(1);
                                    }
                                }

                                NavigationDialog.Companion navigationBridge19 = NavigationDialog.COMPANION;
                                kotlin.jvm.functions.Function1<Bundle, UnitResult> navigateTo19 = new NavigateToChildHealthCheckB1(this);
                                NullChecks.checkNotNullParameter(navigateTo19, "navigateTo");
                                NavigationDialog.Companion.newInstance(itemId, null, navigateTo19).show(this.fragmentManager, "");
                                return;
                            // Any other id, including ones for items added to the menu later, does
                            // nothing: no dialog and no activity. A new menu item needs its own
                            // case here.
                            default:
                                return;
                        }
                }
        }
    }
}
