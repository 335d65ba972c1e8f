/*
 * Drives the CHAS transaction history screen: card details, a subsidy picker, a year picker, a
 * with-drug switch and a paged list of claim transactions, with the data work handed to an
 * ObservableScalarXMap presenter. onCreate finds the views, reads the launch extras, builds the
 * presenter with this activity in its constructor and starts the first load. The TransactionView
 * methods let the presenter fill the options, toggle controls, show card info and replace or
 * append list rows. The scroll listener's onLoadMore requests further pages on an io thread and
 * passes them to a NextPageObserver on the main thread. Disabling a control also detaches its
 * listener, and enabling it attaches a handler that writes the user's pick back into the
 * presenter's fields.
 */
package app;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import o.HHApplication;
import o.HHDashboardActivity;
import o.ObservableScalarXMap;
import o.AppHelper;
import o.UiUtils;
import o.ErrorListener;

public class ChasTransactionHistoryActivity extends BaseActivity
        implements ChasTransactionHistoryContract.TransactionView
        , ChasTransactionHistoryContract.Navigator
        , o.AuthFlow.Listener {

    /**
     * Built in onCreate after every view lookup; the scroll, click and spinner handlers all read
     * and write its fields directly (token, category, count and the flags), so it holds the query
     * state shared across the screen.
     */
    public ObservableScalarXMap presenter;
    private o.EndlessScrollListener scrollListener;
    private String memberId;
    private Button viewTransactionButton;
    private TextView profileText;
    private TextView cardTypeText;
    private TextView cardExpiryText;
    public Spinner subsidySpinner;
    private Spinner yearSpinner;
    private RecyclerView recyclerView;
    private ArrayAdapter<String> yearAdapter;
    private ArrayAdapter<String> subsidyAdapter;
    public android.widget.Switch withDrugSwitch;
    private TextView noRecordMessage;
    /**
     * The spinner position is used as an index into this list, so it must be the same list that
     * setSubsidyOptions gave the adapter.
     */
    public ArrayList<String> subsidyOptions;
    private androidx.recyclerview.widget.LinearLayoutManager layoutManager;
    /**
     * Handed once to TransactionAdapter in onCreate; updateTransactions and appendTransactions
     * change this same instance rather than reassigning it, so the adapter keeps showing the
     * current rows.
     */
    private ArrayList<o.ObservableScalarXMap$ScalarDisposable> transactions;
    private ArrayList<String> yearOptions;

    /**
     * Anchor for the info tooltip, looked up again on each options-item tap; it stays null until
     * the menu has been used.
     */
    private View infoView;
    private o.Tooltip infoPopup;
    private TransactionAdapter transactionAdapter;

    /**
     * All three come from the launch extras and default to an empty string, while memberId stays
     * null when it is absent.
     */
    private String selectedYear;
    private String cardType;
    private String cardExpiry;

    private ProgressBar progressBar;

    @Override
    public void onCreate(Bundle bundle) {
        if (bundle != null)
            finish();
        super.onCreate(bundle);
        setTheme(R.style.AppTheme_Chas);
        setContentView(R.layout.activity_chas_transaction_history);
        setToolbarTitle((CharSequence)"TRANSACTION HISTORY");

        cardTypeText = (TextView) findViewById(R.id.chas_transaction_history_card_type);
        cardExpiryText = (TextView) findViewById(R.id.chas_transaction_history_card_expiry_date);
        subsidySpinner = (Spinner) findViewById(R.id.chas_transaction_history_subsidy_option_spinner);
        yearSpinner = (Spinner) findViewById(R.id.chas_transaction_history_year_spinner);
        profileText = (TextView) findViewById(R.id.chas_transaction_history_profile);

        noRecordMessage = (TextView) findViewById(R.id.chas_transaction_no_record_message);
        withDrugSwitch = (android.widget.Switch)findViewById(R.id.chas_transaction_history_with_drug_switch);
        recyclerView = (RecyclerView)findViewById(R.id.chas_transaction_history_recycler_view);
        viewTransactionButton = (Button) findViewById(R.id.chas_transaction_history_view_transaction_btn);
        this.progressBar = (ProgressBar)findViewById(R.id.chas_transaction_history_recycler_view_progress_bar);


        cardTypeText.setTypeface(AppHelper.getTypeface());
        cardExpiryText.setTypeface(AppHelper.getTypeface());

        // The span only draws the profile text underlined so that it looks like a link; its own
        // onClick does nothing, and the tap is handled by the view listener set below.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }

            @Override public void onClick(View view) {
            }
        };

        SpannableString spannableString = new SpannableString(profileText.getText());
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), 0);
        profileText.setText(spannableString);

        profileText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.navigator.openWebsite();
            }
        });

        this.transactions = new ArrayList<>();
        this.transactionAdapter = new TransactionAdapter(transactions, this);
        recyclerView.setAdapter(transactionAdapter);

        this.layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        scrollListener = new o.EndlessScrollListener(layoutManager){
            @Override
            public void onLoadMore() {
                ObservableScalarXMap historyPresenter = presenter;
                // A page is fetched only while limitReached is true, and otherwise the callback
                // does nothing. Before the request it shows the progress bar and disables the
                // button and both spinners, which also detaches their listeners, so the query
                // cannot change while the page is in flight.
                if (historyPresenter.limitReached) {
                    historyPresenter.view.setProgressVisible(Boolean.TRUE);
                    ChasTransactionHistoryContract.TransactionView view = historyPresenter.view;
                    Boolean disabled = Boolean.FALSE;
                    view.setButtonEnabled(disabled);
                    historyPresenter.view.setSubsidyEnabled(disabled);
                    historyPresenter.view.setYearSpinnerEnabled(disabled);
                    // The request runs on the RxJava io scheduler and its result is delivered on
                    // the Android main thread, where NextPageObserver can touch views; it sends
                    // requestId, the page counter count, the selected category's field mapping and
                    // the year held in token.
                    historyPresenter.service.getChasClaims(historyPresenter.requestId,
                            historyPresenter.count,
                            historyPresenter.category.getDataModelFieldMapping(),
                            historyPresenter.token).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new o.ObservableScalarXMap.NextPageObserver(historyPresenter));
                }
            }
        };
        // registers the load-more listener on the list
        RecyclerView list = this.recyclerView;
        list.addOnScrollListener(this.scrollListener);

        Bundle extras = getIntent().getExtras();
        selectedYear = "";
        cardType  = "";
        cardExpiry  = "";

        // A null memberId, from missing extras or a missing MEMBER_ID, later makes
        // onActivityResult and onAuthSuccess reload in place instead of opening the dashboard.
        if(extras != null){
            selectedYear = extras.getString("SELECTED_YEAR", "");
            cardType = extras.getString("CARD_TYPE", "");
            cardExpiry = extras.getString("CARD_EXPIRY", "");
            memberId = extras.getString("MEMBER_ID");
        }

        // Created after the view lookups because both branches below call presenter.view at once.
        presenter = new ObservableScalarXMap(this, this, this, memberId);

        // With a year in the extras, token, key and value start from the year, card type and card
        // expiry. Both branches then reset the page count and both flags and disable the button
        // before load, so the preset values are the only difference.
        if(!selectedYear.isEmpty()){
            this.presenter.token = selectedYear;
            this.presenter.key = cardType;
            this.presenter.value = cardExpiry;
            this.presenter.count = 0;
            this.presenter.limitReached = false;
            this.presenter.hasError = false;
            this.presenter.view.setButtonEnabled(Boolean.FALSE);
            presenter.load();
        } else {
            this.presenter.count = 0;
            this.presenter.limitReached = false;
            this.presenter.hasError = false;
            this.presenter.view.setButtonEnabled(Boolean.FALSE);
            presenter.load();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any tooltip still showing; setPopupVisible returns early when none was built
        // or it is already dismissed, so this does nothing in those cases.
        presenter.view.setPopupVisible(Boolean.FALSE);
        presenter.disposables.clear();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chas_transaction_history,
                menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Looked up on every item tap so that setPopupVisible(TRUE) has the menu action's view as
        // its anchor.
        this.infoView = (View)this.findViewById(R.id.action_chas_info);
        // A null presenter only defers to the base class; otherwise the info item opens the
        // tooltip, and every item still goes on to super.
        if(this.presenter == null) {
            return super.onOptionsItemSelected(item);
        } else {
            if (item.getItemId() == R.id.action_chas_info) {
                this.presenter.view.setPopupVisible(Boolean.TRUE);
            }

            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        // Request code 1001 is the only one handled here; any other code goes to the base class.
        if (requestCode == 1001) {
            o.Interceptor.Chain generator = new o.Interceptor.Chain(this);
            if (this.memberId == null) {
                // after a sign-in the screen loads again
                generator.handleResult(resultCode, new kotlin.jvm.functions.Function0<kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke() {
                        presenter.load();
                        return kotlin.Unit.INSTANCE;
                    }
                });
                return;
            }
            // With a member id set, the result code is not examined: the dashboard is started from
            // the helper's context with the same intent flags as in onAuthSuccess.
            Intent intent = new Intent(generator.context, HHDashboardActivity.class);
            intent.setFlags(603979776);
            generator.context.startActivity(intent);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAuthSuccess(String s) {
        if (this.memberId == null) {
            // Reads the same inputs as the view-transaction button: the label at the subsidy
            // spinner's position and, only while the switch is VISIBLE, its checked state; an
            // INVISIBLE switch sends false, false. subsidyOptions must already be set, or this
            // dereferences null.
            String option = this.subsidyOptions.get(this.subsidySpinner.getSelectedItemPosition());
            int visibility = this.withDrugSwitch.getVisibility();
            boolean switchVisible = true;
            if (visibility != View.VISIBLE) {
                switchVisible = false;
            }

            if (switchVisible) {
                boolean withDrug = this.withDrugSwitch.isChecked();
                presenter.handleResult(option, true, withDrug);
            } else {
                presenter.handleResult(option, false, false);
            }
        } else {
            Intent intent = new Intent(this, HHDashboardActivity.class);
            intent.setFlags(603979776);
            this.startActivity(intent);
        }
    }

    @Override
    public void showMessage(final String error) {
        UiUtils.showAlert(this, "", error, true);
    }

    @Override
    public void setNoRecordVisible(final Boolean visible) {
        if (visible) {
            this.noRecordMessage.setVisibility(View.VISIBLE);
        } else {
            this.noRecordMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void setProgressVisible(final Boolean visible) {
        if (visible) {
            this.progressBar.setVisibility(View.VISIBLE);
        } else {
            this.progressBar.setVisibility(View.GONE);
        }

    }

    @Override
    public void showCardInfo(o.ChasCardInfo cardInfo) {
        // Each label gets a fixed prefix; concat throws NullPointerException if key or value is
        // null.
        cardTypeText.setText("Card Type : ".concat(cardInfo.key));
        cardExpiryText.setText("Card Expiry : ".concat(cardInfo.value));
    }

    @Override
    public void setPopupVisible(final Boolean visible) {
        o.Tooltip infoPopup;
        if (visible) {
            // Each TRUE call builds a new tooltip and stores it in infoPopup; it anchors on
            // infoView, so onOptionsItemSelected must have looked that up first.
            o.Tooltip.Builder builder = new o.Tooltip.Builder(this);
            builder.anchorView = this.infoView;
            String description = UiUtils.getConfigString(
                    this, "disclaimer_CHAS_info_description", Boolean.FALSE);
            // The config text marks line breaks as a backslash followed by n. The first replace
            // turns each into a real newline and the second removes any backslash left over, so
            // "A\nB" becomes two lines and "it\'s" becomes "it's".
            builder.text = description.replace("\\n", "\n").replace("\\", "");
            builder.textColor = -16777216;
            builder.backgroundColor = -657931;
            builder.arrowColor = -657931;
            builder.gravity = Gravity.BOTTOM;
            builder.dismissOnOutsideTouch = true;
            builder.modal = false;
            this.infoPopup = builder.build();
            this.infoPopup.show();
        } else {
            // Hiding returns early when no tooltip exists, its window is null or not showing, or
            // it is already marked dismissed.
            infoPopup = this.infoPopup;
            if (infoPopup == null) {
                return;
            }

            PopupWindow popupWindow = infoPopup.popupWindow;
            boolean popupVisible = popupWindow != null ? popupWindow.isShowing() : false;
            if (!popupVisible) {
                return;
            }

            o.Tooltip popup = this.infoPopup;
            if (popup.dismissed) {
                return;
            }

            // The flag is set before the dismiss, so a later hide call, such as the one in
            // onDestroy, stops at the check above.
            popup.dismissed = true;
            popupWindow = popup.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }



    @Override
    public void setYearSpinnerEnabled(final Boolean enabled) {
        if (this.yearSpinner != null) {
            // Enabling attaches a new listener on each call and disabling removes it, so a pick
            // made while a page is loading is not recorded.
            if (enabled) {
                final ChasTransactionHistoryActivity activity = this;
                this.yearSpinner.setOnItemSelectedListener((AdapterView.OnItemSelectedListener)(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        ObservableScalarXMap historyPresenter = activity.presenter;
                        String year;
                        // The position indexes yearOptions, so it must be the list that
                        // setYearOptions gave the adapter.
                        year = (String) activity.yearOptions.get(position);
                        // Picking a year only stores it in token, which onLoadMore sends with each
                        // page request; no request starts here.
                        historyPresenter.token = year;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }));
                this.yearSpinner.setEnabled(enabled);
            } else {
                this.yearSpinner.setEnabled(false);
                this.yearSpinner.setOnItemSelectedListener((AdapterView.OnItemSelectedListener) null);
            }

        }
    }

    @Override
    public void setSubsidyEnabled(final Boolean enabled) {
        if (this.subsidySpinner != null) {
            if (enabled) {
                final ChasTransactionHistoryActivity activity = this;
                this.subsidySpinner.setOnItemSelectedListener((AdapterView.OnItemSelectedListener)(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        ObservableScalarXMap historyPresenter = activity.presenter;
                        String option;
                        option = (String) activity.subsidyOptions.get(position);
                        // The label shown in the spinner is mapped back to a SubsidyType before
                        // the change is applied to the presenter (the labels are the types' own,
                        // so the lookup finds one); the with-drug switch shows for chronic only.
                        try {
                            // The stored category supplies the field mapping that onLoadMore
                            // sends, and SelectionHandler is dispatched with the new type and the
                            // presenter. A SubsidyTypeNotFoundException is rethrown as an
                            // unchecked exception because onItemSelected cannot declare it.
                            o.SubsidyType subsidyOption = o.SubsidyType.fromViewModel(option);
                            historyPresenter.category = subsidyOption;
                            new o.SelectionHandler(subsidyOption, historyPresenter).dispatch();
                        } catch (sg.gov.jallelin.healthhub.chas.domain.exception.SubsidyTypeNotFoundException e) {
                            throw new IllegalArgumentException(e);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }));
                this.subsidySpinner.setEnabled(enabled);
            } else {
                this.subsidySpinner.setEnabled(false);
                this.subsidySpinner.setOnItemSelectedListener((AdapterView.OnItemSelectedListener) null);
            }

        }
    }

    @Override
    public void setSwitchVisible(final Boolean visible) {
        // INVISIBLE keeps the switch's space in the layout. The button click and onAuthSuccess
        // treat anything but VISIBLE as off, so a hidden switch's checked state is not sent.
        if (visible) {
            this.withDrugSwitch.setVisibility(View.VISIBLE);
        } else {
            this.withDrugSwitch.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setYearOptions(ArrayList<String> options) {
        yearOptions = options;
        this.yearAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, options);
        this.yearSpinner.setAdapter(this.yearAdapter);
    }

    @Override
    public void setSubsidyOptions(ArrayList<String> options) {
        this.subsidyAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, options);
        this.subsidyOptions = options;
        this.subsidySpinner.setAdapter(this.subsidyAdapter);
    }

    @Override
    public void selectSubsidyOption(String option) {
        // ArrayAdapter.getPosition returns -1 for a missing label, so an unknown option, or a call
        // before setSubsidyOptions, leaves the selection unchanged; with options ["A", "B"], "B"
        // selects position 1.
        if (this.subsidyAdapter != null &&  this.subsidyAdapter.getPosition(option) != -1) {
            this.subsidySpinner.setSelection(this.subsidyAdapter.getPosition(option));
        }
    }

    @Override
    public void selectYear(String selectedYear) {
        // Same guard for years: an unknown year, or a call before setYearOptions, changes nothing.
        if(this.yearAdapter != null && this.yearAdapter.getPosition(selectedYear) != -1){
            this.yearSpinner.setSelection(this.yearAdapter.getPosition(selectedYear));
        }
    }

    @Override
    public void setButtonEnabled(final Boolean enabled) {
        if (enabled) {
            this.viewTransactionButton.setEnabled(true);
            final ChasTransactionHistoryActivity activity = this;
            this.viewTransactionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Read at click time, not when the button is enabled, so the current picks are
                    // sent: a VISIBLE checked switch gives handleResult(option, true, true), and
                    // an INVISIBLE one gives (option, false, false).
                    String option = activity.subsidyOptions.get(activity.subsidySpinner.getSelectedItemPosition());
                    int visibility = activity.withDrugSwitch.getVisibility();
                    boolean switchVisible = true;
                    if (visibility != View.VISIBLE) {
                        switchVisible = false;
                    }

                    if (switchVisible) {
                        boolean withDrug = activity.withDrugSwitch.isChecked();
                        activity.presenter.handleResult(option, true, withDrug);
                    } else {
                        activity.presenter.handleResult(option, false, false);
                    }

                }
            });
        } else {
            // Removing the listener as well as disabling the button means no click reaches the
            // presenter while it is off.
            this.viewTransactionButton.setEnabled(false);
            this.viewTransactionButton.setOnClickListener(null);
        }
    }

    @Override
    public void updateTransactions(ArrayList<o.ObservableScalarXMap$ScalarDisposable> transactions){
        // Cleared and refilled in place because the adapter holds this instance. The scroll
        // listener's previous total and page are reset to zero, with loading set, so its paging
        // state starts over for the new result set instead of keeping the old list's totals.
        this.transactions.clear();
        this.transactions.addAll(transactions);

        this.scrollListener.previousTotalItemCount = 0;
        this.scrollListener.currentPage = 0;
        this.scrollListener.loading = true;
        this.transactionAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendTransactions(ArrayList<o.ObservableScalarXMap$ScalarDisposable> transactions){
        // Appending leaves the scroll listener's counters alone, since the new page extends the
        // same result set.
        this.transactions.addAll(transactions);
        this.transactionAdapter.notifyDataSetChanged();
    }

    @Override
    public void openWebsite() {
        UiUtils.openUrl(this, "www.chas.sg");
    }


    @Override
    public void openHome() {
        o.AuthRunnerProvider.getAuthRunner().launchActivity(this, this, null);
    }

    /**
     * Handles a failed content load: it shows the error view, hides the progress bar, passes the
     * callback and the error to the write helper, and then shows a fixed connectivity message. It
     * reaches the view through the observer's this$0 field, so the observer passed to the
     * constructor must be non-null.
     */
    public static final class ConnectivityErrorListener
            implements ErrorListener {

        private ContentPresenterCallback observer;

        @Override
        public final void onError(Throwable error) {
            ContentPresenterCallback parent = this.observer;
            parent.this$0.view.setErrorVisible(Boolean.TRUE);
            parent.this$0.view.setProgressVisible(Boolean.FALSE);
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(parent, error);
            parent.this$0.view.showErrorMessage("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
        }

        public ConnectivityErrorListener(final ContentPresenterCallback observer) {
            this.observer = observer;
        }
    }
}
