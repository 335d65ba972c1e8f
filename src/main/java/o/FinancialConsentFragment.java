/*
 * Builds and drives a financial consent form screen. onCreateView inflates the layout, builds the
 * terms, definitions and submit-confirmation dialogs from HTML shown in web views, and creates the
 * repository. onViewCreated then either fetches existing consent when consentGiven is set or
 * builds the form from a decoded asset. The submit button walks fields 8000 to 8008, validates
 * them into an HHMCAFRequest and, once the terms switch is on, shows the confirmation whose Yes
 * button calls submitConsent. Requests run on an io thread, report on the main thread and are
 * tracked in a CompositeDisposable, and after a session expiry onAuthSuccess reruns the load or
 * the submit.
 */
package o;

import app.SelectorContainer;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.personalhealth.financialconscent.model.HHMCAFDetailResponse;
import sg.gov.jallelin.healthhub.personalhealth.financialconscent.model.HHMCAFRequest;

/*
 * Financial Consent Form.
 */
public class FinancialConsentFragment extends SelectorContainer implements AuthFlow.Listener {

    /**
     * Set in onAttach from the hosting context; the dialog listeners call onFormSubmitted and onFormCancelled
     * on it.
     */
    ConsentFormListener host;

    View submitView;

    /**
     * Hidden in onCreateView and made visible only after the form is built, in the branch where
     * consent is not yet given.
     */
    LinearLayout container;

    /**
     * Reassigned for each of the three dialogs. Each create() must run before the next builder
     * replaces this one, because every builder carries a different view and different buttons.
     */
    AlertDialog.Builder dialogBuilder;

    /**
     * Built in onCreateView and shown by TermsLinkSpan.
     */
    AlertDialog termsDialog;

    private View termsView;

    private View consentView;

    /**
     * Built in setupConsentDialog and shown by DefinitionsLinkSpan.
     */
    AlertDialog definitionsDialog;

    private WebView dialogWebView;

    /**
     * Receives the view built in loadFormFields; every lookup of ids 8001 to 8008 searches here.
     */
    LinearLayout formLayout;

    private Button submitButton;

    /**
     * Its Yes button runs SubmitOnClickListener and its No button runs DismissAndCancelListener.
     */
    private AlertDialog submitDialog;

    private View submitMessageView;

    private WebView consentWebView;

    private WebView submitWebView;

    private WebView footerWebView;

    private Switch tncSwitch;

    private TextView tncLinkView;

    /**
     * Switch 8002, stored by setupCpfSwitch; while it is checked, the CPF field 8003 may be left
     * empty.
     */
    private Switch noCpfSwitch;

    /**
     * Holds the load and submit subscriptions so that onDestroyView can cancel them together.
     */
    private CompositeDisposable disposables;

    private ConsentRepository repository;

    /**
     * Rebuilt on every submit tap and null before the first one; submitConsent sends whatever the
     * last tap left here.
     */
    private HHMCAFRequest request;

    /**
     * The residency check falls back to its residencyStatus for labels other than the three it
     * maps. Nothing in this class assigns it.
     */
    HHMCAFDetailResponse detailResponse;

    /**
     * Comes from the arguments Bundle; true means existing consent is fetched instead of the form
     * being built.
     */
    boolean consentGiven = false;

    /**
     * When true, the name, residency, birth date and FIN rows are hidden and fixed values are sent
     * without validation.
     */
    private boolean mhaDataAvailable = false;

    /**
     * Mirrors switch 8002. True sends the NRIC as the CPF number, and false sends the text of
     * field 8003.
     */
    boolean cpfSameAsNric = true;

    public FinancialConsentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Bundle bundle = getArguments();
        // getArguments must not return null here; a key missing from the Bundle reads as false.
        consentGiven = bundle.getBoolean("ConsentGiven");
        mhaDataAvailable = bundle.getBoolean("IsMHADataAvailable");
        View fragment_fc_form = inflater.inflate(R.layout.fragment_fc_form, container, false);
        // Stays hidden until onViewCreated chooses between the fetch path and the form path.
        this.container = (LinearLayout) fragment_fc_form.findViewById(R.id.container);
        this.container.setVisibility(View.GONE);

