/*
 * Opens the child details screen for an HCSA inbox message's child. accept first hides the
 * progress indicator and does nothing more if the fragment is no longer added. Otherwise it builds
 * a no-animation intent and copies the returned family member into a ChildInfo stored under the
 * "ChildInfo" extra, then starts the screen from the fragment.
 */
package o;

import android.content.Intent;

import io.reactivex.functions.Consumer;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetAccessHistoryNotificationChildResponse;

/**
 * The child an HCSA inbox message is about: opens the child's details screen (without the child
 * when none came back), as HHInboxMessageNavRouter routes it.
 */
final class ChildHistoryLoadedConsumer implements Consumer<GetAccessHistoryNotificationChildResponse> {
    private final NotificationsFragment fragment;

    ChildHistoryLoadedConsumer(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(GetAccessHistoryNotificationChildResponse response) {
        // The progress indicator is hidden before the isAdded check, so it goes away even when
        // nothing is opened.
        AppUtils.hideProgress();
        // A detached fragment has no activity to build the intent from or to start it.
        if (!fragment.isAdded()) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), ChildDetailsActivity.class);
        // setFlags replaces any flags already on the intent with this single flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        GetAccessHistoryNotificationChildResponse.FamilyMember member = response.getFamilyMember();
        if (member != null) {
            ChildInfo child = new ChildInfo();
            // The numeric member id is stored as text; for example, 42 becomes "42".
            child.childId = String.valueOf(member.getMemberId());
            child.profileId = member.getProfileIdentifier();
            child.name = member.getDisplayName();
            child.nric = member.getMemberNric();
            child.relationship = member.getRelationship();
            child.dateOfBirth = member.getDateOfBirth();
            child.sex = member.getGender();
            child.photoPath = member.getPhoto();
            // This extra is only set when a member came back; otherwise the details screen opens
            // without a "ChildInfo" extra.
            intent.putExtra("ChildInfo", child);
        }
        fragment.startActivity(intent);
    }
}
