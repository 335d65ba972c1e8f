/*
 * Builds one blood pressure reading from the form and saves it in two chained calls:
 * presenter.getLowRiskToken() first, then ResultMapper with the repository and the reading. The
 * reading's time is kept as readingDateTime in dateFormat's pattern; it is first set from the
 * "Date" argument and is replaced whenever the time picker is used. saveVitals is the one save
 * path, reached from the save button, from onAuthSuccess after a sign-in that onSaveError started,
 * and from onActivityResult when the request 1001 login returns. ResponseHandler splits each
 * result among the saved handler, the login-required handler and showMessage. disposables holds
 * the call until the view is destroyed.
 */
package o;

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
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;
import sg.gov.jallelin.healthhub.personalhealth.models.HHVitals;

/**
 * Form for one blood pressure reading, shown by the add screen (AddVitalsServerDateHandler) for type "BP": the
 * time, systolic and diastolic readings, remarks and the programme consent, saved as a "BP"
 * reading the way the blood glucose and BMI forms save theirs. A saved reading goes back to the
 * history (BloodPressureSavedHandler); a refused one asks for login (BloodPressureLoginRequiredHandler, request 1001).
 */
public class BloodPressureFragment extends app.BaseFragment implements View.OnClickListener, AuthFlow.Listener {
    private EditText dateValue;
    EditText timeValue;
    private EditText systolicValue;
    private EditText diastolicValue;
    private EditText commentField;
    private CheckBox programmeCheckbox;
    private HHSecureCommonService presenter;
    private VitalsRepository repository;
    private CompositeDisposable disposables;
    /**
     * Hold the last time picked. Both start at 0 and are not taken from the server date, so the
     * first picker opens at 12:00 AM.
     */
    int hour, minute;
    /**
     * No zone is written; the text is in the device's local time, as Calendar and the parsed date
     * give it.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
    /**
     * readingDateTime is the value sent with the reading; the date and time inputs show only
     * formatted copies of it.
     */
    String readingDateTime, recordType, recordDescription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_bp, container, false);
        // As in the other forms, a setup failure only hides the loading indicator.
        try {
            app.AppUtils.setActionBar(getActivity(), getActivity().getActionBar(), R.drawable.actionbar_familyhealth, getString(R.string.bp_add_title).toUpperCase());
            disposables = new CompositeDisposable();
            presenter = HHApplication.getApiClient().create(HHSecureCommonService.class);
            repository = HHApplication.getApiClient().create(VitalsRepository.class);
            Bundle bundle = getArguments();
            String dateStr = bundle.getString("Date");
            recordType = bundle.getString("EXTRA_RECORD_TYPE");
            recordDescription = bundle.getString("EXTRA_RECORD_DESCRIPTION");
            dateValue = (EditText) view.findViewById(R.id.bp_date_value);
            timeValue = (EditText) view.findViewById(R.id.bp_time_value);
            timeValue.setOnClickListener(this);
            systolicValue = (EditText) view.findViewById(R.id.bp_systolic_value);
            diastolicValue = (EditText) view.findViewById(R.id.bp_diastolic_value);
            commentField = (EditText) view.findViewById(R.id.bp_comment_field);
            programmeCheckbox = (CheckBox) view.findViewById(R.id.bp_checkProgramme_checkbox);
            Button saveButton = (Button) view.findViewById(R.id.button_save_bp);
            saveButton.setOnClickListener(this);
            TextView disclaimer = (TextView) view.findViewById(R.id.bp_disclaimer);
            disclaimer.setText(Html.fromHtml(common.AppUtils.translate(getContext(), "add_blood_pressure_disclaimer")));
            // Without a parseable server date the screen is backed out of.
            Date date = app.CommonUtils.parseDate(dateStr, false);
            if (date != null) {
                // The same instant is kept in three forms: the sent text, "dd-MMM-yyyy" for the
                // date input and "hh:mm aa" for the time input, where 14:05 shows as 02:05 PM.
                readingDateTime = dateFormat.format(date);
                dateValue.setText(DateFormat.format("dd-MMM-yyyy", date).toString());
                timeValue.setText(DateFormat.format("hh:mm aa", date).toString());
            } else {
                getActivity().onBackPressed();
            }
            app.CommonUtils.logScreenView(getActivity(), getString(R.string.bp_screen));
        } catch (Exception e) {
            e.getMessage();
            AppUtils.hideProgress();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bp_time_value) {
            // Only the hour and minute are picked; the date and seconds come from the clock, as in
            // TimeSetListener.
            new TimePickerDialog(getActivity(), (picker, hourOfDay, minuteOfHour) -> {
                hour = hourOfDay;
                minute = minuteOfHour;
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.HOUR_OF_DAY, hour);
                cal.set(Calendar.MINUTE, minute);
                readingDateTime = dateFormat.format(cal.getTime());
                // Picking 14:05 shows "02:05 PM" in the time input, while readingDateTime ends in
                // "T14:05" followed by the clock's current seconds and milliseconds.
                timeValue.setText(DateFormat.format("hh:mm aa", cal.getTime()).toString());
            }, hour, minute, false).show();
        } else if (v.getId() == R.id.button_save_bp) {
            saveVitals();
        }
    }

    /** Time, systolic and diastolic are required; the first one missing shows its message. */
    final void saveVitals() {
        String systolic = systolicValue.getText().toString().trim();
        String diastolic = diastolicValue.getText().toString().trim();
        // The one check box sets two fields below. Checked gives DoctorReviewed 1 and the
        // programme list ["HealthHub"]; unchecked gives 0 and an empty list.
        boolean isDoctorReviewed = programmeCheckbox.isChecked();
        if (timeValue.getText().toString().trim().isEmpty()) {
            AppUtils.showDialog(getActivity(), "", getString(R.string.bmi_error_time), true);
        } else if (systolic.isEmpty()) {
            AppUtils.showDialog(getActivity(), "", getString(R.string.bp_error_systolic), true);
        } else if (diastolic.isEmpty()) {
            AppUtils.showDialog(getActivity(), "", getString(R.string.bp_error_diastolic), true);
        } else {
            HHVitals hhVitals = new HHVitals();
            hhVitals.setReadingDateTime(readingDateTime);
            hhVitals.setSystolic(systolic);
            hhVitals.setDiastolic(diastolic);
            hhVitals.setRemarks(commentField.getText().toString().trim());
            // The type is fixed at "BP" here and does not come from the EXTRA_RECORD_TYPE
            // argument.
            hhVitals.setRecordType("BP");
            hhVitals.setDoctorReviewed(isDoctorReviewed ? 1 : 0);
            ArrayList<String> programmesList = new ArrayList<>();
            if (isDoctorReviewed) {
                programmesList.add("HealthHub");
            }
            hhVitals.setProgrames(programmesList);
            AppUtils.showProgress(getActivity());
            // flatMap starts the save only after the token call emits, so a failure of either call
            // reaches onSaveError.
            Disposable disposable = presenter.getLowRiskToken().flatMap(new ResultMapper(repository, hhVitals))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> ResponseHandler.INSTANCE.handle((ApiResult) response, new BloodPressureSavedHandler(this), new BloodPressureLoginRequiredHandler(this), this::showMessage), error -> onSaveError((Throwable) error));
            disposables.add(disposable);
        }
    }

    private void showMessage(ApiResult response) {
        // Progress is hidden here, because the dialog that follows replaces it.
        AppUtils.hideProgress();
        AppUtils.showDialog(getActivity(), "", ErrorMessages.format(response.code, response.message), true);
    }

    /** An expired session signs in again and then saves again; any other failure is reported. */
    private void onSaveError(Throwable error) {
        AppUtils.hideProgress();
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            // The fragment is passed as both the screen and the listener. AuthFlow.succeed then
            // calls onAuthSuccess with "IDENTIFIER_ADD_VITALS", which saves again.
            AuthRunnerProvider.getAuthRunner().launchFragment(this, this, "IDENTIFIER_ADD_VITALS");
            return;
        }
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, error);
        // The error is reported before the fixed connectivity message is shown, whatever kind of
        // error it was.
        AppUtils.showDialog(getActivity(), "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the login BloodPressureLoginRequiredHandler opens for a refused save; after it the reading is saved again.
        if (requestCode == 1001) {
            // handleResult decides from resultCode whether the lambda runs. The lambda returns
            // Unit because it stands in for a Kotlin function type.
            new Interceptor.Chain(requireActivity()).handleResult(resultCode, () -> {
                saveVitals();
                return kotlin.Unit.INSTANCE;
            });
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onAuthSuccess(String identifier) {
        // The identifier is not checked, so any sign-in success this fragment hears repeats the
        // save with the form's current values.
        saveVitals();
    }
}
