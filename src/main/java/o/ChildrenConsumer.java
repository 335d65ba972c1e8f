/*
 * Fills ChildListFragment's member list from a family-members reply by passing it to
 * ResponseHandler.INSTANCE.handle with two handlers: the first rebuilds the list, and the second
 * deals with a reply carrying an error code. Both handlers hide the progress overlay before
 * anything else, so neither branch leaves it showing. The list fragment.children is the one
 * fragment.adapter shows, so it is changed in place and the adapter is told afterwards.
 */
package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent.GetFamilyMembersResponse;

/**
 * The members list on ChildListFragment: each member becomes a ChildInfo row (a missing photo as
 * "", which shows the default avatar), and the landing layout shows while there are none. An
 * expired session signs in again (as ChildrenErrorConsumer), any other error reply shows its message.
 */
public final class ChildrenConsumer implements io.reactivex.functions.Consumer {
    private ChildListFragment fragment;

    public ChildrenConsumer(ChildListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        final ChildListFragment fragment = this.fragment;
        ResponseHandler.INSTANCE.handle((GetFamilyMembersResponse) obj, new ResponseHandler<GetFamilyMembersResponse>() {
            @Override
            public void apply(GetFamilyMembersResponse response) {
                AppUtils.hideProgress();
                // Cleared first so each reply replaces the rows rather than adding to them; a null
                // member list leaves the list empty.
                fragment.children.clear();
                if (response.getFamilyMembers() != null) {
                    for (GetFamilyMembersResponse.FamilyMembers member : response.getFamilyMembers()) {
                        ChildInfo child = new ChildInfo();
                        child.childId = member.getMemberId();
                        child.profileId = member.getProfileIdentifier();
                        child.name = member.getDisplayName();
                        child.nric = member.getMemberNric();
                        child.dateOfBirth = member.getDateOfBirth();
                        child.sex = member.getGender();
                        child.relationship = member.getRelationship();
                        child.photoPath = member.getPhoto() != null ? member.getPhoto() : "";
                        fragment.children.add(child);
                    }
                }
                // The adapter is notified once, after the whole loop; with zero or null members,
                // updateEmptyState gets true and the landing layout shows.
                fragment.adapter.notifyDataSetChanged();
                fragment.updateEmptyState(fragment.children.isEmpty());
            }
        }, new ResponseHandler<GetFamilyMembersResponse>() {
            @Override
            public void apply(GetFamilyMembersResponse response) {
                AppUtils.hideProgress();
                // Only the exact code RED_ZONE_TOKEN_EXPIRED resumes the session; any other code,
                // null included, opens a dialog with an empty title and a text built from the code
                // and message.
                if ("RED_ZONE_TOKEN_EXPIRED".equals(response.code)) AuthRunnerProvider.getAuthRunner().resumeFragment(fragment, fragment, null);
                else AppUtils.showDialog(fragment.requireActivity(), "", ErrorMessages.format(response.code, response.message), true);
            }
        });
    }
}
