package o;

import app.BaseActivity;
import android.os.Bundle;

public class FragmentHostActivity extends BaseActivity {
    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This layout must contain framelayout_ff, which the fragment is placed into.
        setContentView(2131558495);
        try {
            app.AppUtils.setActionBar(this, getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_login);
            FragmentStackManager manager = getFragmentStackManager();
            ContentFragment fragment = new ContentFragment();
            FragmentTransactionBase transaction = new FragmentTransactionRecord(manager).placeFragment(sg.gov.jallelin.healthhub.R.id.framelayout_ff, fragment);
            // add the transaction to the back stack without a name
            if (!transaction.allowAddToBackStack) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            transaction.addToBackStack = true;
            transaction.backStackName = null;
            transaction.commit();
        } catch (Exception e) {
            e.getMessage();
            Dialogs.reportError();
        }
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // The fragment sits on the back stack, so super alone would just pop it and leave an empty
        // container; finish closes the activity instead.
        super.onBackPressed();
        finish();
    }
}
