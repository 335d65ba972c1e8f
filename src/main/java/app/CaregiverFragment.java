/*
 * Runs a form screen for adding or editing a caregiver, with name, email, contact number, an NRIC
 * field and a checklist of options. onCreateView reads the arguments: in add mode it asks
 * caregiverApi for the options, and the consumers get the result on the main thread; in edit mode
 * it takes the options from the passed CaregiverInfo and counts the ones already selected.
 * OptionAdapter draws each option with a checkbox, and row 0 acts as select-all. Its listener
 * keeps the shared fields options, selectedCount, selectableCount, lastUnchecked and hasSelection
 * in step, and skips changes while suppressListener is set. The finish button runs saveCaregiver,
 * which validates the form and sends an add or update call, and onDestroyView clears every pending
 * call.
 */
package app;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import o.HHApplication;
import o.AppHelper;

public class CaregiverFragment extends BaseFragment implements o.AuthFlow.Listener {

    /**
     * Backs the checklist: the adapter reads it, the checkbox listener changes the selected flags,
     * and saveCaregiver copies it into caregiver.
     */
    ArrayList<CaregiverOption> options;
    ListView optionList;
    OptionAdapter adapter;
    private EditText nameEdit;
    private EditText emailEdit;
    EditText contactEdit;
    private EditText nricEdit;
    private Button finishButton;
    private ActionBar actionBar;
    private String nric;
    /**
     * Taken from the "IsEdit" argument; stays false when there are no arguments.
     */
    boolean isEdit;
    o.CaregiverInfo caregiver;
    /**
     * Count of checked rows other than row 0. It starts at -1 and is set to 0 only in edit mode.
     * Checking a row raises it, unchecking lowers it, and reaching selectableCount marks row 0
     * selected.
     */
    int selectedCount = -1;
    int selectableCount = 10;
    /**
     * While true, the checkbox listener ignores changes, so binding rows with setChecked does not
     * change any state. getView clears it once the last position is bound.
     */
    boolean suppressListener;
    /**
     * Position of the row most recently unchecked on its own, or -1. Unchecking that row also
     * clears row 0; this value then stops the later row-0 uncheck from clearing every other
     * option. The row-0 branch sets it back to -1.
     */
    int lastUnchecked = -1;
    boolean hasSelection;
    private o.CaregiverRepository caregiverApi;
    private CompositeDisposable subscriptions;
    private Bundle arguments;

