package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend;

/**
 * Adds a child (after VerifyChildActivity has checked its "NRIC") or, with "isUdpateOperation",
 * edits the "ChildInfo" child. A child is a family member of the user (ChildListFragment lists
 * them from GetFamilyMembers), so the form is app.FamilyMemberFormFragment: its "IsEdit" flag is
 * the update flag and its "Dependent" member is built from the ChildInfo.
 */
public class AddChildActivity extends app.BaseActivity {
    // True when the form edits the "ChildInfo" child rather than adding one (ChildActionHandler
    // logs the one or the other).
    boolean isEditMode;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_login_family);
        try {
            app.AppUtils.setActionBar(this, getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_familyhealth);
            Bundle extras = getIntent().getExtras();
            Bundle arguments = new Bundle();
            if (extras != null) {
                boolean update = extras.getBoolean("isUdpateOperation", false);
                isEditMode = update;
                arguments.putString("NRIC", extras.getString("NRIC"));
                arguments.putBoolean("IsEdit", update);
                ChildInfo child = (ChildInfo) extras.getParcelable("ChildInfo");
                if (update && child != null) {
                    HHFamilyFriend member = new HHFamilyFriend();
                    member.setMemberId(child.childId);
                    member.setDisplayName(child.name);
                    member.setNRIC(child.nric);
                    member.setRelationship(child.relationship);
                    member.setPhoto(child.photoPath);
                    arguments.putParcelable("Dependent", member);
                }
            }
            Fragment fragment = new app.FamilyMemberFormFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(sg.gov.jallelin.healthhub.R.id.framelayout_view_ff, fragment).commit();
        } catch (Exception e) {
            e.getMessage();
            Dialogs.reportError();
        }
    }
}
