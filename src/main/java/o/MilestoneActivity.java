/*
 * Decides which milestone the detail screen shows and swaps fragments in one container. onCreate
 * either passes the extras straight to showMilestone, or first loads the child's milestone summary
 * on an IO thread, picks a milestone on the main thread and writes it into the same extras. The
 * section title is remembered so it can be put back once a bite-size item pushed on top is left.
 */
package o;

import android.os.Bundle;

import app.MilestoneDetailFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureHealthService;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetMilestoneSummaryResponse;
import sg.gov.jallelin.healthhub.ehealthbook.milestone.Model.HHMilestoneEntry;

/**
 * A child's milestone screen, opened with the "ChildInfo" extra (and "MilestoneInfo", "FromInbox",
 * "GroupId" when one milestone is asked for, e.g. from the inbox). It hosts a MilestoneDetailFragment,
 * given the extras as its arguments; without a milestone it shows the first of the child's next
 * milestones (else the latest achieved) from the milestone summary. A bite-size item chosen there
 * opens in a BiteSizeContentFragment above it.
 */
public class MilestoneActivity extends app.BaseActivity implements MilestoneDetailFragment.OnFragmentInteractionListener, OnFragmentInteractionListener {
    /**
     * Last title set by the detail fragment; while it is null, leaving a bite-size item keeps the
     * current title.
     */
    private String currentSection;
    /**
     * Set only when the summary is requested; it stays null when a milestone came with the extras
     * or the screen was recreated.
     */
    private Disposable summaryDisposable;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_milestone);
        // On recreation the fragment manager restores the fragment already in layout_fragment, so
        // adding another one or requesting the summary again is skipped.
        if (bundle != null && getSupportFragmentManager().findFragmentById(R.id.layout_fragment) != null) {
            return;
        }
        final Bundle arguments = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        if (arguments.getParcelable("MilestoneInfo") != null) {
            showMilestone(arguments);
            return;
        }
        final ChildInfo childInfo = arguments.getParcelable("ChildInfo");
        // childId must parse as an int; otherwise Integer.parseInt throws NumberFormatException
        // before any request is made.
        summaryDisposable = HHApplication.getApiClient().create(HHSecureHealthService.class)
                .getMilestoneSummary(Integer.parseInt(childInfo.childId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Checked before the status, so an expired session goes to sign-in rather than
                    // to the error dialog.
                    if ("RED_ZONE_TOKEN_EXPIRED".equals(response.code)) {
                        onTokenExpired();
                        return;
                    }
                    // For example, next milestones [A, B] picks A; no next milestones and achieved
                    // [X, Y, Z] picks Z, the last entry; both lists null or empty leave null.
                    GetMilestoneSummaryResponse.Milestone milestone = null;
                    if (response.nextMilestones != null && !response.nextMilestones.isEmpty()) {
                        milestone = response.nextMilestones.get(0);
                    } else if (response.achievedMilestones != null && !response.achievedMilestones.isEmpty()) {
                        milestone = response.achievedMilestones.get(response.achievedMilestones.size() - 1);
                    }
                    // A reply without status "S" shows its error even when a milestone was found,
                    // and an "S" reply with no milestone shows it too.
                    if (!"S".equals(response.status) || milestone == null) {
                        AppUtils.showDialog(this, "", ErrorMessageBuilder.build(response.status, response.message, response.code), true);
                        return;
                    }
                    HHMilestoneEntry entry = new HHMilestoneEntry();
                    entry.setMemberId(childInfo.childId);
                    entry.setMilestoneId(String.valueOf(milestone.milestoneId));
                    // The fragment then gets ChildInfo plus MilestoneInfo, just as on the direct
                    // path.
                    arguments.putParcelable("MilestoneInfo", entry);
                    showMilestone(arguments);
                }, error -> {
                    // When this check accepts the error, the session is treated as expired;
                    // otherwise the error goes to the write call and a generic backend error is
                    // shown.
                    if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                        onTokenExpired();
                        return;
                    }
                    FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, error);
                    AppUtils.showDialog(this, "", getString(R.string.ph_backend_error_message), true);
                });
    }

    @Override
    public void onDestroy() {
        // Disposing keeps the reply from showing dialogs or committing fragments on a destroyed
        // activity.
        if (summaryDisposable != null) {
            summaryDisposable.dispose();
        }
        super.onDestroy();
    }

    private void showMilestone(Bundle arguments) {
        MilestoneDetailFragment fragment = new MilestoneDetailFragment();
        fragment.setArguments(arguments);
        // Uses commitAllowingStateLoss because this can run from the reply after state is saved,
        // where commit throws IllegalStateException.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_fragment, fragment).commitAllowingStateLoss();
    }

    /** The section shown ("MILESTONE" for the detail) names the screen. */
    @Override
    public void setCurrentSection(String section) {
        currentSection = section;
        app.AppUtils.setActionBar(this, getActionBar(), R.drawable.actionbar_personalhealth, section);
    }

    @Override
    public void closeMilestoneDetail() {
        finish();
    }

    @Override
    public void showBiteSizeContent(String listItemId, String milestoneType, String title, String imageUrl, String description) {
        BiteSizeContentFragment fragment = new BiteSizeContentFragment();
        Bundle arguments = new Bundle();
        arguments.putString("ListItemID", listItemId);
        arguments.putString("MilestoneName", milestoneType);
        arguments.putString("BiteSizeTitle", title);
        arguments.putString("BiteSizeImage", imageUrl);
        arguments.putString("BiteSizeDescription", description);
        fragment.setArguments(arguments);
        // Added to the back stack so Back pops the bite-size item and brings back the detail
        // fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_fragment, fragment).addToBackStack(null).commit();
    }

    @Override
    public void onTokenExpired() {
        AuthRunnerProvider.getAuthRunner().launchActivity(this, null, null);
    }

    /** The bite-size item is left: the screen is named after the section it returns to. */
    @Override
    public void onFragmentInteraction(String title) {
        if (currentSection != null) {
            app.AppUtils.setActionBar(this, getActionBar(), R.drawable.actionbar_personalhealth, currentSection);
        }
    }

    /** No consent is asked on this screen. */
    @Override
    public void onConsentCancelled() {
    }
}
