/*
 * Receives the family-members response for MyHealthFragment, stores the children on the fragment
 * and chooses between opening the member picker and loading one record directly.
 */
package app;

import o.ResponseHandler;
import o.BaseResponse;
import o.ChildrenResponse;
import o.MyHealthFragment;
import android.content.Intent;

import java.util.ArrayList;

public final class MyHealthMembersCallback implements ResponseHandler<BaseResponse> {
    private MyHealthFragment reply;

    public MyHealthMembersCallback(MyHealthFragment fragment) {
        this.reply = fragment;
    }

    @Override
    public final void apply(BaseResponse apiResponse) {
        MyHealthFragment fragment = this.reply;
        ChildrenResponse response = (ChildrenResponse) apiResponse;
        o.AppUtils.hideProgress();
        // The children are copied into a new list on the fragment. A null children list would
        // throw here.
        fragment.familyMembers = new ArrayList(response.children);
        // A single member is loaded directly, otherwise the member picker is opened
        if (fragment.familyMembers.size() > 1 || fragment.familyMembers.size() == 0) {
            Intent intent = new Intent(fragment.getActivity(), ChildrenHealthActivity.class);
            intent.putExtra("FromMyHealth", true);
            // An empty list also opens the picker. Request code 1002 lets the fragment recognise
            // the picker's result.
            fragment.startActivityForResult(intent, 1002);
        } else if (fragment.familyMembers.size() == 1) {
            // The member is stored as selected before loading. Its childId must parse as an int,
            // or NumberFormatException is thrown.
            fragment.loadFamilyRecord(Integer.parseInt((fragment.selectedFamilyMember = fragment.familyMembers.get(0)).childId));
        }
    }
}
