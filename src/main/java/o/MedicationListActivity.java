/*
 * Shows the medication landing screen: menu rows built from a string array, each with a translated
 * disclaimer, and a survey card in the last position. On creation it sends first-time users to the
 * daily schedule in first-timer mode, runs the update check when logged in, and otherwise asks for
 * login. Results from the screens it starts come back through onActivityResult, and
 * re-authentication after an expired session comes back through onAuthSuccess. Network calls run
 * on the io scheduler and deliver on the main thread. Their subscriptions are kept in one
 * CompositeDisposable, which onDestroy disposes.
 */
package o;
import androidx.recyclerview.widget.RecyclerView;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import android.os.Handler;
import android.os.Message;

public class MedicationListActivity extends app.BaseActivity implements AuthFlow.Listener {
    private RecyclerView recyclerView;
    boolean enabled;
    private PmlApi repository;
    /**
     * Read once in onCreate: when hasSettings is false, the user is treated as first-time.
     */
    private Address userSession;
    private ActionBar actionBar;
    /**
     * Set true only when the first-timer schedule (request 1005) returns OK, just before the
     * download dialog opens.
     */
    boolean downloadRequested;
    boolean initialized;
    private CompositeDisposable disposables;
    /**
     * Rows in the order of the medication_menu_titles array. The adapter holds this same list and
     * reads it by position.
     */
    private ArrayList<MedicationListActivity.MedicationMenuItem> menuItems;

    public MedicationListActivity() {
        this.enabled = true;
        this.downloadRequested = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception during setup goes to AppUtils.onUnexpectedError, so the screen does not
        // crash.
        try {
            // A break out of this labeled block still reaches populateMenu, so the menu is built
            // on every path that does not throw.
            setup: {
                this.actionBar = this.getActionBar();
                this.disposables = new CompositeDisposable();
                this.repository = HHApplication.getApiClient().create(PmlApi.class);
                this.userSession = new Address(this);
                AppUtils.setupActionBar(this, this.actionBar, R.drawable.actionbar_personalhealth, "My Medication");
                this.setContentView(R.layout.activity_medication_list);
                this.bottomNavigation.setActiveItemId(R.id.bottom_nav_item_medication);
                this.getIntent().getExtras();
                this.initialized = true;
                if (!this.userSession.hasSettings()) {
                    // First visit: open the daily schedule in first-timer mode
                    Intent intent = new Intent(this, app.MedicationHomeActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("Type", "Daily Schedule");
                    extras.putBoolean("FirstTimers", true);
                    intent.putExtras(extras);
                    // Request code 1005: onActivityResult starts the download on OK and finishes
                    // this screen on cancel.
                    this.startActivityForResult(intent, 1005);
                    break setup;
                }

                // A logged-in user goes straight to the update check; the menu is still built
                // below.
                if (AppUtils.isLoggedIn(this)) {
                    this.loadMedicationList();
                    break setup;
                }

                // Not logged in: request login with this flow's identifier. The same call is
                // repeated from onAuthSuccess.
                AppUtils.requestLogin(this, "REQUEST_PML_LANDING_CHECK_PML_UPDATE", 0, false);
            }

            this.populateMenu();
        } catch (Exception e) {
            e.getMessage();
            AppUtils.onUnexpectedError();
        }

    }

    /**
     * Adds one row per title that matches, case-insensitively, one of six known names; unknown
     * titles are dropped. Five sections get a translated disclaimer with HTML tags stripped by
     * Html.fromHtml(...).toString(), and Survey gets an empty one. The adapter shows whichever row
     * is last as the survey card, so the array order decides which item gets it.
     */
    private void populateMenu() {
        String[] titles = this.getResources().getStringArray(R.array.medication_menu_titles);
        this.menuItems = new ArrayList();
        String[] entries = titles;
        int count = titles.length;

        for (int index = 0; index < count; ++index) {
            String title = entries[index];
            String disclaimer;
            if (title.equalsIgnoreCase("Medication List")) {
                disclaimer = Html.fromHtml(common.AppUtils.translate(this, "pml_medlist_disclaimer")).toString();
                this.menuItems.add(new MedicationListActivity.MedicationMenuItem(title, disclaimer));
            } else if (title.equalsIgnoreCase("Due Medications")) {
                disclaimer = Html.fromHtml(common.AppUtils.translate(this, "pml_duemed_disclaimer")).toString();
                this.menuItems.add(new MedicationListActivity.MedicationMenuItem(title, disclaimer));
            } else if (title.equalsIgnoreCase("Daily Schedule")) {
                disclaimer = Html.fromHtml(common.AppUtils.translate(this, "pml_dailyschedule_disclaimer")).toString();
                this.menuItems.add(new MedicationListActivity.MedicationMenuItem(title, disclaimer));
            } else if (title.equalsIgnoreCase("Medication Use Report")) {
                disclaimer = Html.fromHtml(common.AppUtils.translate(this, "pml_medusereport_disclaimer")).toString();
                this.menuItems.add(new MedicationListActivity.MedicationMenuItem(title, disclaimer));
            } else if (title.equalsIgnoreCase("Useful Information")) {
                disclaimer = Html.fromHtml(common.AppUtils.translate(this, "pml_usefulinformation_disclaimer")).toString();
                this.menuItems.add(new MedicationListActivity.MedicationMenuItem(title, disclaimer));
            } else if (title.equalsIgnoreCase("Survey")) {
                this.menuItems.add(new MedicationListActivity.MedicationMenuItem(title, ""));
            }
        }

        this.recyclerView = (RecyclerView)this.findViewById(R.id.pmlsubmenu);
        this.getApplicationContext();
        // LinearLayoutManager defaults to a vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(layoutManager);
        MedicationListActivity.MedicationAdapter menuAdapter = new MedicationListActivity.MedicationAdapter(this.menuItems);
        this.recyclerView.setAdapter(menuAdapter);
    }

    /**
     * Shows progress, then asks the server whether the medication list has updates. The reply is
     * handled by UpdateCheckSuccessConsumer or UpdateCheckErrorConsumer on the main thread. This
     * needs repository and disposables, which onCreate sets.
     */
    public final void loadMedicationList() {
        AppUtils.showProgress(this);
        Disposable disposable = this.repository.checkPmlUpdate().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UpdateCheckSuccessConsumer(this), new UpdateCheckErrorConsumer(this));
        // Keeping the subscription lets onDestroy cancel it, so no consumer runs after the
        // activity is gone.
        this.disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        // disposables is still null if onCreate threw before creating it.
        if (this.disposables != null) {
            this.disposables.dispose();
        }
        super.onDestroy();
    }

