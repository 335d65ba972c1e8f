/*
 * Most of the screen's logic lives in static methods that take the fragment, so that its nested
 * listeners and the observers handed to subscribe can drive it. onCreateView finds every view,
 * builds the menu, info and form dialogs, and only then calls loadGrowth, which starts the
 * latest-growth and details requests in parallel through the navigator. Shared fields such as
 * growthRecords, displayedResponse and selectedTab carry the loaded data between the refresh
 * methods; refreshChart reads them to fill the percentile views and load the chart page. The form
 * follows its own path: a debounced watcher runs a check, validateInput sets a status,
 * refreshInputs gates the save button, and saveGrowthData sends the values until
 * onValidationSuccess clears the form and reloads.
 */
package o;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.BaseFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetChildGrowthDetailsResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetLatestChildGrowthResponse;
import sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.WebService.HHGetGrowthChartRelatedContentResponse;
import android.text.method.DigitsKeyListener;

/**
 * A child's growth chart screen. It shows the child's latest measurements with the growth message
 * and range of its age, one chart tab per measurement (0 head circumference, 1 height, 2 weight,
 * 3 BMI) with its percentile, reading related to the child's age, and a form dialog to record a
 * new measurement whose fields are checked as they are typed. The host activity
 * (GrowthChartNavigator) gives the requests and opens the screens the fragment leads to; the
 * "AgeInMonths" argument is the child's age.
 */
public class GrowthChartFragment extends BaseFragment {

    /**
     * The host activity uses this as the fragment's tag when adding it, and getLogTag returns it.
     */
    static final String TAG = GrowthChartFragment.class.getName();
    /** The growth types of the tabs, as the records name them. */
    private static final String[] GROWTH_TYPES = {"HEAD", "HEIGHT", "WEIGHT", "BMI"};
    /**
     * A local asset page; refreshChart appends the measurement type, the age and the value as
     * query parameters.
     */
    private static final String CHART_PAGE = "file:///android_asset/htmls/eHealthBookChart/index.html";
    /**
     * Apart from null, which stands for an empty field, these are the only two statuses
     * validateInput returns; refreshInputs compares against them with equals.
     */
    static final String ACCEPTABLE = "Acceptable";
    static final String RANGE_ERROR = "Error";

    /**
     * Set in onAttach to the host context; every request and every navigation goes through it.
     */
    GrowthChartNavigator navigator;
    /**
     * Read from the "AgeInMonths" argument in onCreateView; it is 0 when no arguments were given.
     */
    private int ageInMonths;
    /**
     * Index into GROWTH_TYPES and the four tab views, valid only from 0 to 3; it starts at 1, so
     * the height tab is the first one selected.
     */
    int selectedTab = 1;

    /**
     * onDestroy disposes whichever of these is not null; updateSummary also treats a null
     * relatedContentDisposable as meaning that related content has not been requested yet.
     */
    Disposable childGrowthDisposable;
    Disposable growthDetailsDisposable;
    Disposable validationDisposable;
    Disposable relatedContentDisposable;
    GetLatestChildGrowthResponse childGrowthResponse;
    GetChildGrowthDetailsResponse growthDetails;
    /**
     * Details read by refreshChart and by the tab click listeners; while it is null, refreshChart
     * falls back to growthRecords and tab clicks are ignored.
     */
    GetChildGrowthDetailsResponse displayedResponse;
    ValidationResponse validationResponse;
    HHGetGrowthChartRelatedContentResponse relatedContentResponse;
    /**
     * A single final list that loadGrowthRecords clears and refills and limitTabToAge may trim;
     * findRecord, updateTabs and updateSummary all read it.
     */
    final List<GetLatestChildGrowthResponse.GrowthInfoTemplate> growthRecords = new ArrayList<>();
    String growthMessage;
    String growthRange;
    Boolean showingEmptyState = Boolean.FALSE;
    /**
     * Each field is null for an empty field and otherwise ACCEPTABLE or RANGE_ERROR; the input
     * checks write them and resetForm clears them.
     */
    String headValidation;
    String heightValidation;
    String weightValidation;

    View progressView;
    View loadingView;
    View chartSection;
    View emptySection;
    View tabSection;
    View percentileSection;
    View legendSection;
    View messageSection;
    WebView chartView;
    WebView contentWebView;
    TextView firstTab;
    TextView secondTab;
    TextView thirdTab;
    TextView fourthTab;
    private TextView percentileValue;
    private TextView percentileDescription;
    private TextView messageText;
    private TextView summaryText;
    private TextView relatedContentText;
    Button actionButton;
    EmptyStateView emptyStateView;

