/*
 * Asks for a child's Birth Certificate/NRIC number and checks it with the server before the
 * add-child screen opens. The verify button is enabled only while the field holds exactly nine
 * characters. A click trims the text, checks it locally with isValidNric and only then sends it
 * through presenter.verify. processResult, reached through handleResult, opens AddChildActivity on
 * success or shows a message on failure. Both request 1001 returning from login and onAuthSuccess
 * lead to the dashboard.
 */
package o;

import app.BaseActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;

public class VerifyChildActivity extends BaseActivity implements AuthFlow.Listener{
    Button verifyButton;
    EditText nricInput;
    private WebView disclaimerView;
    private VerifyPresenter presenter;
    private CompositeDisposable disposables;

    /**
     * Static entry through which VerifyResultHandler hands a result to an activity instance.
     */
    static void handleResult(VerifyChildActivity activity, VerifyResult result) {
        activity.processResult(result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_verify_child);
        ActivityUtils.setupActionBarWithTitle(this, this.getActionBar(), R.drawable.actionbar_familyhealth, "VERIFY");
        this.disposables = new CompositeDisposable();
        this.presenter = HHApplication.getApiClient().create(VerifyPresenter.class);
        ((TextView)this.findViewById(R.id.textView_nricLabel)).setTypeface(AppServices.getRegularTypeface());
        ((TextView)this.findViewById(R.id.textView_header)).setTypeface(AppServices.getRegularTypeface());
        this.nricInput = (EditText)this.findViewById(R.id.editText_nric);
        this.nricInput.setTypeface(AppServices.getRegularTypeface());
        this.verifyButton = (Button)this.findViewById(R.id.button_verify);
        this.verifyButton.setTypeface(AppServices.getBoldTypeface());

        VerifyChildActivity activity = this;
        this.verifyButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickedView) {
                ((InputMethodManager)activity.getSystemService("input_method"))
                        .hideSoftInputFromWindow(activity.nricInput.getWindowToken(), 0);
                // Trimmed here and again in processResult, so both see the same text as long as
                // the field is not edited in between.
                String str = activity.nricInput.getText().toString().trim();
                // Blank input and input that fails isValidNric get the same message. Only
                // trimmed, valid input reaches the server.
                if (str.equals("")) {
                    ActivityUtils.showDialog(activity, "", "Please enter a valid Birth Certificate/NRIC", true);
                    return;
                }
                if (!app.AppUtils.isValidNric(str)) {
                    ActivityUtils.showDialog(activity, "", "Please enter a valid Birth Certificate/NRIC", true);
                } else {
                    // The request runs on an IO thread while its consumers run on the main thread,
                    // and the disposable is kept so onDestroy can clear it.
                    ActivityUtils.showLoading(activity);
                    Disposable disposable = activity.presenter.verify(str)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    new VerifySuccessConsumer(activity),
                                    new VerifyErrorConsumer(activity)
                            );
                    activity.disposables.add(disposable);
                }
            }
        });

        this.disclaimerView = (WebView)this.findViewById(R.id.textView_disclaimer);
        this.disclaimerView.loadDataWithBaseURL("", ActivityUtils.loadHtml(this, "disclaimer_fh_verifychild"), "text/html", "utf-8", "");
        this.disclaimerView.setBackgroundColor(16053492);

        nricInput.addTextChangedListener(new TextWatcher() {
            public final void afterTextChanged(Editable editable) {}

            public final void beforeTextChanged(CharSequence text, int start, int count, int after) {}

            public final void onTextChanged(CharSequence text, int start, int before, int count) {
                // Disabled on every change and re-enabled only at exactly nine characters, counted
                // before trimming. Nine characters that include a space enable the button, and
                // trimming at click time then leaves eight for isValidNric to check.
                activity.verifyButton.setEnabled(false);
                if (activity.nricInput.length() == 9)
                    activity.verifyButton.setEnabled(true);
            }
        });

        ActivityUtils.trackScreen(this, "MyHealth - Children's Health - Add Child - Verify NRIC");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the pending verify request stops its reply from reaching this closed screen.
        this.disposables.clear();
    }

    final void processResult(VerifyResult result) {
        try {
            if(result.success) {
                Intent intent = new Intent(this, AddChildActivity.class);
                // The NRIC is reread from the field rather than taken from the result, trimmed as
                // it was at click time.
                intent.putExtra("NRIC", this.nricInput.getText().toString().trim());
                // The receiving screen must read these keys exactly as spelled here,
                // isUdpateOperation included.
                intent.putExtra("isUdpateOperation", false);
                // 65536 is FLAG_ACTIVITY_NO_ANIMATION, as on the referral letters screen.
                intent.setFlags(65536);
                this.startActivity(intent);
                // finish removes this screen, so Back from the add screen does not return to
                // verification.
                this.finish();
            } else {
                String errorMessage;
                // Fall back to a generic help message when the error code is empty
                if(ErrorMessages.format(result.code, result.message).contains("(Error code: )")) {
                    errorMessage = "If you have difficulties adding your child, please contact us at help@service.example or call us at 1800 555 0100.";
                } else {
                    // "&#13;" is the HTML entity for a carriage return, stripped so it does not
                    // show as literal text in the dialog.
                    errorMessage = ErrorMessages.format(result.code, result.message).replace("&#13;", "");
                }
                // Failures leave the screen open with the entered text, so the user can correct it
                // and retry.
                ActivityUtils.showDialog(this, "", errorMessage, true);
            }

            // Reached after either branch, so success and failure log the same event unless an
            // earlier step threw.
            ActivityUtils.trackEvent(this, "Child Health", "Verify", "Child");
        } catch(Exception e) {
            e.getMessage();
            ActivityUtils.reportError();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1001 returning, whatever its resultCode, sends the user to the dashboard with
        // the clear-top flags.
        if(requestCode == 1001) {
            Interceptor.Chain navigator = new Interceptor.Chain(this);
            Intent intent = new Intent(navigator.context, HHDashboardActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            intent.setFlags(603979776);
            navigator.context.startActivity(intent);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onAuthSuccess(String action) {
        Intent intent = new Intent(this, HHDashboardActivity.class);
        intent.setFlags(603979776);
        startActivity(intent);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar's home item is handled here; it hides the keyboard first so it does
        // not stay open over the previous screen.
        if (item.getItemId() != android.R.id.home)
            return super.onOptionsItemSelected(item);
        ((InputMethodManager)getSystemService("input_method"))
                .hideSoftInputFromWindow(this.nricInput.getWindowToken(), 0);
        onBackPressed();
        return true;
    }
}
