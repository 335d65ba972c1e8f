/*
 * Lists financial consent forms and disclaimer texts fetched from ConsentRepository, and opens
 * ConsentFormActivity when a form's action button is tapped. onCreate builds an empty list that
 * the activity and its ConsentAdapter share. onResume fetches only while that list is empty, and
 * onPause empties it, so every return to the screen refetches. The adapter picks each row's layout
 * from the item's class, and FormViewHolder builds the form intent from the form's type and status
 * plus the IsMHADataAvailable flag read from the launching intent. Subscriptions are held in a
 * CompositeDisposable that onDestroy clears.
 */
package o;
import app.BaseActivity;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.personalhealth.financialconscent.model.HHDisclaimerText;
import sg.gov.jallelin.healthhub.personalhealth.financialconscent.model.HHFinancialConsentForm;

public class FinancialConsentActivity
        extends BaseActivity {
    /**
     * Built over items, so the adapter and the activity see the same rows.
     */
    ConsentAdapter adapter;
    /**
     * Holds mixed rows of HHDisclaimerText and HHFinancialConsentForm objects; the adapter holds
     * this same instance.
     */
    ArrayList<Object> items;
    /**
     * Made visible each time a fetch starts in onResume.
     */
    ProgressBar progressBar;
    private RecyclerView recyclerView;
    private ConsentRepository consentRepository;
    private CompositeDisposable disposables;
    /**
     * Stays false unless the launching intent sets it. Every form click forwards it to
     * ConsentFormActivity.
     */
    private boolean isMhaDataAvailable = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the intent has no extras bundle, the flag keeps its false default.
        Bundle localBundle = this.getIntent().getExtras();
        if (localBundle != null) {
            this.isMhaDataAvailable = localBundle.getBoolean("IsMHADataAvailable", false);
        }
        this.setContentView(R.layout.activity_financial_consent);
        String str1 = "FINANCIAL CONSENTS";
        Utils.setupActionBar(this, getActionBar(), R.drawable.actionbar_personalhealth, str1);

        View localView = this.findViewById(R.id.financial_consent_recycler_view);
        RecyclerView localRecyclerView = (RecyclerView) localView;
        this.recyclerView = localRecyclerView;
        ArrayList<Object> localObject1 = new ArrayList();
        this.items = localObject1;
        ConsentAdapter localObject2 = new ConsentAdapter(this.items);
        this.adapter = localObject2;
        // The list stays empty here; rows arrive only after the fetch in onResume.
        this.recyclerView.setAdapter(this.adapter);

        this.getApplicationContext();

        LinearLayoutManager localLinearLayoutManager = new
                LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(localLinearLayoutManager);

        localView = this.findViewById(R.id.progressBar);
        ProgressBar obj2 = (ProgressBar) localView;
        this.progressBar = obj2;

        CompositeDisposable obj3 = new CompositeDisposable();
        this.disposables = obj3;

        ApiClient localNavigationComponent = HHApplication.getApiClient();
        ConsentRepository obj4 = localNavigationComponent.createService(ConsentRepository.class);
        this.consentRepository = obj4;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Emptying the list makes the size check in onResume pass, so coming back to the screen
        // always refetches. Notifying the adapter keeps the RecyclerView from binding positions
        // that no longer exist.
        if (this.items != null) {
            this.items.clear();
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The size check skips the fetch when the list already has rows. Passing 0 to
        // setVisibility is View.VISIBLE.
        if ((this.items != null) &&
                (this.items.size() == 0)) {
            this.progressBar.setVisibility(0);
            // Runs fetchConsents on an IO thread and delivers the result to handlers on the main
            // thread; both handlers receive this activity.
            Disposable localDisposable = this.consentRepository.
                    fetchConsents().subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new ConsentsSuccessHandler(this), new ConsentsErrorHandler(this));

            this.disposables.add(localDisposable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes of any pending fetch so its handlers do not run after the activity is
        // destroyed.
        this.disposables.clear();
    }

    @Override
    public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
        try {
            // Results for request code 1001 go to Interceptor.Chain with no callback. Any exception is
            // reported rather than thrown.
            if (paramInt1 == 1001) {

                Interceptor.Chain resultHandler = new Interceptor.Chain(this);
                resultHandler.handleResult(paramInt2, null);
            } else
                super.onActivityResult(paramInt1, paramInt2, paramIntent);
        } catch (Exception e) {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber obj = FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write;
            obj.write(this, e);

        }


    }

    /**
     * Maps each object in the activity's shared list to one row and binds each row from that list
     * by position.
     */
    public final class ConsentAdapter
            extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<Object> items;

        public ConsentAdapter(ArrayList<Object> paramList) {
            this.items = paramList;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
            LayoutInflater localLayoutInflater = LayoutInflater.from(paramViewGroup.getContext());

            RecyclerView.ViewHolder localArticleRecyclerViewHolder;
            switch (paramInt) {
                case 0:
                    View localView1 = localLayoutInflater.inflate(R.layout.item_fc_section_header, paramViewGroup, false);
                    localArticleRecyclerViewHolder = new DisclaimerViewHolder(localView1);
                    break;
                case 1:
                    View localView2 = localLayoutInflater.inflate(R.layout.item_fc_form, paramViewGroup, false);
                    localArticleRecyclerViewHolder = new FormViewHolder(localView2);
                    break;
                default:
                    View localView3 = localLayoutInflater.inflate(R.layout.item_fc_section_header, paramViewGroup, false);
                    localArticleRecyclerViewHolder = new DisclaimerViewHolder(localView3);
            }
            return localArticleRecyclerViewHolder;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The type comes from the holder, so a type -1 holder matches no case and stays
            // unbound. Only a disclaimer at position 0 shows its section header, which puts one
            // header at the top when the list starts with a disclaimer.
            int itemViewType = holder.getItemViewType();
            switch (itemViewType) {
                case 0:
                    DisclaimerViewHolder disclaimerViewHolder = (DisclaimerViewHolder) holder;
                    if (position == 0) {
                        bindDisclaimer(disclaimerViewHolder, position, true);
                    } else {
                        bindDisclaimer(disclaimerViewHolder, position, false);
                    }
                    break;
                case 1:
                    FormViewHolder formViewHolder = (FormViewHolder) holder;
                    HHFinancialConsentForm form = (HHFinancialConsentForm) items.get(position);
                    formViewHolder.title.setText(form.getTitle());
                    formViewHolder.description.setText(Html.fromHtml(form.getDescription()));
                    // Only GIVEN and NOT_GIVEN set the status views. A GIVEN form shows its date
                    // as the day and short month over the year, or "N/A" when parsing returns
                    // null.
                    switch (form.getStatus()) {
                        case GIVEN:
                            String dateStr;
                            Date consentedDate = Utils.parseDate(form.getDate(), false);
                            if (consentedDate != null) {
                                CharSequence charSequence1 = DateFormat.format("dd MMM", consentedDate);
                                CharSequence charSequence2 = DateFormat.format("yyyy", consentedDate);
                                dateStr = charSequence1 + "\n" + charSequence2;
                            } else {
                                dateStr = "N/A";
                            }
                            // Visibility and enabled state are set on every bind because holders
                            // are reused across rows. A given NEFR form shows no action button.
                            if (form.getFormType().equals(HHFinancialConsentForm.FormType.NEFR)) {
                                formViewHolder.actionButton.setVisibility(View.GONE);
                                formViewHolder.actionButton.setEnabled(false);
                            } else {
                                formViewHolder.actionButton.setVisibility(View.VISIBLE);
                                formViewHolder.actionButton.setEnabled(true);
                            }
                            FormViewHolder.getDateView(formViewHolder).setText(dateStr);
                            FormViewHolder.getDateView(formViewHolder).setVisibility(View.VISIBLE);
                            formViewHolder.statusIcon.setBackgroundResource(R.drawable.fs_consent_given);
                            formViewHolder.actionButton.setText("AMEND EFFECTIVE DATE");
                            break;
                        case NOT_GIVEN:
                            FormViewHolder.getDateView(formViewHolder).setVisibility(View.GONE);
                            formViewHolder.statusIcon.setBackgroundResource(R.drawable.fs_consent_not_given);
                            formViewHolder.actionButton.setVisibility(View.VISIBLE);
                            formViewHolder.actionButton.setEnabled(true);
                            formViewHolder.actionButton.setText("GIVE CONSENT");
                            break;
                    }
                    break;
            }
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @Override
        public final int getItemViewType(int paramInt) {
            int localVal;
            // The row type is chosen by class: a disclaimer is 0, a form is 1 and anything else is
            // -1.
            if (items.get(paramInt) instanceof HHDisclaimerText) {
                localVal = 0;
            } else if (items.get(paramInt) instanceof HHFinancialConsentForm) {
                localVal = 1;
            } else {
                localVal = -1;
            }
            return localVal;
        }

        /**
         * Renders the disclaimer text as HTML and shows the section header only when
         * isSectionHeader is true.
         */
        private void bindDisclaimer(DisclaimerViewHolder holder, int position, boolean isSectionHeader) {
            HHDisclaimerText disclaimer = (HHDisclaimerText) items.get(position);
            holder.disclaimerText.setText(Html.fromHtml(disclaimer.getDisclaimerText()));
            if (isSectionHeader) {
                holder.sectionHeader.setVisibility(View.VISIBLE);
            } else {
                holder.sectionHeader.setVisibility(View.GONE);
            }
        }

        public final class DisclaimerViewHolder
                extends RecyclerView.ViewHolder {
            private TextView disclaimerText;
            private RelativeLayout sectionHeader;

            public DisclaimerViewHolder(View paramView) {
                super(paramView);
                this.disclaimerText = paramView.findViewById(R.id.disclaimer_text);
                this.sectionHeader = paramView.findViewById(R.id.section_header);
            }
        }

        /**
         * Looks up its views once at creation and handles clicks on its own action button.
         */
        public final class FormViewHolder
                extends RecyclerView.ViewHolder
                implements View.OnClickListener {
            private TextView description;
            private TextView title;
            private ImageView statusIcon;
            private Button actionButton;
            private TextView updatedDate;
            /**
             * The enclosing adapter, used on click to reach the item list and the activity.
             */
            private ConsentAdapter adapter;

            /**
             * Static accessor for a holder's date view, used by onBindViewHolder.
             */
            static TextView getDateView(FormViewHolder holder) {
                return holder.updatedDate;
            }

            public FormViewHolder(View paramView) {
                super(paramView);
                adapter = ConsentAdapter.this;
                View localView = paramView.findViewById(R.id.fc_updateddate);
                updatedDate = ((TextView) localView);

                localView = paramView.findViewById(R.id.fc_form_title);
                title = ((TextView) localView);

                localView = paramView.findViewById(R.id.fc_form_description);
                description = ((TextView) localView);

                localView = paramView.findViewById(R.id.fc_form_status);
                statusIcon = ((ImageView) localView);

                localView = paramView.findViewById(R.id.btn_fc_action);
                actionButton = ((Button) localView);
                actionButton.setOnClickListener(this);
            }

            @Override
            public final void onClick(View paramView) {
                // The layout position indexes the adapter's items to find the clicked form. Only
                // form rows attach this listener, so the cast expects a form at that position.
                int pos = getLayoutPosition();
                Bundle localBundle = new Bundle();
                FinancialConsentActivity localActivity = adapter.getActivity();
                Intent localIntent = new Intent(localActivity, ConsentFormActivity.class);
                HHFinancialConsentForm form = (HHFinancialConsentForm) adapter.items.get(pos);
                // An MCAF form sends FormType 0, plus ConsentGiven true or false for GIVEN or
                // NOT_GIVEN. Any type other than MCAF or NEFR sends no FormType. Every path adds
                // IsMHADataAvailable and starts ConsentFormActivity.
                switch (form.getFormType()) {
                    case MCAF:
                        localBundle.putInt("FormType", 0);
                        switch (form.getStatus()) {
                            case GIVEN:
                                localBundle.putBoolean("ConsentGiven", true);
                                localBundle.putBoolean("IsMHADataAvailable", adapter.getActivity().isMhaDataAvailable);
                                localIntent.putExtras(localBundle);
                                adapter.getActivity().startActivity(localIntent);
                                break;
                            case NOT_GIVEN:
                                localBundle.putBoolean("ConsentGiven", false);
                                localBundle.putBoolean("IsMHADataAvailable", adapter.getActivity().isMhaDataAvailable);
                                localIntent.putExtras(localBundle);
                                adapter.getActivity().startActivity(localIntent);
                                break;
                            default:
                                localBundle.putBoolean("IsMHADataAvailable", adapter.getActivity().isMhaDataAvailable);
                                localIntent.putExtras(localBundle);
                                adapter.getActivity().startActivity(localIntent);
                                break;
                        }
                        break;
                    // There is no break here, so NEFR adds FormType 1 and then runs the default
                    // steps.
                    case NEFR:
                        localBundle.putInt("FormType", 1);
                    default:
                        localBundle.putBoolean("IsMHADataAvailable", adapter.getActivity().isMhaDataAvailable);
                        localIntent.putExtras(localBundle);
                        adapter.getActivity().startActivity(localIntent);

                }
            }
        }

        /**
         * Returns the enclosing activity, which FormViewHolder uses to start activities and to
         * read isMhaDataAvailable.
         */
        final FinancialConsentActivity getActivity() {
            return FinancialConsentActivity.this;
        }
    }
}