        tncLinkView = (TextView) fragment_fc_form.findViewById(R.id.mcaf_tnc_link);
        // Both spans hold this fragment and show termsDialog or definitionsDialog on tap, so those
        // dialogs must exist before the first tap; they are created later in this method.
        ClickableSpan clickableSpan = new TermsLinkSpan(this);
        ClickableSpan definitionSpan = new DefinitionsLinkSpan(this);
        SpannableString tncText = new SpannableString("Terms and Conditions");
        SpannableString definitionsText = new SpannableString("Definitions");
        tncText.setSpan(clickableSpan, 0, tncText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        definitionsText.setSpan(definitionSpan, 0, definitionsText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString mandatory = new SpannableString(" *");
        mandatory.setSpan(new ForegroundColorSpan(0xffff0000), 0, mandatory.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpans.
        tncLinkView.setMovementMethod(LinkMovementMethod.getInstance());
        tncLinkView.setText(TextUtils.concat("I have read and agreed to the\n", tncText, " and ", definitionsText, mandatory));
        tncLinkView.setTypeface(null, Typeface.BOLD);

        // The same layout is inflated twice because a View can have only one parent, and the terms
        // and definitions dialogs each need their own copy.
        termsView = inflater.inflate(R.layout.alert_fc_form_confirmation, null);
        consentView = inflater.inflate(R.layout.alert_fc_form_confirmation, null);

        dialogBuilder = new AlertDialog.Builder(this.getActivity());
        dialogBuilder.setView(termsView);

        consentWebView = (WebView) termsView.findViewById(R.id.alert_fc_form_confirmation_webview);
        String termsHtml = DisclaimerUtils.getDisclaimerHtml(this.getActivity(), "disclaimer_ph_mcaf_termsofuse");
        String html = "<!DOCTYPE html><html><head><style>body {color:" +
                "#555555" + ";font-size:" +
                "13px" + ";font-family:" +
                "\\\"OpenSans\\\"" + ";} li {margin: 1em 0;}table{font-size:" +
                "13px" + ";font-family:" +
                "\\\"OpenSans\\\"" + ";}</style></head><body>" + termsHtml + "</body></html>";
        // The HTML is passed in memory with an empty base URL, so no page is fetched.
        consentWebView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
        // The alpha byte is zero, so the web view background is fully transparent.
        consentWebView.setBackgroundColor(0x00F4F4F4);

        dialogBuilder.setCancelable(true)
                .setNegativeButton("Close", new CloseDialogListener());

        // Must be created before setupConsentDialog runs, because that method replaces
        // dialogBuilder with a new builder.
        termsDialog = dialogBuilder.create();

        setupConsentDialog();

        formLayout = (LinearLayout) fragment_fc_form.findViewById(R.id.linearlayout_form);

        submitButton = (Button) fragment_fc_form.findViewById(R.id.financial_conscent_mcaf_submit);

        submitMessageView = inflater.inflate(R.layout.alert_fc_form_confirmation, null);
        submitView = inflater.inflate(R.layout.alert_personal_fc_confirmation, null);

        // A fresh builder is needed again, because the previous one still carries the definitions
        // view and its Close button.
        dialogBuilder = new AlertDialog.Builder(this.getActivity());
        dialogBuilder.setView(submitMessageView);

        submitWebView = (WebView) submitMessageView.findViewById(R.id.alert_fc_form_confirmation_webview);
        String confirmationHtml = DisclaimerUtils.getDisclaimerHtml(this.getActivity(), "disclaimer_ph_financialconsent_submit_message");
        submitWebView.loadDataWithBaseURL("", confirmationHtml, "text/html", "utf-8", "");
        submitWebView.setBackgroundColor(0x00F4F4F4);

        // Yes sits on the negative button and No on the positive one. Yes submits, and No
        // dismisses the dialog and calls the host's onFormCancelled.
        dialogBuilder.setCancelable(true)
                .setNegativeButton("Yes", new SubmitOnClickListener(this))
                .setPositiveButton("No", new DismissAndCancelListener(this));

        submitDialog = dialogBuilder.create();

        footerWebView = (WebView) fragment_fc_form.findViewById(R.id.financial_consent_disclaimer_webview);
        // requireContext throws IllegalStateException if the fragment is not attached.
        footerWebView.loadDataWithBaseURL("", DisclaimerUtils.getDisclaimerHtml(requireContext(), "disclaimer_ph_mcaf_footer_disclaimer"), "text/html", "utf-8", "");
        footerWebView.setBackgroundColor(0x00F4F4F4);

        tncSwitch = (Switch) fragment_fc_form.findViewById(R.id.tnc_switch);
        disposables = new CompositeDisposable();
        // Created last. loadConsentStatus and submitConsent both use it, so neither may run before
        // onCreateView.
        repository = HHApplication.getApiClient().createService(ConsentRepository.class);
        return fragment_fc_form;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes pending subscriptions so their consumers do not touch a destroyed view;
        // unlike dispose, it leaves the container usable.
        disposables.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The same branch runs again when the session-expired load event arrives in onAuthSuccess.
        if (consentGiven) {
            loadConsentStatus();
        } else {
            // setupForm must run first, because applyMhaVisibility looks up fields 8003 to 8007,
            // which loadFormFields adds.
            setupForm();
            applyMhaVisibility();
            this.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The hosting context must implement ConsentFormListener; otherwise attaching fails
            // immediately with a descriptive ClassCastException.
            host = (ConsentFormListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement ConsentFormListener");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1001 and 1002 mark a returned re-authentication for the load and for the
        // submit. Interceptor.Chain receives the result code together with the matching callback,
        // and any other code goes to the superclass.
        Interceptor.Chain handler = new Interceptor.Chain(getActivity());
        if (requestCode == 1001) {
            handler.handleResult(resultCode, new ConsentLoadCallback(this));
        } else if (requestCode == 1002) {
            handler.handleResult(resultCode, new ConsentSubmitCallback(this));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onAuthSuccess(String identifier) {
        // A switch on a null String throws NullPointerException, so this check must come first.
        if(identifier == null) {
            return;
        }
        // Identifiers other than the two session-expired ones are ignored.
        switch (identifier) {
            case "IDENTIFIER_REDZONE_SESSION_EXPIRED_SUBMIT_FORM":
                // Resends the request that the last submit tap built.
                submitConsent();
                break;
            case "IDENTIFIER_REDZONE_SESSION_EXPIRED_LOAD_FORM":
                if (consentGiven) {
                    loadConsentStatus();
                } else {
                    setupForm();
                    applyMhaVisibility();
                    this.container.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds definitionsDialog from consentView, with the consent HTML and a Close button. The
     * asset read before it sits inside its own catch, so a failure there is logged and the dialog
     * is still built.
     */
    private void setupConsentDialog() {
        Context context = this.getActivity();
        dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(consentView);

        dialogWebView = (WebView) consentView.findViewById(R.id.alert_fc_form_confirmation_webview);

        try {
            AssetManager assetManager = requireContext().getAssets();
            // The asset name, and the class and method names below, are rebuilt by decodeText from
            // encodedBytes.
            String fileName = decodeText((byte) 31, (byte) (-encodedBytes[14]), (byte) encodedBytes[33]);
            InputStream file;
            // the asset is opened through reflection with encoded class and method names
            try {
                Class<?> assetClass = Class.forName(decodeText((byte) 31, (byte) encodedBytes[15], (byte) encodedBytes[7]));
                byte nameLength = (byte) (encodedBytes[9] - 1);
                byte nameBase = (byte) encodedBytes[13];
                // Finds a method that takes one String on the loaded class, invokes it on the
                // AssetManager, and casts the result to an InputStream.
                file = (InputStream) assetClass.getMethod(decodeText(nameLength, nameBase, nameBase), String.class).invoke(assetManager, fileName);
            } catch (Throwable t) {
                // invoke wraps an exception from the called method in InvocationTargetException.
                // Its cause is rethrown so that the outer catch sees the original exception, and a
                // throwable with no cause is rethrown as it is.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }
            // The first five bytes are skipped, so the wrapping stream starts reading at the
            // sixth.
            file.skip(5L);
            // The two int arguments reduce to 10 and -460113586, because getOffsetBefore on an
            // empty string at offset 0 and resolveSize(0, 0) both return 0.
            InputStream openRawResource = openDecryptedStream(file, new byte[]{32, -109, -127, -19, -34, 48, 100, 24, 123, 47, -54, 10, 125, -20, 109, -6}, 0 + TextUtils.getOffsetBefore("", 0) + 10, 0 + -460113586 - View.resolveSize(0, 0));
            try (BufferedReader br = new BufferedReader(new InputStreamReader(openRawResource))) {
                String line;
                while (true) {
                    boolean z = (line = br.readLine()) != null ? true : false;
                    if (!z) break;
                }
            }
        } catch (Exception e) {
            // Any failure in the asset read, including one rethrown through sneakyThrow, is logged
            // and skipped.
            e.getMessage();
            DisclaimerUtils.logStackTrace();
        }
        String html = "<!DOCTYPE html><html><head><style>body {color:"
                + "#555555" + ";font-size:"
                + "13px" + ";font-family:"
                + "\\\"OpenSans\\\"" + ";} li {margin: 1em 0;}table{font-size:"
                + "13px" + ";font-family:"
                + "\\\"OpenSans\\\"" + ";}</style></head><body>"
                + DisclaimerUtils.getDisclaimerHtml(this.getActivity(), "disclaimer_ph_mcaf_consent")
                + "</body></html>";
        dialogWebView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
        dialogWebView.setBackgroundColor(0x00F4F4F4);

        dialogBuilder.setCancelable(true)
                .setNegativeButton("Close", new CloseDialogListenerAlt());

        // Created here, while dialogBuilder still holds this dialog's view and buttons.
        definitionsDialog = dialogBuilder.create();
    }

    /**
     * Reads a decoded JSON asset into one string and adds the view that buildView makes from it to
     * formLayout. Every later setup step finds its fields in that view.
     */
    private void loadFormFields() {
        // readLine drops line breaks, so the lines are joined directly; JSON does not need the
        // breaks.
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader br = null;
        InputStream openRawResource = null;
        try {
            AssetManager assetManager = requireContext().getAssets();
            // Opens the asset the same reflective way as setupConsentDialog, but takes a different
            // asset name from the table.
            String fileName = decodeText((byte) encodedBytes[13], (byte) encodedBytes[47], (byte) encodedBytes[33]);
            InputStream file;
            // the asset is opened through reflection with encoded class and method names
            try {
                Class<?> assetClass = Class.forName(decodeText((byte) 31, (byte) encodedBytes[15], (byte) encodedBytes[7]));
                byte nameLength = (byte) (encodedBytes[9] - 1);
                byte nameBase = (byte) encodedBytes[13];
                file = (InputStream) assetClass.getMethod(decodeText(nameLength, nameBase, nameBase), String.class).invoke(assetManager, fileName);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }
            file.skip(5L);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // packedPositionForGroup(0) is 0, which gives a short argument of 16.
            // combineMeasuredStates(0, 0) is 0, which gives an int argument of 1366900511.
            openRawResource = openKeyedStream(file, (short) (16 - (packedPositionForGroup < 0 ? -1 : (packedPositionForGroup == 0 ? 0 : 1))), 0 + View.combineMeasuredStates(0, 0) + 1366900511);
            // The decoded bytes are read as UTF-8 text.
            br = new BufferedReader(new InputStreamReader(openRawResource, "UTF-8"));
            String line;
            while (true) {
                boolean z = (line = br.readLine()) != null ? true : false;
                if (!z) break;
                stringBuilder.append(line);
            }
            br.close();
            openRawResource.close();
            // Parsing before buildView means malformed text ends in the JSONException branch
            // and no view is added.
            JSONObject jObject = new JSONObject(stringBuilder.toString());
            View template = buildView(jObject.toString());
            formLayout.addView(template);
        } catch (IOException io) {
            io.getMessage();
            DisclaimerUtils.logStackTrace();
        } catch (JSONException je) {
            je.getMessage();
            DisclaimerUtils.logStackTrace();
        }
        finally {
            // Closes the streams when an exception skipped the closes at the end of the try block.
            try {
                if (br != null) {
                    br.close();
                }
                if (openRawResource != null) {
                    openRawResource.close();
                }
            } catch (IOException io) {
                io.getMessage();
                DisclaimerUtils.logStackTrace();
            }
        }
    }

    /**
     * The order matters. loadFormFields adds the views that each setup step looks up by id, and
     * setupCpfSwitch must install its listener before switch 8002 is checked at the end.
     */
    final void setupForm() {
        loadFormFields();
        setupNricField();
        setupDateField();
        setupCpfSwitch();
        setupResidencySpinner();
        // Each tap builds a new request. A failed check shows a dialog, focuses the field and
        // returns, so submitDialog is not shown.
        View.OnClickListener listener1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                request = new HHMCAFRequest();
                boolean isValid = true;
                // Walks ids 8000 to 8008 in ascending order. The order matters, because field 8003
                // may overwrite the CPF number that 8001 set.
                for (int i = 0; i <= 8; i++) {
                    View formElement = formLayout.findViewById(i + 8000);

                    // Ids with no view in formLayout are skipped.
                    if (formElement == null)
                        continue;

                    // The class comparison is exact, so a subclass of EditText, Switch, Spinner or
                    // TextView matches no branch and is skipped.
                    if (formElement.getClass().equals(EditText.class)) {
                        EditText formField = (EditText) formElement;
                        if (formField.getId() == 8001) {
                            String cpfNumber = formField.getText().toString().trim();
                            isValid = true;
                            formField.clearFocus();
                            // The NRIC format check runs only when a profile exists with an empty
                            // NRIC. When the profile has an NRIC, the field holds the masked value
                            // from setupNricField and is only checked for emptiness.
                            if(HHApplication.SINGPASSPROFILE != null &&
                                    TextUtils.isEmpty(HHApplication.SINGPASSPROFILE.nric)) {
                                if (!app.AppUtils.isValidNric(cpfNumber)) {
                                    AppUtils.showDialog(requireActivity(), "", getString(R.string.mcaf_error_nric), true);
                                    isValid = false;
                                }
                            }

                            if (TextUtils.isEmpty(cpfNumber)) {
                                AppUtils.showDialog(requireActivity(), "", getString(R.string.mcaf_error_nric), true);
                                isValid = false;
                            }

                            if(!isValid) {
                                formField.requestFocus();
                                return;
                            }
                            // With the switch on, the 8001 text is stored as the CPF number for
                            // now. When the profile has an NRIC this text is masked, and the 8003
                            // step then replaces it.
                            if (cpfSameAsNric) {
                                request.setCpfNumber(cpfNumber);
                                request.setIsCpfSameAsNric("true");
                            } else {
                                request.setIsCpfSameAsNric("false");
                            }
                        } else if (formField.getId() == 8003) {
                            String cpfNumber = formField.getText().toString().trim();
                            isValid = true;
                            // An empty CPF number is accepted only while switch 8002 is checked.
                            if (!noCpfSwitch.isChecked() && TextUtils.isEmpty(cpfNumber)) {
                                AppUtils.showDialog(requireActivity(), "", getString(R.string.mcaf_error_cpf_number), true);
                                isValid = false;
                            }

                            if(!isValid) {
                                formField.requestFocus();
                                return;
                            }

                            // Field 8003 comes after 8001 in the loop, so this value replaces the
                            // one 8001 set; with the switch on, the profile NRIC, when present, is
                            // sent, not the typed text.
                            if (cpfSameAsNric) {
                                if (HHApplication.SINGPASSPROFILE != null &&
                                        !TextUtils.isEmpty(HHApplication.SINGPASSPROFILE.nric)) {
                                    request.setCpfNumber(HHApplication.SINGPASSPROFILE.nric.toUpperCase());
                                }
                            } else {
                                request.setCpfNumber(cpfNumber);
                            }
                        } else if (formField.getId() == 8005) {
                            String requesterName = formField.getText().toString().trim();
                            isValid = true;
                            // When mhaDataAvailable is set, the row is hidden and an empty name is
                            // sent without validation.
                            if(mhaDataAvailable) {
                                request.setRequestorName("");
                            } else {
                                if (TextUtils.isEmpty(requesterName)) {
                                    AppUtils.showDialog(requireActivity(), "", getString(R.string.mcaf_error_name), true);
                                    isValid = false;
                                }

                                if(!isValid) {
                                    formField.requestFocus();
                                    return;
                                }
                                request.setRequestorName(requesterName);
                            }
                        } else if (formField.getId() == 8007) {
                            String finOrPassport = formField.getText().toString().trim();

                            // The FIN or passport text is never validated, so an empty field is
                            // sent as an empty string.
                            if(mhaDataAvailable) {
                                request.setFinOrPassport("");
                            } else {
                                request.setFinOrPassport(finOrPassport);
                            }
                        }
                    } else if (formElement.getClass().equals(Switch.class)) {
                        Switch formSwitch = (Switch) formElement;
                        formSwitch.getId();
                    } else if (formElement.getClass().equals(Spinner.class)) {
                        Spinner spinner = (Spinner) formElement;
                        // Making the spinner focusable, also in touch mode, lets requestFocus move
                        // focus to it when its check fails.
                        spinner.setFocusable(true);
                        spinner.setFocusableInTouchMode(true);
                        if (formElement.getId() == 8004) {
                            String residency = spinner.getSelectedItem().toString().trim();
                            isValid = true;
                            if(mhaDataAvailable) {
                                request.setResidencyStatus("");
                            } else {
                                if (residency != null) {
                                    // "Please select" must match exactly, while the labels below
                                    // are compared ignoring case.
                                    if (residency.compareTo("Please select") == 0) {
                                        AppUtils.showDialog(requireActivity(), "", getString(R.string.mcaf_error_residency), true);
                                        isValid = false;
                                    }
                                } else isValid = false;

                                if(!isValid) {
                                    spinner.requestFocus();
                                    return;
                                }

                                // Singapore Citizen maps to P, Permanent Resident to B and
                                // Foreigner to X. Any other label uses
                                // detailResponse.residencyStatus, so detailResponse must be set
                                // before such a label is submitted.
                                if (residency.equalsIgnoreCase("Singapore Citizen")) {
                                    request.setResidencyStatus("P");
                                } else if (residency.equalsIgnoreCase("Permanent Resident")) {
                                    request.setResidencyStatus("B");
                                } else if (residency.equalsIgnoreCase("Foreigner")) {
                                    request.setResidencyStatus("X");
                                } else {
                                    request.setResidencyStatus(detailResponse.residencyStatus);
                                }
                            }
                        }
                    } else if (formElement.getClass().equals(TextView.class)) {
                        TextView textView = (TextView) formElement;
                        // As with the spinner, focusability lets requestFocus reach this TextView
                        // after a failed check.
                        textView.setFocusable(true);
                        textView.setFocusableInTouchMode(true);
                        if (formElement.getId() == 8006) {
                            String dob = textView.getText().toString().trim();
                            isValid = true;
                            if(mhaDataAvailable) {
                                // When mhaDataAvailable is set, a fixed date string in the request
                                // format is sent and the field is not read.
                                request.setDateOfBirth("1900-01-01T00:00:00.000+08:00");
                            } else {
                                if (TextUtils.isEmpty(dob)) {
                                    AppUtils.showDialog(requireActivity(), "", getString(R.string.mcaf_error_date_of_birth), true);
                                    isValid = false;
                                }

                                if(!isValid) {
                                    textView.requestFocus();
                                    return;
                                }
                                // Converts dd-MM-yyyy to the request format. An unparseable date
                                // becomes an empty string, which is still stored.
                                dob = toIsoDate(dob);
                                request.setDateOfBirth(dob);
                            }
                        } else if (formElement.getId() == 8008) {
                            String effectiveStartDate = textView.getText().toString().trim();
                            // isValidEffectiveDate shows its own error dialog for empty or
                            // too-early dates, so only focus is set here.
                            if(!isValidEffectiveDate(effectiveStartDate)) {
                                textView.requestFocus();
                                return;
                            }
                            effectiveStartDate = toIsoDate(effectiveStartDate);
                            request.setEffectiveStartDate(effectiveStartDate);
                        }
                    }
                }
                // The terms switch is checked only after every field passes, so field errors are
                // reported before the terms error.
                Boolean agreedToTandC = tncSwitch.isChecked();
                if (!agreedToTandC) {
                    AppUtils.showDialog(requireActivity(), "", "You must agree to the Terms and Conditions in order to continue.", true);
                }
                if (agreedToTandC) {
                    submitDialog.show();
                }
            }
        };
        submitButton.setOnClickListener(listener1);
        // Checking switch 8002 fires the setupCpfSwitch listener when the state changes, which
        // hides field 8003 and sets cpfSameAsNric to true. If the switch is already checked, no
        // callback runs and cpfSameAsNric keeps its initial true.
        Switch formSwitch = (Switch) formLayout.findViewById(8002);
        formSwitch.setChecked(true);
    }

    /**
     * When mhaDataAvailable is set, hides the rows around the name, residency, birth date and FIN
     * fields, taking each field's grandparent as its row. Focus then goes to the CPF field either
     * way. Must run after loadFormFields, because a missing field would throw on getParent.
     */
    final void applyMhaVisibility() {
        if(mhaDataAvailable) {
            View nameParentParent = (View) ((View) ((EditText)formLayout.findViewById(8005)).getParent()).getParent();
            nameParentParent.setVisibility(View.GONE);

            View spinnerParentParent = (View) ((View) ((Spinner)formLayout.findViewById(8004)).getParent()).getParent();
            spinnerParentParent.setVisibility(View.GONE);

            View dobParentParent = (View) ((View) ((TextView)formLayout.findViewById(8006)).getParent()).getParent();
            dobParentParent.setVisibility(View.GONE);

            View finParentParent = (View) ((View) ((EditText)formLayout.findViewById(8007)).getParent()).getParent();
            finParentParent.setVisibility(View.GONE);
        }

        ((EditText)formLayout.findViewById(8003)).requestFocusFromTouch();
    }

    /**
     * The grey text marks the field as prefilled. When the profile has an NRIC, the field shows it
     * uppercased and masked by DisclaimerUtils.maskNric, and is disabled so it cannot be edited.
     */
    private void setupNricField() {
        EditText nricField = (EditText) formLayout.findViewById(8001);
        getResources();
        nricField.setTextColor(0xFF999999);
        if(HHApplication.SINGPASSPROFILE != null &&
                !TextUtils.isEmpty(HHApplication.SINGPASSPROFILE.nric)) {
            String nric = HHApplication.SINGPASSPROFILE.nric.toUpperCase();
            nric = DisclaimerUtils.maskNric(nric);
            nricField.setText(nric);
            nricField.setEnabled(false);
        }
    }

    /**
     * Prefills field 8008 with today's date as dd-MM-yyyy in the default time zone, the same
     * pattern that isValidEffectiveDate and toIsoDate parse.
     */
    private void setupDateField() {
        Calendar c = Calendar.getInstance();
        DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        TextView effectiveStartDate = (TextView)formLayout.findViewById(8008);
        effectiveStartDate.setText(df.format(c.getTime()));
    }

    /**
     * Shows a loading indicator and fetches consent; ConsentLoadResponseConsumer or
     * ConsentLoadErrorConsumer handles the outcome on the main thread. The subscription joins
     * disposables so that onDestroyView can cancel it.
     */
    final void loadConsentStatus() {
        DisclaimerUtils.showLoading(requireContext());

        Disposable disposable = repository.loadConsent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ConsentLoadResponseConsumer(this),
                        new ConsentLoadErrorConsumer(this)
                );
        disposables.add(disposable);
    }

    /**
     * Sends request as the last submit tap left it, so a tap must have happened first. It is
     * called from the Yes button and after re-authentication in onAuthSuccess.
     */
    final void submitConsent() {
        DisclaimerUtils.showLoading(requireContext());

        Disposable disposable = repository.submitConsent(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ConsentSubmitConsumer(this),
                        new ConsentSubmitErrorConsumer(this)
                );
        disposables.add(disposable);
    }

    /**
     * Stores switch 8002 as noCpfSwitch and makes it toggle CPF field 8003. Checking it disables
     * the field, hides its row and sets cpfSameAsNric. Unchecking it shows and enables the field,
     * focuses it and opens the soft keyboard.
     */
    private void setupCpfSwitch() {
        View formSwitch = formLayout.findViewById(8002);
        EditText formField = (EditText) formLayout.findViewById(8003);
        if (formSwitch.getClass().equals(Switch.class)) {
            Switch sw = (Switch) formSwitch;
            noCpfSwitch = sw;
            if (sw.getId() == 8002) {

                noCpfSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The field's grandparent is taken as its row, the same layout that
                        // applyMhaVisibility relies on.
                        View parentParent = (View) ((View) formField.getParent()).getParent();
                        if (isChecked) {
                            formField.setEnabled(false);
                            cpfSameAsNric = true;
                            parentParent.setVisibility(View.GONE);
                        } else {
                            formField.setEnabled(true);
                            cpfSameAsNric = false;
                            parentParent.setVisibility(View.VISIBLE);

                            formField.requestFocus();
                            InputMethodManager imm = (InputMethodManager)requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(formField, 0);
                        }
                    }
                });
            }
        }
    }

    /**
     * Installs a listener that ignores selections, so the chosen item is read only by the submit
     * handler.
     */
    private void setupResidencySpinner() {
        Spinner spinner = (Spinner)formLayout.findViewById(8004);
        formLayout.findViewById(8007);
        spinner.setOnItemSelectedListener(new EmptyItemSelectedListener());
    }

    /**
     * Accepts a dd-MM-yyyy date only if it is strictly later than the date in string resource
     * mcaf_effective_date_after, parsed with the same pattern. Empty input and too-early dates
     * show an error dialog and return false. A parse failure of either string returns false with
     * no dialog.
     */
    private boolean isValidEffectiveDate(String dateStr) {
            String today = getString(R.string.mcaf_effective_date_after);

            boolean isValid = true;
            if(TextUtils.isEmpty(dateStr)) {
                AppUtils.showDialog(requireActivity(), "", getString(R.string.mcaf_error_effective_date_empty), true);
                isValid = false;
                return isValid;
            }
            // SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls into
            // the next month instead of failing.
            DateFormat originalFormat = new SimpleDateFormat("dd-MM-yyyy");

                try {
                    Date formDate = originalFormat.parse(dateStr);
                    Date dateToday = originalFormat.parse(today);
                    // A result above zero means the form date is later; an equal date is rejected.
                    if (formDate.compareTo(dateToday) > 0) {
                        isValid = true;
                    } else {
                        isValid = false;
                        String errorMessage = getString(R.string.mcaf_error_effective_date_early);
                        AppUtils.showDialog(requireActivity(), "", errorMessage, true);
                    }
                } catch (ParseException e) {
                    isValid = false;
                }
        return isValid;
    }

    /**
     * Turns dd-MM-yyyy into yyyy-MM-dd and appends a fixed midnight time with a +08:00 offset,
     * whatever the device time zone. The day itself stays the same, because parse and format share
     * the default zone.
     */
    private static String toIsoDate(String dateStr) {
        try {
            DateFormat originalFormat = new SimpleDateFormat("dd-MM-yyyy");
            DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = originalFormat.parse(dateStr);
            String formattedDate = targetFormat.format(date);

            formattedDate = formattedDate + "T00:00:00.000+08:00";
            return formattedDate;
        } catch (ParseException e) {
            // Callers store this empty string as it is.
            return "";
        }
    }

    // Wraps the asset stream in a decrypting stream; the key copy is scrambled in place.
    private InputStream openDecryptedStream(InputStream sst, byte[] keySeed, int tagLen, int padLen) throws IOException {
        // The seed is cloned, so scrambling leaves the caller's array untouched. ByteScrambler
        // reads the static keyByte and keyLongA, which the static block sets when the class loads.
        byte[] scrambledKey = keySeed.clone();
        ByteScrambler.scramble(scrambledKey, keyByte, keyLongA);
        // KeyExpander.expand receives padLen, and tagLen goes straight to DecryptingInputStream.
        byte[][] expandedKeys = KeyExpander.expand(padLen);
        return new DecryptingInputStream(sst, tagLen, scrambledKey, expandedKeys);
    }

    // Wraps the asset stream in a keyed stream built from the static key material.
    private InputStream openKeyedStream(InputStream inputStream, short padLen, int tagLen) throws IOException {
        // The int argument is XORed with the high and low 32-bit halves of keyLongB to form two
        // key words. These are passed together with offset, keyBytes, the short argument and
        // keyIndex from the static block.
        return new app.StreamDecoder(inputStream,
                new int[]{tagLen ^ (int) (keyLongB >>> 32), tagLen ^ (int) keyLongB},
                offset,
                keyBytes,
                padLen,
                keyIndex);
    }

    // Rebuilds a string from the encoded table: each next char is the previous one minus a table byte minus one.
    private static String decodeText(short offset, short length, byte index) {
        // The first argument sets the length, offset + 1 chars, and the second sets the first char
        // code, 111 minus it. The third picks the table start, 66 - index * 31. For example,
        // offset 2 yields three chars and reads two table bytes. String(bytes, 0) maps each byte
        // to a char from 0 to 255.
        byte[] data = encodedBytes;
        int value = 111 - length;
        int size = offset + 1;
        int position = 66 - index * 31;
        byte[] chars = new byte[size];
        int last = size - 1;
        int i = 0;
        while (true) {
            chars[i] = (byte) value;
            if (i == last) {
                return new String(chars, 0);
            }
            i++;
            // Table bytes are signed, so a negative entry raises the next char code.
            value = value - data[position] - 1;
            position++;
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through without a throws
        // clause. The RuntimeException return type lets callers write throw sneakyThrow(...),
        // which tells the compiler the branch ends there.
        throw (T) thrown;
    }

    /**
     * decodeText reads this table from a start it computes, and setupConsentDialog and
     * loadFormFields take some of their decodeText arguments from its entries.
     */
    public static final byte[] encodedBytes = {19, 59, 83, -77, -14, 9, -15, 2, 5, 4, 53, -54, -13, 0, -7, 14, -10, -7, 69, -69, 12, -15, 68, -20, -51, -1, 13, -16, 38, -21, -14, 12, -7, 1, -14, -13, 6, 0, -8, 67, -22, -34, -2, -4, -6, 4, -12, 10, -7, 0, -6, 34, -32, -2, 26, -28, 16, 17, 9, 1, -6, 23, -59, -13, 6, 0, -2, 10, -10};
    public static final int seedValue = 201;

    static {
        // Runs once when the class loads, before any instance exists, so the key fields are set
        // before openDecryptedStream or openKeyedStream read them.
        keyByte = 65;
        keyLongA = -3856410961025220241L ;
        keyLongB = 6804060752778666674L;
        keyBytes = (byte[]) null;
        keyIndex = 2;
        offset = 0;
    }

    /**
     * These fields are declared without initializers, so the values assigned in the static block
     * above stay in place.
     */
    private static byte keyByte;
    private static long keyLongA;
    private static long keyLongB;
    private static byte[] keyBytes;
    private static int keyIndex;
    private static int offset;
}