    /**
     * Makes the list tall enough to show all rows at once. It measures every row the adapter
     * gives, adds them up, and adds a divider between each pair. Example: 3 rows of 40px with 2px
     * dividers give 120 + 2*2 = 124.
     */
    public static void setListViewHeight(ListView listView) {
        ListAdapter listadp = listView.getAdapter();
        if (listadp != null) {
            int totalHeight = 0;
            // Once the list has a width, rows are measured AT_MOST that width; before layout the
            // width is 0, so they are measured UNSPECIFIED.
            int desiredWidth = listView.getWidth() > 0
                    ? View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            View listItem = null;
            for (int i = 0; i < listadp.getCount(); i++) {
                // The row from the previous pass is handed back as convertView, so one view is
                // rebound and measured for each position.
                listItem = listadp.getView(i, listItem, listView);
                if (i == 0) {
                    listItem.setLayoutParams(new ViewGroup.LayoutParams(listView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                totalHeight += listItem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalHeight + (listView.getDividerHeight() * (listadp.getCount() - 1));
            listView.setLayoutParams(params);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_caregiver, container, false);

        // All setup is inside this try. An exception is logged, and the partly set-up view is
        // still returned.
        try {
            final CaregiverFragment fragment = this;

            fragment.actionBar = getHostActivity().getActionBar();
            fragment.subscriptions = new CompositeDisposable();
            fragment.caregiverApi = HHApplication.getApiClient().create(o.CaregiverRepository.class);
            fragment.arguments = getArguments();
            fragment.options = new ArrayList<>();
            final ArrayList<String> selected = new ArrayList<>();
            fragment.nameEdit = (EditText) rootView.findViewById(R.id.edittext_name);
            fragment.emailEdit = (EditText) rootView.findViewById(R.id.edittext_email);
            fragment.contactEdit = (EditText) rootView.findViewById(R.id.edittext_contact_no);
            fragment.nricEdit = (EditText) rootView.findViewById(R.id.edittext_caregiver_nric);
            fragment.finishButton = (Button) rootView.findViewById(R.id.finish);
            // Runs saveCaregiver, then hides the soft keyboard using the contact field's window
            // token.
            fragment.finishButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CaregiverFragment.saveCaregiver(fragment);

                    //hide keyboard
                    InputMethodManager inputManager = (InputMethodManager) fragment.getHostActivity().getSystemService( Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(fragment.contactEdit.getWindowToken(), 0);
                }
            });

            if (arguments != null) {
                isEdit = arguments.getBoolean("IsEdit");
                caregiver = arguments.getParcelable("Caregiver");
            }

            // Add mode may have no caregiver argument, so an empty CaregiverInfo is made for
            // saveCaregiver to fill.
            caregiver = caregiver == null ? new o.CaregiverInfo() : caregiver;

            if (!isEdit) {
                AppUtils.setupActionBar(getHostActivity(), fragment.actionBar,
                        R.drawable.actionbar_familyhealth,
                        fragment.getString(R.string.caregiver_add_title));

                // The raw "NRIC" argument is kept in nric, and nricEdit shows its formatted form.
                // saveCaregiver later stores the trimmed nric as caregiverNric.
                fragment.nric = arguments != null ? arguments.getString("NRIC") : "";
                fragment.nricEdit.setText(arguments != null ? AppUtils.formatNric(arguments.getString("NRIC")) : "");
                CommonUtils.logScreenView(fragment.getActivity(), fragment.getString(R.string.caregiver_screen_add));
                //getOptions

                try {
                    AppUtils.setProgressVisible(fragment.getHostActivity());
                    // Kept in subscriptions so onDestroyView can dispose it if the view goes away
                    // before the response arrives.
                    fragment.subscriptions.add(fragment.caregiverApi.getCaregiverOptions()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DetailResponseConsumer(fragment), new DetailErrorConsumer(fragment)));
                } catch (Exception e) {
                    e.getMessage();
                    AppUtils.logError();
                }
            } else {
                AppUtils.setupActionBar(getHostActivity(), fragment.actionBar,
                        R.drawable.actionbar_familyhealth,
                        fragment.getString(R.string.caregiver_edit_title));
                // The "Caregiver" parcelable is read again here to fill the form fields.
                o.CaregiverInfo caregiver1 = (arguments != null) ? arguments
                        .getParcelable("Caregiver") : null;
                fragment.nric = caregiver1.nric;

                String caregiverNric = caregiver1.caregiverNric;

                fragment.nricEdit.setText(caregiverNric);
                fragment.emailEdit.setText(caregiver1.email);
                fragment.contactEdit.setText(caregiver1.contactNo);
                fragment.nameEdit.setText(caregiver1.name);
                fragment.finishButton.setText(fragment.getString(R.string.ff_update));
                // The list is shared with caregiver, so checkbox changes update caregiver.options
                // directly.
                fragment.options = fragment.caregiver.options;
                fragment.selectedCount = 0;
                // Row 0 is left out of the selectable rows. Example: with 5 options,
                // selectableCount is 4, and checking the fourth row makes selectedCount 4 and
                // selects row 0.
                fragment.selectableCount = fragment.options.size() - 1;
                for (CaregiverOption option : fragment.options) {
                    // Counts selected options whose code is not "All", with case ignored.
                    if (option.selected && !option.code.equalsIgnoreCase("All")) {
                        fragment.selectedCount++;
                    }
                }
                // An edited caregiver is taken to have a selection already; saving checks the
                // options again.
                fragment.hasSelection = true;
                // Stops the listener while the first bindings call setChecked with the stored
                // states.
                fragment.suppressListener = true;
                CommonUtils.logScreenView(fragment.getActivity(), fragment.getString(R.string.caregiver_screen_edit));
            }

            final CaregiverFragment crf = this;
            fragment.optionList = (ListView) rootView.findViewById(R.id.health_record_list);
            // The inner adapter is created on this fragment instance, so it reads this fragment's
            // options and flags.
            crf.adapter = crf.new OptionAdapter(fragment.getHostActivity());
            fragment.optionList.setAdapter(crf.adapter);
            crf.adapter.notifyDataSetChanged();
            // Posting the measurement lets it run after layout, when optionList.getWidth() is no
            // longer 0.
            fragment.optionList.post(new Runnable() {
                @Override
                public void run() {
                    setListViewHeight(fragment.optionList);
                }
            });
            fragment.nameEdit.setTypeface(AppHelper.getRegularFont());
            fragment.emailEdit.setTypeface(AppHelper.getRegularFont());
            fragment.contactEdit.setTypeface(AppHelper.getRegularFont());
            fragment.nricEdit.setTypeface(AppHelper.getRegularFont());
            fragment.finishButton.setTypeface(AppHelper.getBoldFont());

        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Disposes pending server calls, so their consumers do not run against a destroyed view.
        // The container can still be reused.
        if (subscriptions != null) {
            subscriptions.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1001 opens the caregiver list from the context held by o.Interceptor.Chain, with
        // the same flags that onAuthSuccess uses. Any other request goes to the superclass.
        if (requestCode == 1001) {
            o.Interceptor.Chain holder = new o.Interceptor.Chain(getContext());
            Intent intent = new Intent(holder.context, o.CaregiverListActivity.class);
            intent.setFlags(603979776);
            holder.context.startActivity(intent);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onAuthSuccess(String action) {
        Intent intent = new Intent(getContext(), o.CaregiverListActivity.class);
        intent.setFlags(603979776);
        startActivity(intent);
    }

    // Reads the form, validates it and sends the caregiver to the server
    static void saveCaregiver(CaregiverFragment fragment) {
        // Trimmed values are written to caregiver before validation, so they stay in the object
        // even when validation fails.
        fragment.caregiver.email = fragment.emailEdit.getText().toString().trim();
        fragment.caregiver.contactNo = fragment.contactEdit.getText().toString().trim();
        fragment.caregiver.name = fragment.nameEdit.getText().toString().trim();
        String caregiverNric = fragment.nric;
        caregiverNric = caregiverNric.trim();

        //validation part starts
        if (fragment.caregiver.name.isEmpty()) {
            o.AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(R.string.caregiver_empty_name), true);
            return;
        }
        if (fragment.caregiver.email.isEmpty()) {
            o.AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(R.string.caregiver_empty_email), true);
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(fragment.caregiver.email).matches()) {
            o.AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(R.string.caregiver_invalid_email), true);
            return;
        }

        if (fragment.caregiver.contactNo.isEmpty()) {
            o.AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(R.string.caregiver_empty_contact), true);
            return;
        }
        if (fragment.caregiver.contactNo.length() < 8) {
            o.AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(R.string.caregiver_invalid_contact), true);
            return;
        }
        if (!(fragment.caregiver.contactNo.startsWith("6") ||
                fragment.caregiver.contactNo.startsWith("8") ||
                fragment.caregiver.contactNo.startsWith("9")
        ))
        {
            o.AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(R.string.caregiver_invalid_contact), true);
            return;
        }
        // hasSelection is worked out again from the options.
        fragment.hasSelection = false;
        for (CaregiverOption option : fragment.options) {
            if (option.selected)
                fragment.hasSelection = true;
        }
        if (!fragment.hasSelection) {
            o.AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(R.string.caregiver_select_record), true);
            return;
        }
        //validation part ends

        AppUtils.setProgressVisible(fragment.getHostActivity());
        fragment.caregiver.options = fragment.options;
        fragment.caregiver.caregiverNric = caregiverNric;

        // Chooses update or add from the "IsEdit" argument read again, not from the isEdit field.
        // The consumers get the result on the main thread.
        fragment.subscriptions.add((fragment.arguments.getBoolean("IsEdit") ?
                    fragment.caregiverApi.updateCaregiver(fragment.caregiver) :
                    fragment.caregiverApi.addCaregiver(fragment.caregiver))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateResponseConsumer(fragment),
                        new UpdateErrorConsumer(fragment))
        );
    }

    /**
     * The row count and data come from fragment.options rather than from the ArrayAdapter's own
     * items.
     */
    public final class OptionAdapter extends ArrayAdapter<String> {

        private Context context;
        private int layoutRes = R.layout.item_caregiver_option;
        final CaregiverFragment fragment;

        public OptionAdapter(Context context) {
            super(context, R.layout.item_caregiver_option);
            this.fragment = CaregiverFragment.this;
            this.context = context;
        }

        @Override
        public final int getCount() {
            return this.fragment.options.size();
        }

        @Override
        public final View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            final ViewHolder holder;
            if (convertView == null) {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                view = inflater.inflate(layoutRes, parent, false);
                holder = new ViewHolder();
                holder.label = (TextView) view.findViewById(R.id.rtypes);
                holder.checkBox = (OptionCheckBox) view. findViewById(R.id.item);
                view.setTag(holder);

            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            holder.label.setTypeface(AppHelper.getRegularFont());
            holder.checkBox.setTypeface(AppHelper.getRegularFont());
            if (position == 0)
                holder.label.setTypeface(AppHelper.getBoldFont());
            // Both branches set the checkbox to the option's selected flag. setChecked runs before
            // this binding's listener is attached. On a reused view, the listener from its last
            // binding is still in place, and suppressListener decides whether it acts.
            if (!fragment.isEdit) {
                if (fragment.options.get(position).selected) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
            } else {
                holder.checkBox.setChecked(fragment.options.get(position).selected);
            }
            // Listens for checkbox changes on one position and also acts as a Runnable, so the
            // list refresh can be posted after the change is handled.
            final class OptionCheckListener  implements CompoundButton.OnCheckedChangeListener, Runnable {
                private OptionAdapter adapter;
                private View view;
                private int position;

                OptionCheckListener(OptionAdapter adapter,
                                           View view,
                                           final int position) {

                    this.adapter = adapter;
                    this.view = view;
                    this.position = position;
                }

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!adapter.fragment.suppressListener) {
                        ViewHolder holder = (ViewHolder) this.view.getTag();
                        // Checking row 0 selects every option. Unchecking it clears every option
                        // only when no single row was unchecked just before.
                        if (position == 0) {
                            if (isChecked) {
                                adapter.fragment.options.get(0).selected = true;
                                adapter.fragment.hasSelection = true;
                                for (CaregiverOption option : adapter.fragment.options) {
                                    option.selected = true;
                                }
                            } else {
                                adapter.fragment.options.get(0).selected = false;
                                adapter.fragment.hasSelection = false;
                                if (adapter.fragment.lastUnchecked < 0) {
                                    for (CaregiverOption option : adapter.fragment.options) {
                                        option.selected = false;
                                    }
                                }
                                adapter.fragment.lastUnchecked = -1;
                            }
                        } else {
                            if (isChecked) {
                                adapter.fragment.lastUnchecked = -1;
                                adapter.fragment.options.get(position).selected = true;
                                adapter.fragment.selectedCount++;
                                // Checking APPOINTMENTS_TRXN also selects APPOINTMENTS_VIEW if it
                                // is unchecked. Unchecking APPOINTMENTS_VIEW, below, clears
                                // APPOINTMENTS_TRXN.
                                if (adapter.fragment.options.get(position).code.equals("APPOINTMENTS_TRXN")) {
                                    CaregiverOption viewAppointmentsOpt =null;
                                    for (CaregiverOption option : adapter.fragment.options) {
                                        if (option.code.equals("APPOINTMENTS_VIEW")&&!option.selected){
                                            viewAppointmentsOpt = option;
                                            viewAppointmentsOpt.selected = true;
                                        }
                                    }
                                }

                                if (adapter.fragment.selectedCount == adapter.fragment.selectableCount)
                                    adapter.fragment.options.get(0).selected = true;
                            } else {
                                if (adapter.fragment.options.get(position).code.equals("APPOINTMENTS_VIEW")) {
                                    for (CaregiverOption option : adapter.fragment.options) {
                                        if (option.code.equals("APPOINTMENTS_TRXN")&&option.selected)
                                            option.selected = false;
                                    }
                                }

                                adapter.fragment.selectedCount--;
                                adapter.fragment.lastUnchecked = position;
                                adapter.fragment.options.get(position).selected = false;

                                // Unchecking any single row clears row 0, since not all rows are
                                // selected any more.
                                if (adapter.fragment.options.get(0).selected) {
                                    adapter.fragment.options.get(0).selected = false;
                                }
                            }
                        }
                        // The refresh is posted, not run here, so notifyDataSetChanged runs after
                        // this callback returns and all rows are redrawn from options.
                        adapter.fragment. optionList.post(this);
                    }
                }

                @Override
                public void run() {
                    this.adapter. fragment.adapter.notifyDataSetChanged();
                }
            }
            holder.checkBox.setOnCheckedChangeListener(new OptionCheckListener(this, view, position));

            CaregiverOption item = fragment.options.get(position);
            holder.label.setText(item.label);
            final OptionAdapter adapter = this;
            //to have links within checklist option
            if (fragment.options.get(position).code.equals("APPOINTMENTS_TRXN")) {
                //create span for textView in this item only
                ClickableSpan mClickableSpan = new ClickableSpan() {

                    @Override
                    public void onClick(View textView) {
                        // Loads the HTML text stored under "Caregiver-SpecificInstitution", with
                        // zero-width spaces removed, into a WebView. The WebView is shown in a
                        // dialog with a CLOSE button.
                        String trialStatement1 = AppUtils.getPreference(adapter.getContext(), "Caregiver-SpecificInstitution", Boolean.FALSE);
                        WebView webview = new WebView(adapter.fragment.getHostContext());
                        o.GeneralUtils.configureWebView(webview);
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(adapter.fragment.getContext(), R.style.CaregiverDialogTheme);
                        webview.loadDataWithBaseURL(null, trialStatement1.replace("\u200B", ""), "text/html", "UTF-8", null);
                        builder.setView(webview);
                        o.CloseDialogListener listener = new o.CloseDialogListener();
                        builder.setPositiveButton("CLOSE", listener);
                        builder.show();
                    }

                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        super.updateDrawState(textPaint);
                        textPaint.setUnderlineText(true);
                        adapter.fragment.setShortcut();
                        textPaint.setColor(-16737844);
                    }
                };
                // Example: "Book_$terms$" becomes "Book $terms$", so start is 5 and end is 11.
                // With the '$' marks removed the text is "Book terms", and the span 5 to 10 covers
                // "terms". end-1 makes up for the first '$' that was removed.
                String label = item.label;
                label = label.replace("_", " ");
                int start = label.indexOf("$");
                int end = -1;
                if (start != -1) {
                    end = label.indexOf("$", start + 1);
                }
                if (start != -1 && end != -1) {
                    CharSequence sequence = label.replace("$", "");
                    SpannableString spannableString = new SpannableString(sequence);

                    spannableString.setSpan(mClickableSpan, start, end - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    holder.label.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.label.setText(spannableString);
                }
            }
            // Every row gets o.NoOpClickListener as its click handler, so a row tap does not reach
            // the list; only the checkbox and link respond.
            holder.label.setTag(item);
            view.setOnClickListener(new o.NoOpClickListener());
            // Binding the last position turns the listener back on, so user taps after the first
            // full pass change the options.
            if (position == (fragment.options.size() - 1)) {
                fragment.suppressListener = false;
            }
            return view;
        }



        /**
         * Caches the label and checkbox of a row, stored as the row's tag, so a reused row skips
         * findViewById.
         */
        final class ViewHolder {
            TextView label;
            OptionCheckBox checkBox;
        }
    }
}
