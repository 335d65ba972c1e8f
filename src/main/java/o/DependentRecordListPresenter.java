/*
 * Loads a family member's prescription list. When the selection passed to onLoad is an
 * HHFamilyFriend, the header view is filled from it before the parent presenter's shared load
 * runs.
 */
package o;

import sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend;

/** A family member's prescription list: the member's details on top, then the list. */
public final class DependentRecordListPresenter extends RecordListPresenterImpl {
    public DependentRecordListPresenter(RecordListView view, DependentRecordSource source) {
        super(view, source);
    }

    @Override
    public final void onLoad(Object selectedInfo) {
        // Any other selection, null included, skips the header, and the list still loads.
        if (selectedInfo instanceof HHFamilyFriend) {
            HHFamilyFriend dependent = (HHFamilyFriend) selectedInfo;
            this.view.showTopView();
            this.view.hideArrow();
            this.view.showNric(dependent.getNRIC());
            this.view.showName(dependent.getDisplayName());
            this.view.showAge(dependent.getAge());
            this.view.showChildImage(dependent.getPhoto());
        }
        load();
    }
}