    /**
     * All three dialogs are built once per view in onCreateView and dismissed in onDestroyView.
     */
    AlertDialog menuDialog;
    AlertDialog logoDialog;
    AlertDialog infoDialog;
    EditText headInput;
    EditText heightInput;
    EditText weightInput;
    TextView headLabel;
    TextView heightLabel;
    TextView weightLabel;
    TextView headHint;
    TextView heightHint;
    TextView weightHint;
    TextView headError;
    TextView heightError;
    TextView weightError;
    private Button saveButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast fails when the host context does not implement GrowthChartNavigator.
            navigator = (GrowthChartNavigator) context;
        } catch (ClassCastException e) {
            // Rethrown with the context's text, so the crash names the host that lacks the
            // interface.
            throw new ClassCastException(context.toString() + " must implement GrowthChartNavigator");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Falls back to 0 both when there are no arguments and when the key is absent.
        ageInMonths = getArguments() != null ? getArguments().getInt("AgeInMonths", 0) : 0;
        View view = inflater.inflate(R.layout.fragment_growth_chart, group, false);

        progressView = view.findViewById(R.id.growth_chart_progress);
        loadingView = view.findViewById(R.id.growth_chart_loading);
        chartSection = view.findViewById(R.id.growth_chart_section);
        emptySection = view.findViewById(R.id.growth_empty_section);
        tabSection = view.findViewById(R.id.growth_tab_section);
        percentileSection = view.findViewById(R.id.growth_percentile_section);
        legendSection = view.findViewById(R.id.growth_legend_section);
        messageSection = view.findViewById(R.id.growth_message_section);
        chartView = view.findViewById(R.id.growth_chart_webview);
        contentWebView = view.findViewById(R.id.growth_content_webview);
        firstTab = view.findViewById(R.id.growth_tab_head);
        secondTab = view.findViewById(R.id.growth_tab_height);
        thirdTab = view.findViewById(R.id.growth_tab_weight);
        fourthTab = view.findViewById(R.id.growth_tab_bmi);
        percentileValue = view.findViewById(R.id.growth_percentile_value);
        percentileDescription = view.findViewById(R.id.growth_percentile_description);
        messageText = view.findViewById(R.id.growth_message);
        summaryText = view.findViewById(R.id.growth_summary);
        relatedContentText = view.findViewById(R.id.growth_related_content);
        actionButton = view.findViewById(R.id.growth_add_button);

        // The empty state's button opens the form, so the first measurement can be entered.
        emptyStateView = new EmptyStateView(view.findViewById(R.id.growth_chart_empty), new Runnable() {
            @Override
            public final void run() {
                showLogoDialog(GrowthChartFragment.this);
            }
        });
        view.findViewById(R.id.growth_empty_button).setOnClickListener(new EmptyStateButtonClickListener(this));
        view.findViewById(R.id.growth_chart_menu).setOnClickListener(new MenuToggleClickListener(this));
        view.findViewById(R.id.growth_chart_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                infoDialog.show();
            }
        });
        firstTab.setOnClickListener(new HeadTabClickListener(this));
        secondTab.setOnClickListener(new HeightTabClickListener(this));
        thirdTab.setOnClickListener(new WeightTabClickListener(this));
        fourthTab.setOnClickListener(new BmiTabClickListener(this));
        actionButton.setOnClickListener(new AddMeasurementClickListener(this));
        // Starts disabled; onChildGrowthLoading disables it again each time the measurements are
        // requested.
        actionButton.setEnabled(false);

        // Set before refreshChart first calls loadUrl, so the chart page's scripts run from the
        // first load.
        chartView.getSettings().setJavaScriptEnabled(true);
        chartView.setWebViewClient(new PercentileWebViewClient(this));
        // A TextView needs a movement method for link spans in its text to react to taps;
        // showRelatedContent puts such a span on this text.
        relatedContentText.setMovementMethod(LinkMovementMethod.getInstance());

        // Inflated with no parent, because the dialog supplies its own window once setView
        // attaches the layout.
        View menuView = inflater.inflate(R.layout.growth_menu_dialog, null);
        menuDialog = new AlertDialog.Builder(getContext()).setView(menuView).create();
        menuView.findViewById(R.id.growth_menu_chart).setOnClickListener(new GrowthChartClickListener(this));
        menuView.findViewById(R.id.growth_menu_close).setOnClickListener(new MenuCloseClickListener(this));
        menuView.findViewById(R.id.growth_menu_cancel).setOnClickListener(new MenuCancelClickListener(this));

        View infoView = inflater.inflate(R.layout.growth_info_dialog, null);
        infoDialog = new AlertDialog.Builder(getContext()).setView(infoView).create();
        infoView.findViewById(R.id.growth_info_close).setOnClickListener(new GrowthInfoDismissListener(this));
        TextView infoText = infoView.findViewById(R.id.growth_info_text);
        String info = getString(R.string.growth_info_text);
        String link = getString(R.string.growth_info_link);
        SpannableString infoSpan = new SpannableString(info + " " + link);
        // The span starts one character past the text plus the joining space, so only the link
        // part is tappable; with info "Read" (4 chars), it covers from index 5 to the end.
        infoSpan.setSpan(new GrowthLinkSpan(this), info.length() + 1, infoSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        infoText.setText(infoSpan);
        infoText.setMovementMethod(LinkMovementMethod.getInstance());

        View formView = inflater.inflate(R.layout.growth_form_dialog, null);
        logoDialog = new AlertDialog.Builder(getContext()).setView(formView).create();
        headInput = formView.findViewById(R.id.growth_head_input);
        heightInput = formView.findViewById(R.id.growth_height_input);
        weightInput = formView.findViewById(R.id.growth_weight_input);
        headLabel = formView.findViewById(R.id.growth_head_label);
        heightLabel = formView.findViewById(R.id.growth_height_label);
        weightLabel = formView.findViewById(R.id.growth_weight_label);
        headHint = formView.findViewById(R.id.growth_head_hint);
        heightHint = formView.findViewById(R.id.growth_height_hint);
        weightHint = formView.findViewById(R.id.growth_weight_hint);
        headError = formView.findViewById(R.id.growth_head_error);
        heightError = formView.findViewById(R.id.growth_height_error);
        weightError = formView.findViewById(R.id.growth_weight_error);
        saveButton = formView.findViewById(R.id.growth_form_save);
        // Each field gets its own digit limits: head allows 2 integer digits, height and weight
        // allow 3, and all allow 1 decimal digit.
        headInput.setKeyListener(new HeadInputKeyListener(false, true));
        heightInput.setKeyListener(new HeightInputKeyListener(false, true));
        weightInput.setKeyListener(new WeightInputKeyListener(false, true));
        // Each check Runnable is created once and reused for every keystroke, so removeCallbacks
        // in watch can find and cancel the pending run.
        watch(headInput, new HeadInputCheck(this));
        watch(heightInput, new HeightInputCheck(this));
        watch(weightInput, new WeightInputCheck(this));
        saveButton.setOnClickListener(new FormSaveClickListener(this));
        formView.findViewById(R.id.growth_form_clear).setOnClickListener(new FormClearClickListener(this));
        formView.findViewById(R.id.growth_form_close).setOnClickListener(new FormCloseClickListener(this));
        // All three statuses are still null here, so the save button starts disabled.
        refreshInputs(this);

        // Called last, after every view and dialog has been assigned, because the request
        // callbacks may update any of them.
        loadGrowth(this);
        return view;
    }

    @Override
    public void onDestroy() {
        // Disposing stops any response that is still in flight from reaching views that are being
        // torn down.
        for (Disposable disposable : new Disposable[]{childGrowthDisposable, growthDetailsDisposable, validationDisposable, relatedContentDisposable}) {
            if (disposable != null) {
                disposable.dispose();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // A dialog still showing when its view goes away would leak its window, so each one is
        // dismissed first.
        for (AlertDialog dialog : new AlertDialog[]{menuDialog, logoDialog, infoDialog}) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        super.onDestroyView();
    }

    /** A field is checked half a second after the last keystroke, not on every one. */
    private static void watch(final EditText input, final Runnable check) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public final void afterTextChanged(Editable s) {
                // Cancels the check left pending by the previous keystroke; typing "1", "2" and
                // "3" within half a second runs the check only once, on "123".
                input.removeCallbacks(check);
                input.postDelayed(check, 500);
            }
        });
    }

    static String getLogTag() {
        return TAG;
    }

    /** Asks for the latest measurements (summary and records) and the latest record's details. */
    private static void loadGrowth(GrowthChartFragment fragment) {
        // Both requests run on the io scheduler and report on the main thread, so their observers
        // can touch views; the two results may arrive in either order.
        fragment.navigator.getLatestChildGrowth().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ChildGrowthObserver(fragment));
        fragment.navigator.getChildGrowthDetails().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new GrowthChartDetailsObserver(fragment));
    }

    static void toggleMenu(GrowthChartFragment fragment) {
        if (fragment.menuDialog.isShowing()) {
            fragment.menuDialog.dismiss();
        } else {
            fragment.menuDialog.show();
        }
    }

    static void onTokenExpired(GrowthChartFragment fragment) {
        fragment.navigator.onTokenExpired();
    }

    /** A request started: the soft keyboard of the form goes away so the loading view shows. */
    static void showLoading(GrowthChartFragment fragment) {
        // Nothing happens when the fragment has no activity or no view holds focus.
        View focus = fragment.getActivity() != null ? fragment.getActivity().getCurrentFocus() : null;
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is closed through the focused view's window token; the flag 0 asks for
            // no special behaviour.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** No new measurement can be added until the latest ones have arrived. */
    static void onChildGrowthLoading(GrowthChartFragment fragment) {
        fragment.actionButton.setEnabled(false);
    }

    static void showGrowthChart(GrowthChartFragment fragment) {
        // Only the empty state and the tab marks change here; the chart page itself is loaded by
        // refreshChart.
        fragment.emptyStateView.hide();
        selectTab(fragment);
    }

    static void showEmptyChart(GrowthChartFragment fragment) {
        // Hides the chart WebView; showGrowthChart does not make it visible again.
        fragment.chartView.setVisibility(View.GONE);
        fragment.emptyStateView.show();
    }

    static void hidePercentiles(GrowthChartFragment fragment) {
        fragment.percentileSection.setVisibility(View.GONE);
        fragment.legendSection.setVisibility(View.GONE);
    }

    static void showGrowthMessage(GrowthChartFragment fragment) {
        fragment.messageText.setText(fragment.growthMessage);
        fragment.messageSection.setVisibility(View.VISIBLE);
    }

    /** A tab can be chosen only when a record of its type has a value. */
    static void updateTabs(GrowthChartFragment fragment) {
        // The order of the tab views matches GROWTH_TYPES, so index i pairs a tab with its growth
        // type.
        TextView[] tabs = {fragment.firstTab, fragment.secondTab, fragment.thirdTab, fragment.fourthTab};
        for (int i = 0; i < tabs.length; i++) {
            // For example, if only a "HEIGHT" record has a value, only the second tab is enabled.
            tabs[i].setEnabled(findRecord(fragment, GROWTH_TYPES[i]) != null);
        }
    }

    static boolean hasGrowthRecords(GrowthChartFragment fragment) {
        // Needs childGrowthResponse to be set; a missing template or record list counts as having
        // no records.
        GetLatestChildGrowthResponse.Template template = fragment.childGrowthResponse.getTemplate();
        if (template == null || template.getRecords() == null) {
            return false;
        }
        for (GetLatestChildGrowthResponse.GrowthInfoTemplate record : template.getRecords()) {
            // A null hasValue counts as no value.
            if (Boolean.TRUE.equals(record.getHasValue())) {
                return true;
            }
        }
        return false;
    }

    static void loadGrowthRecords(GrowthChartFragment fragment) {
        // Replaces the contents rather than the list object, so the list stays the same one that
        // the other methods read. It needs the template and its records to be non-null, which
        // hasGrowthRecords checks.
        fragment.growthRecords.clear();
        fragment.growthRecords.addAll(fragment.childGrowthResponse.getTemplate().getRecords());
    }

    /**
     * A measurement charted only for some ages (BMI from 24 months, head circumference up to 72
     * months): outside them its tab is hidden and its records dropped.
     */
    static void limitTabToAge(GrowthChartFragment fragment, String growthType, List<GetLatestChildGrowthResponse.GrowthInfoTemplate> records, int fromMonth, int toMonth) {
        // Both bounds are inclusive: with toMonth 72, a child of exactly 72 months still gets the
        // tab, and at 73 months the tab is hidden.
        boolean charted = fragment.ageInMonths >= fromMonth && fragment.ageInMonths <= toMonth;
        // indexOf maps an unknown growth type to 1, so the height tab would be the one shown or
        // hidden.
        TextView tab = new TextView[]{fragment.firstTab, fragment.secondTab, fragment.thirdTab, fragment.fourthTab}[indexOf(growthType)];
        tab.setVisibility(charted ? View.VISIBLE : View.GONE);
        if (!charted) {
            // Removing through the iterator avoids the ConcurrentModificationException that
            // removing during a for-each loop would throw.
            Iterator<GetLatestChildGrowthResponse.GrowthInfoTemplate> iterator = records.iterator();
            while (iterator.hasNext()) {
                if (growthType.equals(iterator.next().getGrowthType())) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * The date of the latest measurement heads the screen; the reading for the growth range (the
     * status of the child's growth, e.g. "LowerWarning") is asked once.
     */
    static void updateSummary(GrowthChartFragment fragment) {
        String dateTaken = null;
        // Takes the first record, in list order, that has both a value and a date.
        for (GetLatestChildGrowthResponse.GrowthInfoTemplate record : fragment.growthRecords) {
            if (Boolean.TRUE.equals(record.getHasValue()) && record.getDateTaken() != null) {
                dateTaken = record.getDateTaken();
                break;
            }
        }
        java.util.Date taken = app.CommonUtils.parseDate(dateTaken, false);
        // If the date cannot be parsed, the raw string is shown instead; if no record has a date,
        // the summary is blank.
        fragment.summaryText.setText(dateTaken != null ? fragment.getString(R.string.growth_summary, taken != null ? android.text.format.DateFormat.format("dd MMM yyyy", taken) : dateTaken) : "");
        // Requests only while no related-content request has been started and a growth range is
        // known.
        if (fragment.relatedContentDisposable == null && fragment.growthRange != null) {
            fragment.navigator.getRelatedContent(fragment.growthRange).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new GrowthContentObserver(fragment));
        }
    }

    static void onChartTabSelected(GrowthChartFragment fragment, int tab) {
        fragment.selectedTab = tab;
        selectTab(fragment);
        refreshChart(fragment);
    }

    private static void selectTab(GrowthChartFragment fragment) {
        TextView[] tabs = {fragment.firstTab, fragment.secondTab, fragment.thirdTab, fragment.fourthTab};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == fragment.selectedTab);
        }
    }

    /**
     * Shows the selected measurement and its percentile (from the latest record's details, else
     * from the latest records) and loads its chart.
     */
    static void refreshChart(GrowthChartFragment fragment) {
        // Throws ArrayIndexOutOfBoundsException if selectedTab is outside 0 to 3.
        String type = GROWTH_TYPES[fragment.selectedTab];
        String value = null;
        String percentile = null;
        String description = null;
        // When details are loaded, they take precedence over the latest records for every tab.
        if (fragment.displayedResponse != null) {
            GetChildGrowthDetailsResponse.Details details = fragment.displayedResponse.getDetails();
            switch (fragment.selectedTab) {
                case 0:
                    value = details.getHeadCircumference();
                    percentile = details.getHeadCircumferencePercentile();
                    description = details.getHeadCircumferencePercentileDescription();
                    break;
                case 2:
                    value = details.getWeight();
                    percentile = details.getWeightPercentile();
                    description = details.getWeightPercentileDescription();
                    break;
                case 3:
                    value = details.getBMI();
                    percentile = details.getBMIPercentile();
                    description = details.getBMIPercentileDescription();
                    break;
                // Covers tab 1 (height) and any other index that gets this far.
                default:
                    value = details.getHeight();
                    percentile = details.getHeightPercentile();
                    description = details.getHeightPercentileDescription();
                    break;
            }
        } else {
            // In this branch, percentile stays null, so the value is shown in its place below.
            GetLatestChildGrowthResponse.GrowthInfoTemplate record = findRecord(fragment, type);
            if (record != null) {
                value = record.getValue();
                description = record.getInterpretation();
            }
        }
        // Shows the percentile when the details give one; otherwise it shows the raw value.
        fragment.percentileValue.setText(percentile != null ? percentile : value);
        fragment.percentileDescription.setText(description);
        // For example, with tab 2, age 30 and value "12.4", it loads CHART_PAGE +
        // "?type=WEIGHT&age=30&value=12.4"; without a value, the value parameter is left out.
        fragment.chartView.loadUrl(CHART_PAGE + "?type=" + type + "&age=" + fragment.ageInMonths + (value != null ? "&value=" + value : ""));
    }

    private static GetLatestChildGrowthResponse.GrowthInfoTemplate findRecord(GrowthChartFragment fragment, String growthType) {
        for (GetLatestChildGrowthResponse.GrowthInfoTemplate record : fragment.growthRecords) {
            // Returns the first record of that type with a value, or null if there is none;
            // records without a value are skipped even when their type matches.
            if (growthType.equals(record.getGrowthType()) && Boolean.TRUE.equals(record.getHasValue())) {
                return record;
            }
        }
        return null;
    }

    private static int indexOf(String growthType) {
        for (int i = 0; i < GROWTH_TYPES.length; i++) {
            if (GROWTH_TYPES[i].equals(growthType)) {
                return i;
            }
        }
        // Unknown types fall back to the height index.
        return 1;
    }

    /**
     * Checks one field of the form (0 head circumference, 1 height, 2 weight): empty is allowed
     * (null), a positive number is ACCEPTABLE, anything else is a RANGE_ERROR shown under the
     * field in place of its hint.
     */
    static String validateInput(GrowthChartFragment fragment, int field, String text, EditText input, TextView error, TextView hint, TextView label) {
        String status;
        // An empty field is neither accepted nor an error, so by itself it neither enables nor
        // blocks saving.
        if (text.isEmpty()) {
            status = null;
        } else {
            double value;
            try {
                value = Double.parseDouble(text);
            } catch (NumberFormatException e) {
                // Text that does not parse counts as 0, which then becomes RANGE_ERROR. For
                // example, "0", "0." and an unparsable string are errors, while "12.5" is
                // ACCEPTABLE.
                value = 0;
            }
            status = value > 0 ? ACCEPTABLE : RANGE_ERROR;
        }
        boolean invalid = RANGE_ERROR.equals(status);
        if (invalid) {
            // The error message is built from the field's own label text.
            error.setText(fragment.getString(R.string.growth_input_error, label.getText()));
        }
        error.setVisibility(invalid ? View.VISIBLE : View.GONE);
        hint.setVisibility(invalid ? View.GONE : View.VISIBLE);
        // The activated state lets the field and its label switch to their error look.
        input.setActivated(invalid);
        label.setActivated(invalid);
        return status;
    }

    /** The form can be saved once a field holds a value and none holds an error. */
    static void refreshInputs(GrowthChartFragment fragment) {
        String[] validations = {fragment.headValidation, fragment.heightValidation, fragment.weightValidation};
        boolean anyValue = false;
        boolean anyError = false;
        for (String validation : validations) {
            // For example, head ACCEPTABLE, height null and weight RANGE_ERROR give anyValue true
            // and anyError true, so the button is disabled.
            anyValue |= ACCEPTABLE.equals(validation);
            anyError |= RANGE_ERROR.equals(validation);
        }
        fragment.saveButton.setEnabled(anyValue && !anyError);
    }

    static void resetForm(GrowthChartFragment fragment) {
        EditText[] inputs = {fragment.headInput, fragment.heightInput, fragment.weightInput};
        TextView[] errors = {fragment.headError, fragment.heightError, fragment.weightError};
        TextView[] hints = {fragment.headHint, fragment.heightHint, fragment.weightHint};
        TextView[] labels = {fragment.headLabel, fragment.heightLabel, fragment.weightLabel};
        for (int i = 0; i < inputs.length; i++) {
            // Setting the text fires the field's watcher, which schedules a check half a second
            // later; on empty text that check gives null.
            inputs[i].setText("");
            inputs[i].setActivated(false);
            labels[i].setActivated(false);
            errors[i].setVisibility(View.GONE);
            hints[i].setVisibility(View.VISIBLE);
        }
        // Cleared at once, so that refreshInputs disables saving without waiting for the delayed
        // checks.
        fragment.headValidation = null;
        fragment.heightValidation = null;
        fragment.weightValidation = null;
        refreshInputs(fragment);
    }

    static void showLogoDialog(GrowthChartFragment fragment) {
        // Refreshes first, so the save button matches the fields' current statuses when the dialog
        // opens.
        refreshInputs(fragment);
        fragment.logoDialog.show();
    }

    static void saveGrowthData(GrowthChartFragment fragment) {
        // Sends the text exactly as typed; blank fields go out as empty strings.
        fragment.navigator.addChildGrowth(fragment.headInput.getText().toString(),
                fragment.heightInput.getText().toString(), fragment.weightInput.getText().toString())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GrowthChartSaveObserver(fragment));
    }

    /** The new measurement is recorded: the form is cleared and the chart loaded again. */
    static void onValidationSuccess(GrowthChartFragment fragment) {
        // Clears the form first, then starts both requests again, so the new measurement appears
        // in the chart.
        resetForm(fragment);
        loadGrowth(fragment);
    }

    /** Related reading: its title, underlined, opens it. */
    static void showRelatedContent(GrowthChartFragment fragment) {
        // Needs relatedContentResponse to be set; only the first item of data is shown.
        List<HHGetGrowthChartRelatedContentResponse.Datum> data = fragment.relatedContentResponse.data;
        if (data == null || data.isEmpty()) {
            fragment.relatedContentText.setVisibility(View.GONE);
            return;
        }
        // A null title becomes an empty span, which leaves the visible text empty.
        SpannableString title = new SpannableString(data.get(0).title != null ? data.get(0).title : "");
        title.setSpan(new ContentLinkSpan(fragment), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        fragment.relatedContentText.setText(title);
        fragment.relatedContentText.setVisibility(View.VISIBLE);
    }

    static String getContentPath(GrowthChartFragment fragment) {
        if (fragment.relatedContentResponse == null || fragment.relatedContentResponse.data == null
                || fragment.relatedContentResponse.data.isEmpty()) {
            return null;
        }
        // Like showRelatedContent, it uses only the first item of data.
        return fragment.relatedContentResponse.data.get(0).url;
    }

    /** A content path relative to the site becomes a full address; none gives a blank page. */
    static String buildContentUrl(String path) {
        // Both a null path and an empty path give a blank page rather than a malformed address.
        if (path == null || path.isEmpty()) {
            return "about:blank";
        }
        // A path that starts with "http" is used as it is, and so is any path when AppConfig has
        // no instance.
        if (path.startsWith("http") || AppConfig.instance == null) {
            return path;
        }
        // A missing leading slash is added: "news/a" and "/news/a" both become baseUrl +
        // "/news/a".
        return AppConfig.instance.baseUrl + (path.startsWith("/") ? path : "/" + path);
    }

    static void openRelatedContent(GrowthChartFragment fragment) {
        // ACTION_VIEW hands the address to whichever app on the device handles it.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(buildContentUrl(getContentPath(fragment)))));
    }

    static final class EmptyStateButtonClickListener implements android.view.View.OnClickListener {

        private GrowthChartFragment fragment;

        EmptyStateButtonClickListener(GrowthChartFragment growthChartFragment) {
            this.fragment = growthChartFragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.emptyStateView.onActionClicked();
        }
    }

    static final class MenuToggleClickListener implements android.view.View.OnClickListener {

        private GrowthChartFragment fragment;

        MenuToggleClickListener(GrowthChartFragment growthChartFragment) {
            this.fragment = growthChartFragment;
        }

        @Override
        public final void onClick(View view) {
            GrowthChartFragment.toggleMenu(this.fragment);
        }
    }

    static final class HeadTabClickListener implements android.view.View.OnClickListener {

        private GrowthChartFragment fragment;

        HeadTabClickListener(GrowthChartFragment growthChartFragment) {
            this.fragment = growthChartFragment;
        }

        @Override
        public final void onClick(View view) {
            // Checks the loaded details, not growthRecords, so a tab that updateTabs enabled still
            // ignores clicks until displayedResponse says its value exists.
            boolean hasValue = this.fragment.displayedResponse == null || !this.fragment.displayedResponse.getDetails().getHeadCircumferenceHasValue() ? false : true;
            if (hasValue) {
                GrowthChartFragment.onChartTabSelected(this.fragment, 0);
            }
        }
    }

    static final class HeightTabClickListener implements android.view.View.OnClickListener {

        private GrowthChartFragment fragment;

        HeightTabClickListener(GrowthChartFragment growthChartFragment) {
            this.fragment = growthChartFragment;
        }

        @Override
        public final void onClick(View view) {
            // Ignores the click unless the details say a height value exists.
            boolean hasValue = this.fragment.displayedResponse == null || !this.fragment.displayedResponse.getDetails().getHeightHasValue() ? false : true;
            if (hasValue) {
                GrowthChartFragment.onChartTabSelected(this.fragment, 1);
            }
        }
    }

    static final class WeightTabClickListener implements android.view.View.OnClickListener {

        private GrowthChartFragment fragment;

        WeightTabClickListener(GrowthChartFragment growthChartFragment) {
            this.fragment = growthChartFragment;
        }

        @Override
        public final void onClick(View view) {
            // Ignores the click unless the details say a weight value exists.
            boolean hasValue = this.fragment.displayedResponse == null || !this.fragment.displayedResponse.getDetails().getWeightHasValue() ? false : true;
            if (hasValue) {
                GrowthChartFragment.onChartTabSelected(this.fragment, 2);
            }
        }
    }

    static final class BmiTabClickListener implements android.view.View.OnClickListener {

        private GrowthChartFragment fragment;

        BmiTabClickListener(GrowthChartFragment growthChartFragment) {
            this.fragment = growthChartFragment;
        }

        @Override
        public final void onClick(View view) {
            // Ignores the click unless the details say a BMI value exists.
            boolean hasValue = this.fragment.displayedResponse == null || !this.fragment.displayedResponse.getDetails().getBMIHasValue() ? false : true;
            if (hasValue) {
                GrowthChartFragment.onChartTabSelected(this.fragment, 3);
            }
        }
    }

    static final class AddMeasurementClickListener implements android.view.View.OnClickListener {

        private GrowthChartFragment fragment;

        AddMeasurementClickListener(GrowthChartFragment growthChartFragment) {
            this.fragment = growthChartFragment;
        }

        @Override
        public final void onClick(View view) {
            GrowthChartFragment.showLogoDialog(this.fragment);
        }
    }

    static final class MenuCloseClickListener implements android.view.View.OnClickListener {

        private GrowthChartFragment fragment;

        MenuCloseClickListener(GrowthChartFragment growthChartFragment) {
            this.fragment = growthChartFragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.menuDialog.dismiss();
        }
    }

    static final class MenuCancelClickListener implements android.view.View.OnClickListener {

        private GrowthChartFragment fragment;

        MenuCancelClickListener(GrowthChartFragment growthChartFragment) {
            this.fragment = growthChartFragment;
        }

        @Override
        public final void onClick(View view) {
            // Closing and cancelling both just dismiss the menu.
            this.fragment.menuDialog.dismiss();
        }
    }

    static final class HeadInputKeyListener extends android.text.method.DigitsKeyListener {

        private int maxDecimalDigits;

        private int maxIntegerDigits;

        HeadInputKeyListener(boolean signed, boolean decimal) {
            // Always unsigned and decimal, so the base filter accepts only digits and a decimal
            // point.
            super(false, true);
            this.maxIntegerDigits = 2;
            this.maxDecimalDigits = 1;
        }

        // Limits the input to maxIntegerDigits before and maxDecimalDigits after the decimal point.
        @Override
        public final CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
            CharSequence result = null;
            StringBuilder builder = new StringBuilder(dest.toString());
            // A deletion that starts at the beginning removes the replaced range and inserts
            // nothing.
            if (dstart == 0 && source == "") {
                builder.replace(dstart, dend, "");
            } else {
                // Builds the text that the edit would produce, so the limits are checked on the
                // result rather than on the typed characters alone.
                builder.replace(dstart, dend, source.subSequence(start, end).toString());
            }
            String text = builder.toString();
            int dotIndex = text.indexOf(".");
            // A lone "." is replaced with "0.", so the field never starts with a bare decimal
            // point.
            if (text.equals(".")) {
                result = "0.";
            } else if (text.toString().indexOf(".") == -1) {
                // With no decimal point, only the length counts: with "12" in the field, typing
                // "3" gives "123", which is longer than 2 digits and is rejected.
                if (text.length() > maxIntegerDigits) {
                    result = "";
                }
            } else if (dstart >= dotIndex) {
                if (text.substring(text.indexOf(".") + 1).length() > maxDecimalDigits) {
                    result = "";
                }
            } else {
                // Editing before the point: with "12.5" in the field, typing "3" at the start
                // gives "312.5", whose integer part has 3 digits and is rejected.
                String integerPart = text.substring(0, dotIndex);
                if (integerPart.length() > maxIntegerDigits) {
                    result = "";
                }
            }
            if (result == null) {
                // Returning "" rejects the edit; otherwise DigitsKeyListener still filters out any
                // characters that are not allowed.
                result = super.filter(source, start, end, dest, dstart, dend);
            }
            return result;
        }
    }

    static final class HeightInputKeyListener extends android.text.method.DigitsKeyListener {

        private int maxDecimalDigits;

        private int maxIntegerDigits;

        HeightInputKeyListener(boolean signed, boolean decimal) {
            super(false, true);
            // Three integer digits: "123.4" is allowed, but "1234" is rejected.
            this.maxIntegerDigits = 3;
            this.maxDecimalDigits = 1;
        }

        // Limits the input to maxIntegerDigits before and maxDecimalDigits after the decimal point.
        @Override
        public final CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
            CharSequence result = null;
            StringBuilder builder = new StringBuilder(dest.toString());
            if (dstart == 0 && source == "") {
                builder.replace(dstart, dend, "");
            } else {
                builder.replace(dstart, dend, source.subSequence(start, end).toString());
            }
            String text = builder.toString();
            int dotIndex = text.indexOf(".");
            if (text.equals(".")) {
                result = "0.";
            } else if (text.toString().indexOf(".") == -1) {
                if (text.length() > maxIntegerDigits) {
                    result = "";
                }
            } else if (dstart >= dotIndex) {
                if (text.substring(text.indexOf(".") + 1).length() > maxDecimalDigits) {
                    result = "";
                }
            } else {
                String integerPart = text.substring(0, dotIndex);
                if (integerPart.length() > maxIntegerDigits) {
                    result = "";
                }
            }
            if (result == null) {
                result = super.filter(source, start, end, dest, dstart, dend);
            }
            return result;
        }
    }

    static final class WeightInputKeyListener extends android.text.method.DigitsKeyListener {

        private int maxDecimalDigits;

        private int maxIntegerDigits;

        WeightInputKeyListener(boolean signed, boolean decimal) {
            super(false, true);
            // Same limits as height: "123.4" is allowed, but "1234" is rejected.
            this.maxIntegerDigits = 3;
            this.maxDecimalDigits = 1;
        }

        // Limits the input to maxIntegerDigits before and maxDecimalDigits after the decimal point.
        @Override
        public final CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
            CharSequence result = null;
            StringBuilder builder = new StringBuilder(dest.toString());
            if (dstart == 0 && source == "") {
                builder.replace(dstart, dend, "");
            } else {
                builder.replace(dstart, dend, source.subSequence(start, end).toString());
            }
            String text = builder.toString();
            int dotIndex = text.indexOf(".");
            if (text.equals(".")) {
                result = "0.";
            } else if (text.toString().indexOf(".") == -1) {
                if (text.length() > maxIntegerDigits) {
                    result = "";
                }
            } else if (dstart >= dotIndex) {
                if (text.substring(text.indexOf(".") + 1).length() > maxDecimalDigits) {
                    result = "";
                }
            } else {
                String integerPart = text.substring(0, dotIndex);
                if (integerPart.length() > maxIntegerDigits) {
                    result = "";
                }
            }
            if (result == null) {
                result = super.filter(source, start, end, dest, dstart, dend);
            }
            return result;
        }
    }

    static final class HeadInputCheck implements java.lang.Runnable {

        private GrowthChartFragment fragment;

        HeadInputCheck(GrowthChartFragment growthChartFragment) {
            this.fragment = growthChartFragment;
        }

        @Override
        public final void run() {
            // Skipped once the fragment is detached; field code 0 goes with the head views, and
            // headValidation is set before refreshInputs runs.
            if (this.fragment.getCurrentResponse() != null) {
                GrowthChartFragment target = this.fragment;
                target.headValidation = GrowthChartFragment.validateInput(target, 0,
                        target.headInput.getText().toString(), this.fragment.headInput, this.fragment.headError,
                        this.fragment.headHint, this.fragment.headLabel);
                GrowthChartFragment.refreshInputs(this.fragment);
            }
        }
    }

    static final class HeightInputCheck implements java.lang.Runnable {

        private GrowthChartFragment fragment;

        HeightInputCheck(GrowthChartFragment growthChartFragment) {
            this.fragment = growthChartFragment;
        }

        @Override
        public final void run() {
            // Skipped once the fragment is detached; field code 1 goes with the height views, and
            // heightValidation is set before refreshInputs runs.
            if (this.fragment.getCurrentResponse() != null) {
                GrowthChartFragment target = this.fragment;
                target.heightValidation = GrowthChartFragment.validateInput(target, 1,
                        target.heightInput.getText().toString(), this.fragment.heightInput, this.fragment.heightError,
                        this.fragment.heightHint, this.fragment.heightLabel);
                GrowthChartFragment.refreshInputs(this.fragment);
            }
        }
    }

    static final class WeightInputCheck implements java.lang.Runnable {

        private GrowthChartFragment fragment;

        WeightInputCheck(GrowthChartFragment growthChartFragment) {
            this.fragment = growthChartFragment;
        }

        @Override
        public final void run() {
            // Skipped once the fragment is detached; field code 2 goes with the weight views, and
            // weightValidation is set before refreshInputs runs.
            if (this.fragment.getCurrentResponse() != null) {
                GrowthChartFragment target = this.fragment;
                target.weightValidation = GrowthChartFragment.validateInput(target, 2,
                        target.weightInput.getText().toString(), this.fragment.weightInput, this.fragment.weightError,
                        this.fragment.weightHint, this.fragment.weightLabel);
                GrowthChartFragment.refreshInputs(this.fragment);
            }
        }
    }

    static final class FormSaveClickListener implements android.view.View.OnClickListener {

        private GrowthChartFragment fragment;

        FormSaveClickListener(GrowthChartFragment growthChartFragment) {
            this.fragment = growthChartFragment;
        }

        @Override
        public final void onClick(View view) {
            GrowthChartFragment.saveGrowthData(this.fragment);
            // The dialog closes right after the request starts; the fields keep their values until
            // onValidationSuccess resets the form.
            this.fragment.logoDialog.dismiss();
        }
    }

    static final class FormClearClickListener implements android.view.View.OnClickListener {

        private GrowthChartFragment fragment;

        FormClearClickListener(GrowthChartFragment growthChartFragment) {
            this.fragment = growthChartFragment;
        }

        @Override
        public final void onClick(View view) {
            // Empties all three fields and their statuses without closing the dialog.
            GrowthChartFragment.resetForm(this.fragment);
        }
    }

    static final class FormCloseClickListener implements android.view.View.OnClickListener {

        private GrowthChartFragment fragment;

        FormCloseClickListener(GrowthChartFragment growthChartFragment) {
            this.fragment = growthChartFragment;
        }

        @Override
        public final void onClick(View view) {
            // Closing does not reset the form, so the entered values are still there when it
            // reopens.
            this.fragment.logoDialog.dismiss();
        }
    }
}
