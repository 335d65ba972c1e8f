package app;

import o.ResponseHandler;
import o.BaseResponse;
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
        MemberListResponse response = (MemberListResponse) apiResponse;
        o.AppUtils.hideProgress();
        // The response's members are copied into a new list held by the fragment.
        fragment.members = new ArrayList(response.members);
        // A single member is loaded directly, otherwise the member picker is opened
        if (fragment.members.size() > 1 || fragment.members.size() == 0) {
            Intent intent = new Intent(fragment.getActivity(), MemberSelectionActivity.class);
            intent.putExtra("FromMyHealth", true);
            fragment.startActivityForResult(intent, 1002);
        } else if (fragment.members.size() == 1) {
            // The only member becomes selectedMember. Its id must parse as an int, or
            // NumberFormatException is thrown.
            fragment.loadMember(Integer.parseInt((fragment.selectedMember = fragment.members.get(0)).id));
        }
    }
}
