/*
 * A form for adding or updating a BMI reading. onCreateView reads the date, current height and
 * weight, and the add/update flag from the arguments, fills the fields, and starts loadHeight. The
 * time field opens a picker whose TimeSetListener writes hour, minute, readingDateTime and the
 * shown time back through the package-private fields. The save button runs saveVitals, which
 * checks time, weight and height in that order before it posts an HHVitals record. Each request is
 * added to one CompositeDisposable that onDestroyView clears. onActivityResult codes 1001 and
 * 1002, and onAuthSuccess identifiers, run loadHeight or saveVitals again.
 */
package o;

import android.app.ActionBar;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.personalhealth.models.HHVitals;

public class BmiFormFragment extends app.BaseFragment
        implements CompoundButton.OnCheckedChangeListener,
        View.OnClickListener, AuthFlow.Listener {
    private Button saveButton;
    private CheckBox programmeCheckbox;
    /**
     * Package-private so TimeSetListener can show the picked time here.
     */
    EditText timeValue;
    private EditText dateValue;
    EditText heightValue;
    private EditText weightValue, commentField;
    private String currentHeight, currentWeight;
    private sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService presenter;
    VitalsRepository viewModel;
    private CompositeDisposable disposables;
    /**
     * Start time for the picker. Both are 0 until a time is picked, so the first picker opens at
     * 12:00 AM and later ones open at the last picked time.
     */
    int hour, minute;
    /**
     * Pattern of readingDateTime, the timestamp sent with the record, to the millisecond.
     * TimeSetListener reuses this formatter for BMI picks.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
    /**
     * Bundle.getBoolean gives false when the key is missing, so a missing flag means add mode.
     */
    public Boolean bmiUpdate;
    private ActionBar actionBar;
    /**
     * Set in onCreateView from the argument date and replaced by TimeSetListener on each pick.
     * saveVitals sends it as it stands.
     */
    String readingDateTime;
    public String recordType, recordDescription;

    public BmiFormFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_bmi, container, false);

        // An exception anywhere in setup is caught below: progress is hidden and the view is
        // returned with whatever was set up before the failure.
        try {
            actionBar = getActivity().getActionBar();
            disposables = new CompositeDisposable();
            // The presenter supplies the token call. viewModel is handed to ResultMapper for the
            // save request.
            presenter = HHApplication.getApiClient()
                    .createService(sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService.class);
            viewModel = HHApplication.getApiClient()
                    .createService(VitalsRepository.class);


            Bundle bundle = getArguments();

            String dateStr = bundle.getString("Date");
            recordType = bundle.getString("EXTRA_RECORD_TYPE");
            recordDescription = bundle.getString("EXTRA_RECORD_DESCRIPTION");
            String height = bundle.getString("CurrentHeight");
            currentHeight = height;
            String weight = bundle.getString("CurrentWeight");
            currentWeight = weight;

            bmiUpdate = bundle.getBoolean("bmiUpdate");
            // Here the flag chooses only the title. Further down, it also decides whether the
            // current weight and height are prefilled.
            if (bmiUpdate) {
                app.AppUtils.setActionBar(getActivity(), actionBar,
                        R.drawable.actionbar_familyhealth, getString(R.string.bmi_update_title).toUpperCase());
            } else {
                app.AppUtils.setActionBar(getActivity(), actionBar,
                        R.drawable.actionbar_familyhealth, getString(R.string.bmi_add_title).toUpperCase());
            }

            saveButton = (Button) view.findViewById(R.id.button_save_bmi);
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    saveVitals();
                }
            });

            programmeCheckbox = (CheckBox) view.findViewById(R.id.bmi_checkProgramme_checkbox);
            programmeCheckbox.setOnCheckedChangeListener(this);

            dateValue = (EditText) view.findViewById(R.id.bmi_date_value);
            timeValue = (EditText) view.findViewById(R.id.bmi_time_value);
            timeValue.setOnClickListener(this);
            weightValue = (EditText) view.findViewById(R.id.bmi_weight_value);
            // The prefill strips the unit: "72.5 kg" splits on "k" into "72.5 ", which trims to
            // "72.5".
            if (bmiUpdate && currentWeight != null) {
                String splitWeightStr[] = currentWeight.split("k");
                weightValue.setText(splitWeightStr[0].trim());
            }
            heightValue = (EditText) view.findViewById(R.id.bmi_height_value);
            if (bmiUpdate && currentHeight != null) {
                // Height works the same way: "1.75 m" splits on "m" into "1.75 ", which trims to
                // "1.75".
                String splitHeightStr[] = currentHeight.split("m");
                heightValue.setText(splitHeightStr[0].trim());
            }
            commentField = (EditText) view.findViewById(R.id.bmi_comment_field);

            TextView tvBloodDisclaimer = (TextView) view.findViewById(R.id.bmi_disclaimer);
            tvBloodDisclaimer.setText(Html.fromHtml(common.AppUtils.translate(requireActivity(), "add_blood_mask_disclaimer")));

            // The field shows the date as dd-MMM-yyyy and the time as 12-hour hh:mm with AM/PM,
            // while readingDateTime keeps the full timestamp. Without a parsable date,
            // onBackPressed is called, but the setup below still runs.
            Date date = app.CommonUtils.parseDate(dateStr, false);
            if (date != null) {
                String d = DateFormat.format("dd-MMM-yyyy", date).toString();
                String t = DateFormat.format("hh:mm aa", date).toString();
                readingDateTime = dateFormat.format(date);
                dateValue.setText(d);
                timeValue.setText(t);
            } else {
                getActivity().onBackPressed();
            }
            // Shows progress and adds its subscription to disposables, so it must come after
            // disposables is created above.
            loadHeight();
            app.CommonUtils.logScreenView(getActivity(), getString(R.string.bmi_screen));
            // The save button gets two typefaces, and the bold one, set last, is the one that
            // stays.
            saveButton.setTypeface(HHApplication.getRegularTypeface());
            saveButton.setTypeface(HHApplication.getBoldTypeface());
            programmeCheckbox.setTypeface(HHApplication.getRegularTypeface());
            timeValue.setTypeface(HHApplication.getRegularTypeface());
            commentField.setTypeface(HHApplication.getRegularTypeface());
            weightValue.setTypeface(HHApplication.getRegularTypeface());
            heightValue.setTypeface(HHApplication.getRegularTypeface());
            dateValue.setTypeface(HHApplication.getRegularTypeface());

        } catch (Exception e) {
            e.getMessage();
            AppUtils.hideProgress();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes any height fetch or save still running, so its consumers are not called once
        // the view is gone.
        disposables.clear();
    }

    /**
     * Left empty because saveVitals reads the checkbox state directly when saving.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    /**
     * Fetches through the presenter on the io scheduler and delivers results on the main thread.
     * The subscription is tracked so onDestroyView can cancel it.
     */
    final void loadHeight() {
        AppUtils.showProgress(getActivity());
        io.reactivex.disposables.Disposable disposable =
                presenter.getLowRiskToken().flatMap(new GetHeightFunction(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BmiHeightSummaryConsumer(this),
                                new GetHeightErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * Stops at the first failing check with a dialog, and only then shows progress and posts the
     * reading. Weight must be 8.0–400.0 kg and height 0.50–3.00 m, bounds included. For example,
     * "72.5" and "1.75" pass, while height "3.01" shows the invalid-reading dialog and nothing is
     * sent.
     */
    final void saveVitals() {
        String timeStr = timeValue.getText().toString().trim();
        String weightStr = weightValue.getText().toString().trim();
        String heightStr = heightValue.getText().toString().trim();
        String commentStr = commentField.getText().toString().trim();
        boolean isDoctorReviewed = programmeCheckbox.isChecked();
        // trim never returns null, so this rejects only an empty time.
        if (timeStr != null && timeStr.isEmpty()) {
            AppUtils.showDialog(getActivity(), "", getString(R.string.bmi_error_time), true);
        } else {
            try {
                if (validateField(weightValue, R.string.bmi_error_weight, 400.0d, 8.0d, "400.0", "8.0", "kg")) {
                    if (validateField(heightValue, R.string.bmi_error_height, 3.0d, 0.5d, "3.00", "0.50", "m")) {
                        HHVitals hhVitals = new HHVitals();
                        hhVitals.setReadingDateTime(readingDateTime);
                        hhVitals.setWeight(weightStr);
                        hhVitals.setHeight(heightStr);
                        hhVitals.setRemarks(commentStr);
                        hhVitals.setRecordType("BMI");
                        // A checked box becomes 1 and puts "HealthHub" in the programme list.
                        // Unchecked sends 0 and an empty list.
                        hhVitals.setDoctorReviewed(isDoctorReviewed ? 1 : 0);
                        ArrayList<String> programmesList = new ArrayList<>();
                        if (isDoctorReviewed) {
                            programmesList.add("HealthHub");
                        }
                        hhVitals.setProgrames(programmesList);
                        AppUtils.showProgress(getActivity());
                        // Uses the same token-then-request chain as loadHeight, with ResultMapper
                        // carrying the service and the record into the second call.
                        io.reactivex.disposables.Disposable disposable =
                                presenter.getLowRiskToken().flatMap(new ResultMapper(viewModel, hhVitals))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new AddVitalsSuccessConsumer(this),
                                                new AddVitalsErrorConsumer(this));
                        disposables.add(disposable);
                    }
                }
            } catch (ArithmeticException e) {
                e.getMessage();
                AppUtils.hideProgress();
            }
        }
    }

    /**
     * Checks run in order: empty text, then common.AppUtils.validateInput with "W" for kg or "H"
     * for m, then zero, then the range. The first failure shows a dialog and returns false. Only
     * the empty check uses errStr; every later failure shows the same message naming min and max.
     */
    private boolean validateField(EditText editText, int errStr, Double validationMax, Double validationMin, String validationMaxStr, String validationMinStr, String type) {
        String textVal = editText.getText().toString().trim();
        editText.getTag();
        String invalid = "Invalid reading. Please enter a number between  " + validationMinStr + " to " + validationMaxStr + ".";
        String inputType = type.compareTo("kg") == 0 ? "W" : type.compareTo("m") == 0 ? "H" : "";

        if (textVal != null && textVal.isEmpty()) {
            AppUtils.showDialog(getActivity(), "", getString(errStr), true);
            return false;
        } else if (!common.AppUtils.validateInput("BMI", textVal, inputType)) {
            AppUtils.showDialog(getActivity(), "", invalid, true);
            return false;
        } else if (Double.parseDouble(textVal) == 0) {
            AppUtils.showDialog(getActivity(), "", invalid, true);
            return false;
        } else if (isOutOfRange(textVal, validationMax, validationMin)) {
            AppUtils.showDialog(getActivity(), "", invalid, true);
            return false;
        }
        return true;
    }


    /**
     * The range is inclusive: with limits 8.0 and 400.0, "400" is in range and "400.1" is out. The
     * limits are checked before parsing.
     */
    private static boolean isOutOfRange(String str, Double upperLimit, Double lowerLimit) throws ArithmeticException {
        if (upperLimit.doubleValue() <= lowerLimit.doubleValue()) {
            throw new ArithmeticException("upperLimit is smaller than lowerLimit");
        }
        Double value = Double.parseDouble(str);
        return (value.compareTo(lowerLimit) < 0 || value.compareTo(upperLimit) > 0);
    }

    @Override
    public void onClick(View v) {
        // Only the time field uses this listener. The false argument gives a 12-hour picker,
        // matching the hh:mm aa display.
        if (v.getId() == R.id.bmi_time_value) {
            TimePickerDialog time = new TimePickerDialog(getActivity(), new TimeSetListener(this), hour, minute, false);
            time.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Code 1001 runs loadHeight again and 1002 runs saveVitals again, through callbacks
            // that are passed to the handler with resultCode. Other codes go to the superclass.
            Interceptor.Chain resultHandler = new Interceptor.Chain(
                    requireActivity());
            if (requestCode != 1001) {
                if (requestCode != 1002) {
                    super.onActivityResult(requestCode, resultCode, data);
                    return;
                }

                resultHandler.handleResult(resultCode, new RequestCode1002Callback(this));

                return;
            }

            resultHandler.handleResult(resultCode, new RequestCode1001Callback(this));

            return;
        } catch (Exception e) {
            // Any exception from the handler or the callbacks goes to this writer with the
            // fragment instead of propagating.
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
            return;
        }

    }

    /**
     * "IDENTIFIER_GET_HEIGHT" runs loadHeight again and "IDENTIFIER_ADD_VITALS" runs saveVitals
     * again. Null and other identifiers do nothing. saveVitals rereads the fields, so a retry
     * sends what the form shows now.
     */
    @Override
    public final void onAuthSuccess(String identifier) {
        if (identifier == null) {
            return;
        }

        switch (identifier) {
            case "IDENTIFIER_GET_HEIGHT": {
                loadHeight();
                break;
            }
            case "IDENTIFIER_ADD_VITALS": {
                saveVitals();
                break;
            }
        }
    }

    /**
     * After login (request 1001, asked for when the height fetch was refused) the height is
     * fetched again.
     */
    static final class RequestCode1001Callback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private final BmiFormFragment fragment;

        RequestCode1001Callback(BmiFormFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final kotlin.Unit invoke() {
            fragment.loadHeight();
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * After login (request 1002, asked for when the save was refused) the reading is saved again.
     */
    static final class RequestCode1002Callback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private final BmiFormFragment fragment;

        RequestCode1002Callback(BmiFormFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final kotlin.Unit invoke() {
            fragment.saveVitals();
            return kotlin.Unit.INSTANCE;
        }
    }
}
