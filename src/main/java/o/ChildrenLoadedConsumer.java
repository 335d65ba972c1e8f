/*
 * Builds a list of ChildInfo from the immunisation-notification reply and picks the next screen by
 * its size: more than one, exactly one, or zero. The message's group id goes along to the
 * notifications screen. Nothing is opened once the fragment has left its activity.
 */
package o;

import android.content.Intent;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetImmunisationNotificationChildrenResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetInboxMessageResponse;

/**
 * The children an MI/UI inbox message is about: several open the notifications screen's
 * immunisation list, one opens that child's immunisations, none shows the server's code and
 * message (as HHInboxMessageNavRouter routes them).
 */
final class ChildrenLoadedConsumer implements Consumer<GetImmunisationNotificationChildrenResponse> {
    private final NotificationsFragment fragment;
    private final GetInboxMessageResponse.MessageList message;

    ChildrenLoadedConsumer(NotificationsFragment fragment, GetInboxMessageResponse.MessageList message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void accept(GetImmunisationNotificationChildrenResponse response) {
        AppUtils.hideProgress();
        // Progress is hidden before this check, so a detached fragment still clears it; returning
        // here avoids calling getString and startActivity on a fragment that is no longer
        // attached.
        if (!fragment.isAdded()) {
            return;
        }
        ArrayList<ChildInfo> children = new ArrayList<>();
        if (response.getFamilyMembers() != null) {
            for (GetImmunisationNotificationChildrenResponse.FamilyMember member : response.getFamilyMembers()) {
                ChildInfo child = new ChildInfo();
                // The numeric member id is stored as its decimal text, and the photo is kept as
                // sent, null included.
                child.childId = String.valueOf(member.getMemberId());
                child.name = member.getDisplayName();
                child.nric = member.getMemberNric();
                child.relationship = member.getRelationship();
                child.dateOfBirth = member.getDateOfBirth();
                child.sex = member.getGender();
                child.photoPath = member.getPhoto();
                children.add(child);
            }
        }
        // For example, with two children, NotificationActivity gets the group id, a fixed title
        // and screen name, and the whole list as a parcelable extra.
        if (children.size() > 1) {
            Intent intent = new Intent(fragment.getActivity(), NotificationActivity.class);
            intent.putExtra("GroupId", message.getGroupId());
            intent.putExtra("title", fragment.getString(sg.gov.jallelin.healthhub.R.string.children_health_notifications));
            intent.putExtra("ScreenName", "Notifications Details - Child Immunisation");
            intent.putParcelableArrayListExtra("ChildrenWithImmunisationNotification", children);
            fragment.startActivity(intent);
        } else if (children.size() == 1) {
            // With one child, ImmunisationActivity gets that child and a HealthSummary whose only
            // set field is the title Immunisations.
            Intent intent = new Intent(fragment.getActivity(), ImmunisationActivity.class);
            intent.putExtra("ChildInfo", children.get(0));
            app.HealthSummary summary = new app.HealthSummary();
            summary.title = "Immunisations";
            intent.putExtra("HealthSummary", summary);
            fragment.startActivity(intent);
        } else {
            // Zero children, including a null member list, shows the reply's code and message
            // instead.
            AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(response.code, response.message), true);
        }
    }
}