    /**
     * Only hides the progress indicator. Being static, it needs no activity reference.
     */
    static void reset() {
        AppUtils.hideProgress();
    }

    /**
     * One menu row: the title drives both the header text and the click routing, and the
     * disclaimer fills the description.
     */
    final class MedicationMenuItem {
        String disclaimer;
        String title;

        MedicationMenuItem(String title, String disclaimer) {
            this.title = title;
            this.disclaimer = disclaimer;
        }
    }


    /**
     * Every row except the last is bound as an ItemViewHolder row; the last is a SurveyViewHolder
     * card. The list is the same object as the activity's menuItems.
     */
    public final class MedicationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<MedicationListActivity.MedicationMenuItem> items;

        public MedicationAdapter(List<MedicationListActivity.MedicationMenuItem> items) {
            this.items = items;
        }

        final MedicationListActivity getActivity() {
            return MedicationListActivity.this;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            View view;
            // Type 1 comes from getItemViewType for every row but the last; any other type
            // inflates the survey card.
            if (viewType == 1) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pml_submenu, parent, false);
                holder = new ItemViewHolder(view);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pml_survey, parent, false);
                holder = new SurveyViewHolder(view);
            }

            return holder;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Survey holders need no binding here, because their text is set in their constructor.
            if (holder instanceof ItemViewHolder) {
                // Translated on every bind. The note block is shown only when this text is
                // non-empty.
                String issueContactText = Html.fromHtml(common.AppUtils.translate(getActivity(), "pml_issue_contact_disclaimer")).toString();
                MedicationListActivity.MedicationAdapter.ItemViewHolder itemHolder = (MedicationListActivity.MedicationAdapter.ItemViewHolder)holder;
                // Only the first row carries the contact note and the landing disclaimer
                if (position == 0 && !issueContactText.isEmpty()) {
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    itemHolder.issueContact.setVisibility(0);
                    itemHolder.issueContact.setText(issueContactText);
                    itemHolder.disclaimerView.setVisibility(0);
                    itemHolder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(getActivity(), "pml_landing_disclaimer")));
                } else {
                    // Other rows are also cleared because holders are recycled. Without this, a
                    // holder reused from position 0 would keep its note and disclaimer.
                    itemHolder.issueContact.setVisibility(8);
                    itemHolder.issueContact.setText("");
                    itemHolder.disclaimerView.setVisibility(8);
                    itemHolder.disclaimerView.setText("");
                }

                itemHolder.descView.setText(this.items.get(position).disclaimer);
                // Only the shown header is upper-cased; the stored title keeps its case for click
                // matching.
                itemHolder.headerView.setText(this.items.get(position).title.toUpperCase());
                itemHolder.headerView.setVisibility(0);
                itemHolder.border.setVisibility(0);
            }

        }

        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        @Override
        public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
        }

        // The last row is shown as the survey card
        @Override
        public final int getItemViewType(int position) {
            // Example with six rows: positions 0 to 4 return 1 and position 5 returns 0. With a
            // single row, position 0 is the survey card.
            byte viewType = 1;
            if (position == this.items.size()-1) {
                viewType = 0;
            }

            return viewType;
        }

        /**
         * Finds the row views once. Taps on the bottom panel, the description and the arrow all go
         * to the same onClick.
         */
        public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private View bottomPanel;
            TextView descView;
            TextView headerView;
            TextView disclaimerView;
            TextView issueContact;
            private ImageView arrow;
            View border;
            private MedicationListActivity.MedicationAdapter adapter;

            public ItemViewHolder(View view) {
                super(view);
                this.adapter = MedicationAdapter.this;
                this.issueContact = (TextView)view.findViewById(R.id.pmlsub_issue_contact);
                this.disclaimerView = (TextView)view.findViewById(R.id.pmlsub_disclaimer);
                this.descView = (TextView)view.findViewById(R.id.pmlsub_desc);
                this.headerView = (TextView)view.findViewById(R.id.pmlsub_header);
                this.bottomPanel = view.findViewById(R.id.pmlsub_bottom_panel);
                this.border = view.findViewById(R.id.pml_border);
                this.arrow = (ImageView)view.findViewById(R.id.imageView_arrowRight);
                this.bottomPanel.setOnClickListener(this);
                this.descView.setOnClickListener(this);
                this.arrow.setOnClickListener(this);
            }

            @Override
            public final void onClick(View view) {
                // The position as currently laid out indexes the shared items list.
                int position = this.getLayoutPosition();
                Intent intent = null;
                MedicationListActivity.MedicationMenuItem item = (MedicationListActivity.MedicationMenuItem)adapter.items.get(position);
                Bundle extras;
                // Routes by title, ignoring case. Four titles open fixed screens. Any other
                // non-empty title opens MedicationHomeActivity with the title as its Type extra,
                // so "Daily Schedule" opens it with Type "Daily Schedule".
                if (item.title.equalsIgnoreCase("Medication List")) {
                    intent = new Intent(adapter.getActivity(), MedicationsActivity.class);
                } else if (item.title.equalsIgnoreCase("Due Medications")) {
                    intent = new Intent(adapter.getActivity(), app.DueMedicationActivity.class);
                } else if (item.title.equalsIgnoreCase("Medication Use Report")) {
                    intent = new Intent(this.adapter.getActivity(), MedicationUseReportActivity.class);
                } else if (item.title.equalsIgnoreCase("Useful Information")) {
                    intent = new Intent(this.adapter.getActivity(), UsefulInformationActivity.class);
                } else if (!TextUtils.isEmpty(item.title)) {
                    intent = new Intent(this.adapter.getActivity(), app.MedicationHomeActivity.class);
                    extras = new Bundle();
                    extras.putString("Type", item.title);
                    intent.putExtras(extras);
                }

                // An empty title leaves intent null, so nothing starts.
                if (intent != null) {
                    this.adapter.getActivity().startActivity(intent);
                }

            }
        }

        /**
         * Sets the survey title and HTML description once, at creation; the button opens the
         * survey URL.
         */
        public final class SurveyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private MedicationListActivity.MedicationAdapter adapter;

            public SurveyViewHolder(View view) {
                super(view);
                this.adapter = MedicationAdapter.this;
                ((Button)view.findViewById(R.id.pml_survey_button)).setOnClickListener(this);
                ((TextView)view.findViewById(R.id.pml_survey_title)).setText(AppUtils.getConfigText(getActivity(), "disclaimer_medical_survey_title", false));
                // The parameter variable is reused to hold the message view.
                view = view.findViewById(R.id.pml_survey_msg);
                Spanned description = Html.fromHtml(common.AppUtils.translate(getActivity(), "disclaimer_medical_survey_description", false));
                ((TextView)view).setText(description);
            }

            @Override
            public final void onClick(View view) {
                // The configured text is used when it is non-empty.
                String url = AppUtils.getConfigText(this.adapter.getActivity(), "disclaimer_medical_survey_url", false);
                if (url.isEmpty()) {
                    // Fall back to the URL from the shared configuration
                    MedicationListActivity activity = this.adapter.getActivity();
                    // UrlConfig.instance is created and loaded on the first tap that needs it,
                    // then reused by later taps.
                    if (UrlConfig.instance == null) {
                        UrlConfig.instance = new UrlConfig();
                        UrlConfig.load(activity, UrlConfig.instance);
                    }

                    url = UrlConfig.instance.surveyUrl;
                }

                AppUtils.openUrl(this.adapter.getActivity(), url);
            }
        }
    }

    /**
     * Builds a non-cancelable "Download in progress..." dialog with its title hidden, then passes
     * it to fetchMenu, which hands it to both result consumers.
     */
    final void showDownloadDialog() {
        AlertDialog dialog = (new AlertDialog.Builder(this)).create();
        View view = this.getLayoutInflater().inflate(R.layout.dialog_custom_message, null);
        ((TextView)view.findViewById(R.id.textView_title)).setVisibility(8);
        TextView message = (TextView)view.findViewById(R.id.textView_message);
        message.setTypeface(AppGlobals.getDefaultTypeface());
        message.setText("Download in progress...");
        // Padding is in pixels: 20 above and 20 below the message.
        message.setPadding(0, 20, 0, 20);
        dialog.setView(view);
        dialog.show();
        dialog.setCancelable(false);
        this.fetchMenu(dialog);
    }

    /**
     * With no dialog, the general progress indicator is shown instead. With a dialog, the dialog
     * already shows that work is running.
     */
    final void fetchMenu(Dialog dialog) {
        if (dialog == null) {
            AppUtils.showProgress(this);
        }

        // The list request runs on the io scheduler. Both consumers get the dialog on the main
        // thread, or null when none was passed.
        Disposable disposable = this.repository.getPmlList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MedicationListSuccessConsumer(this, dialog), new MedicationListErrorConsumer(this, dialog));
        this.disposables.add(disposable);
    }

    /**
     * Requests 1001 and 1002 go through Interceptor.Chain whatever the result code. For the rest,
     * -1 is RESULT_OK and 0 is RESULT_CANCELED. Unhandled combinations go to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Login results for 1001 and 1002 are handed to this Chain, with a separate callback
            // object for each request.
            Interceptor.Chain handler = new Interceptor.Chain(this);
            if (requestCode == 1001) {
                handler.handleResult(resultCode, new MedicationListLoginCallback(this));
            } else {
                if (requestCode == 1002) {
                    handler.handleResult(resultCode, new ReloginResultCallback(this));
                    return;
                }

                if (resultCode == -1) {
                    if (requestCode == 1010) {
                        AppUtils.showProgress(this);
                        this.fetchMenu(null);
                    } else if (requestCode == 1005) {
                        // 1005 is the first-timer schedule started in onCreate; OK marks the
                        // download as requested and opens the download dialog.
                        this.downloadRequested = true;
                        this.showDownloadDialog();
                    } else if (requestCode == 1006) {
                        this.startActivity(new Intent(this, MedicationsActivity.class));
                    } else {
                        super.onActivityResult(requestCode, resultCode, data);
                    }
                } else if (resultCode == 0) {
                    // Cancelling the first-timer schedule closes this screen too.
                    if (requestCode == 1005) {
                        this.finish();
                    } else {
                        super.onActivityResult(requestCode, resultCode, data);
                    }
                } else {
                    super.onActivityResult(requestCode, resultCode, data);
                }
            }

        } catch (Exception e) {
            // Any exception is passed, together with this activity, to
            // FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write.
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }
    }

    /**
     * Resumes the call that an expired session interrupted. The update-check identifier retries
     * loadMedicationList when logged in and otherwise asks for login again. The list identifier
     * shows progress and refetches the menu without a dialog. A null or any other identifier does
     * nothing.
     */
    @Override
    public final void onAuthSuccess(String identifier) {
        if (identifier != null) {
            byte action = -1;
            // Each case checks equals after matching the hashCode, so a different string with the
            // same hash leaves action at -1 and nothing runs.
            switch(identifier.hashCode()) {
            case -1153254350:
                if (identifier.equals("IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST")) {
                    action = 1;
                }
                break;
            case 541668267:
                if (identifier.equals("IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE")) {
                    action = 0;
                }
            }

            switch(action) {
            case 0:
                if (AppUtils.isLoggedIn(this)) {
                    this.loadMedicationList();
                } else {
                    AppUtils.requestLogin(this, "REQUEST_PML_LANDING_CHECK_PML_UPDATE", 0, false);
                }
                break;
            case 1:
                AppUtils.showProgress(this);
                this.fetchMenu(null);
            }
        }

    }

    /**
     * On a message whose arg1 is 1, shows the download dialog on the thread the handler runs on.
     * Null messages and other values are ignored.
     */
    public static final class DownloadDialogHandler extends Handler {
        private MedicationListActivity activity;

        public DownloadDialogHandler(MedicationListActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            if (message != null && message.arg1 == 1) {
                this.activity.showDownloadDialog();
            }

        }
    }

    /**
     * Uses the same arg1 == 1 check, but finishes the activity instead.
     */
    static final class FinishHandler extends Handler {
        private MedicationListActivity activity;

        FinishHandler(MedicationListActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            if (message != null && message.arg1 == 1) {
                this.activity.finish();
            }

        }
    }
}
