/*
 * Hosts one of two consent forms in a single frame, chosen by the integer "FormType" intent extra:
 * 0 shows FinancialConsentFragment under a claims-authorisation title, and 1 shows ConsentFragment
 * under a data-sharing title. Each fragment receives the intent extras through RatingCompat.
 * Acting as the forms' ConsentFormListener, the activity swaps in a fresh copy of the form on
 * reloadForm and closes itself when the form is cancelled or submitted.
 */
package o;

import app.BaseActivity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ConsentFormActivity extends BaseActivity implements ConsentFormListener {
    private Bundle extras;
    private FinancialConsentFragment claimsForm;
    private ConsentFragment consentFragment;
    /**
     * Stays 0 when the intent has no extras, so a bare launch opens the claims form. Values other
     * than 0 or 1 set no title and add no fragment.
     */
    private int formType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_consent_form);
        this.extras = getIntent().getExtras();
        if (this.extras != null) {
            this.formType = this.extras.getInt("FormType");
        }
        if (this.formType == 0 || this.formType == 1) {
            UiHelper.setupActionBar(this, getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_personalhealth, this.formType == 0 ? "MEDICAL CLAIMS AUTHORISATION FORM" : "CONSENT FOR DATA SHARING");
        }
        // On recreation the fragment manager restores the fragment already in frame_container, so
        // adding a form only on a first launch avoids stacking a second one. After recreation the
        // two fragment fields are left unset.
        if (savedInstanceState == null) {
            FragmentManager fragmentStack = getSupportFragmentManager();
            switch (this.formType) {
                case 0:
                    this.claimsForm = new FinancialConsentFragment();
                    this.claimsForm.RatingCompat(this.extras);
                    FragmentTransaction claimsOperation = fragmentStack.beginTransaction();
                    claimsOperation.add((int) sg.gov.jallelin.healthhub.R.id.frame_container, this.claimsForm, (String) null);
                    claimsOperation.commit();
                    return;
                case 1:
                    this.consentFragment = new ConsentFragment();
                    this.consentFragment.RatingCompat(this.extras);
                    FragmentTransaction consentOperation = fragmentStack.beginTransaction();
                    consentOperation.add((int) sg.gov.jallelin.healthhub.R.id.frame_container, this.consentFragment, (String) null);
                    consentOperation.commit();
                    return;
            }
        }
    }

    /**
     * Uses replace rather than add, so the current form is discarded and a new one built from the
     * same launch extras takes its place, returning the form to its initial state. The title is
     * set again for the same form type.
     */
    @Override // o.ConsentFormListener
    public final void reloadForm() {
        FragmentManager fragmentStack = getSupportFragmentManager();
        switch (this.formType) {
            case 0:
                this.claimsForm = new FinancialConsentFragment();
                this.claimsForm.RatingCompat(this.extras);
                UiHelper.setupActionBar(this, getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_personalhealth, "MEDICAL CLAIMS AUTHORISATION FORM");
                fragmentStack.beginTransaction().replace((int) sg.gov.jallelin.healthhub.R.id.frame_container, this.claimsForm).commit();
                return;
            case 1:
                UiHelper.setupActionBar(this, getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_personalhealth, "CONSENT FOR DATA SHARING");
                this.consentFragment = new ConsentFragment();
                this.consentFragment.RatingCompat(this.extras);
                fragmentStack.beginTransaction().replace((int) sg.gov.jallelin.healthhub.R.id.frame_container, this.consentFragment).commit();
                return;
        }
    }

    /**
     * Cancelling and submitting both just close the activity, and nothing is returned to the
     * caller.
     */
    @Override // o.ConsentFormListener
    public final void onFormCancelled() {
        finish();
    }

    @Override // o.ConsentFormListener
    public final void onFormSubmitted() {
        finish();
    }
}
