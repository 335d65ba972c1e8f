/*
 * Shows a ContactInfoFragment on a details-themed screen and asks for confirmation before the user
 * leaves. The intent extras, when present, become the fragment's arguments, and the fragment is
 * placed into the frame_layout container. The toolbar home button and the back button both show
 * the same No/Yes dialog with a FinishHandler instead of leaving at once.
 */
package o;
import app.BaseActivity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class ContactUpdateActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the layout is inflated with it.
        setTheme(sg.gov.jallelin.healthhub.R.style.AppTheme_Details);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_contact_update);
        setToolbarTitle("Update your contact information");
        final FragmentManager fragmentHost;
        final Fragment contactInfoFragment = new ContactInfoFragment();
        final Bundle extras = this.getIntent().getExtras();
        // With no extras, the fragment keeps null arguments.
        if (extras != null) {
            contactInfoFragment.setArguments(extras);
        }
        fragmentHost = this.getSupportFragmentManager();
        fragmentHost.beginTransaction().replace(sg.gov.jallelin.healthhub.R.id.frame_layout, contactInfoFragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Only the toolbar home item is intercepted, and every other item goes to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        AppUtils.showMessageDialog(this, "", "You will not receive your Diabetes Risk Assessment result and related information in your email. Are you sure?", new FinishHandler(this), "No", "Yes");
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back does not close the screen by itself; what
        // happens next is left to the FinishHandler given to the dialog.
        AppUtils.showMessageDialog(this, "", "You will not receive your Diabetes Risk Assessment result and related information in your email. Are you sure?", new FinishHandler(this), "No", "Yes");
    }
}
