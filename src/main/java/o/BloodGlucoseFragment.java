/*
 * Provides the screen for adding one blood glucose reading. onCreateView wires the views and turns
 * the "Date" argument into the shown date and time and into readingDateTime. onClick keeps the
 * meal and pre/post toggles in step through the shared meal and mealType fields. saveReading
 * validates the form, builds an HHVitals record and submits it through an Rx chain whose
 * subscription is held in disposables until onDestroy. When the request with code 1001 returns, or
 * when onAuthSuccess is called, saveReading runs again from the current field values.
 */
package o;

import app.BaseFragment;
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
import android.widget.ToggleButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.personalhealth.models.HHVitals;

public class BloodGlucoseFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, AuthFlow.Listener {
    private TextView mandatoryLabel;
    private TextView commentLabel;
    private ActionBar actionBar;
    EditText timeEdit;
    private EditText dateEdit;
    private EditText readingEdit;
    private ToggleButton breakfastToggle;
    private ToggleButton lunchToggle;
    private ToggleButton dinnerToggle;
    private ToggleButton othersToggle;
    private ToggleButton preToggle;
    private ToggleButton postToggle;
    private EditText remarksEdit;
    private Button saveButton;
    private CheckBox agreedCheckBox;
    /**
     * An empty string means no meal is chosen, and saveReading stops with an alert while it stays
     * empty.
     */
    private String meal = "";
    /**
     * An empty string means neither Pre nor Post is chosen, which saveReading rejects unless
     * Others is checked.
     */
    private String mealType = "";

    String recordType;
    String recordDescription;
    private sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService repository;

    /**
     * Hour and minute are the values the time picker opens with.
     */
    int hour;
    int minute;
    /**
     * Set only in onCreateView from the parsed argument date and sent unchanged as the reading
     * time.
     */
    String readingDateTime;
    SimpleDateFormat dateTimeFormat;
    /**
     * A VitalsRepository service from the API client, passed to ResultMapper in saveReading.
     */
    VitalsRepository timeoutObserver;
    /**
     * Holds the save subscriptions so that onDestroy can cancel any that are still running.
     */
    private CompositeDisposable disposables;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(sg.gov.jallelin.healthhub.R.layout.fragment_blood_glucose, viewGroup, false);
        // Any exception during setup is caught and hides the progress indicator, and the view is
        // still returned even if some fields are left unset.
        try {
            actionBar = getActivity().getActionBar();
            UiUtils.setupActionBar(getActivity(), actionBar, sg.gov.jallelin.healthhub.R.drawable.actionbar_familyhealth,
                    getString(sg.gov.jallelin.healthhub.R.string.bg_add_title).toUpperCase());
            disposables = new CompositeDisposable();
            repository = HHApplication.getApiClient().create(sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService.class);
            timeoutObserver = HHApplication.getApiClient().create(VitalsRepository.class);
            Bundle arguments = getArguments();
            // This is the reading time the caller supplies, and it is parsed further down by
            // UiUtils.parseDate.
            String string = arguments.getString("Date");
            recordType = arguments.getString("EXTRA_RECORD_TYPE");
            recordDescription = arguments.getString("EXTRA_RECORD_DESCRIPTION");
            this.dateEdit = (EditText) view.findViewById(sg.gov.jallelin.healthhub.R.id.datevalue);
            this.timeEdit = (EditText) view.findViewById(sg.gov.jallelin.healthhub.R.id.timevalue);
            this.timeEdit.setOnClickListener(this);
            this.readingEdit = (EditText)view.findViewById(sg.gov.jallelin.healthhub.R.id.reading);
            // The hint shows the same 0.1 to 35.0 bounds that saveReading checks against.
            this.readingEdit.setHint("From " + Double.toString(0.1) + " to " + Double.toString(35.0));
            breakfastToggle = (ToggleButton) view.findViewById(sg.gov.jallelin.healthhub.R.id.bf);
            lunchToggle = (ToggleButton) view.findViewById(sg.gov.jallelin.healthhub.R.id.lunch);
            dinnerToggle = (ToggleButton) view.findViewById(sg.gov.jallelin.healthhub.R.id.dinner);
            othersToggle = (ToggleButton) view.findViewById(sg.gov.jallelin.healthhub.R.id.others);
            preToggle = (ToggleButton) view.findViewById(sg.gov.jallelin.healthhub.R.id.pre);
            postToggle = (ToggleButton) view.findViewById(sg.gov.jallelin.healthhub.R.id.post);
            remarksEdit = (EditText) view.findViewById(sg.gov.jallelin.healthhub.R.id.remarks);
            saveButton = (Button) view.findViewById(sg.gov.jallelin.healthhub.R.id.button_save_bg);
            saveButton.setOnClickListener(this);
            agreedCheckBox = (CheckBox) view.findViewById(sg.gov.jallelin.healthhub.R.id.chkIsAgreedBG);
            agreedCheckBox.setOnCheckedChangeListener(this);
            commentLabel = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.commentmandatory);
            mandatoryLabel = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.mandatorytype);
            breakfastToggle.setOnClickListener(this);
            lunchToggle.setOnClickListener(this);
            dinnerToggle.setOnClickListener(this);
            othersToggle.setOnClickListener(this);
            preToggle.setOnClickListener(this);
            postToggle.setOnClickListener(this);
            TextView bloodGlucoseDisclaimer = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.bp_disclaimer);
            // The disclaimer text is looked up by key and shown as HTML, so its markup is
            // rendered.
            String bloodGlucoseDisclaimerText = UiUtils.getTextByKey(getContext(), "add_blood_pressure_disclaimer");
            bloodGlucoseDisclaimer.setText(Html.fromHtml(bloodGlucoseDisclaimerText));

            // If the argument can't be parsed, the screen is left at once through a back press,
            // and no reading time is set.
            Date registrationDate = UiUtils.parseDate(string, false);
            if (registrationDate != null) {
                // Shown as a two-digit day, a short month name and a four-digit year, with the
                // time on a 12-hour clock plus an AM/PM marker.
                String TODAYS_DATE = DateFormat.format("dd-MMM-yyyy", registrationDate).toString();
                String time = DateFormat.format("hh:mm aa", registrationDate).toString();
                // This pattern has a 24-hour clock with milliseconds and no zone, so the default
                // zone of the device applies.
                dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                readingDateTime = dateTimeFormat.format(registrationDate);
                this.dateEdit.setText(TODAYS_DATE);
                this.timeEdit.setText(time);
            } else {
                getActivity().onBackPressed();
            }

            UiUtils.setFooterText(getActivity(), getString(sg.gov.jallelin.healthhub.R.string.bg_screen));
            this.breakfastToggle.setTypeface(App.getDefaultTypeface());
            this.lunchToggle.setTypeface(App.getDefaultTypeface());
            this.dinnerToggle.setTypeface(App.getDefaultTypeface());
            this.othersToggle.setTypeface(App.getDefaultTypeface());
            this.saveButton.setTypeface(App.getButtonTypeface());
            this.agreedCheckBox.setTypeface(App.getDefaultTypeface());
            this.preToggle.setTypeface(App.getDefaultTypeface());
            this.postToggle.setTypeface(App.getDefaultTypeface());
            this.dateEdit.setTypeface(App.getDefaultTypeface());
            this.timeEdit.setTypeface(App.getDefaultTypeface());
            this.remarksEdit.setTypeface(App.getDefaultTypeface());
            this.remarksEdit.setTypeface(App.getDefaultTypeface());
            this.readingEdit.setTypeface(App.getDefaultTypeface());

        } catch (Exception ex) {
            ex.getMessage();
            UiUtils.hideProgress();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id: save, the time field, four meal toggles and two pre/post
        // toggles.
        switch (v.getId()) {
            case sg.gov.jallelin.healthhub.R.id.button_save_bg:
                this.saveReading();
                break;

            case sg.gov.jallelin.healthhub.R.id.timevalue:
                // The last argument false opens the picker in 12-hour mode, and TimeSetListener
                // receives this fragment.
                final TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimeSetListener(this), this.hour, this.minute, false);
                timePickerDialog.show();
                break;

            // The meal toggles act as a radio group that can be cleared: the selected flag records
            // this fragment's own choice, and a second click on the chosen meal clears meal. The
            // other three toggles are unchecked and unselected, and the labels are reset so
            // remarks are optional again.
            case sg.gov.jallelin.healthhub.R.id.bf:
                if (breakfastToggle.isSelected()) {
                    meal = "";
                    breakfastToggle.setSelected(false);
                } else {
                    meal = "Breakfast";
                    breakfastToggle.setSelected(true);
                }
                lunchToggle.setChecked(false);
                dinnerToggle.setChecked(false);
                othersToggle.setChecked(false);
                lunchToggle.setSelected(false);
                dinnerToggle.setSelected(false);
                othersToggle.setSelected(false);
                mandatoryLabel.setVisibility(View.VISIBLE);
                commentLabel.setVisibility(View.INVISIBLE);
                break;

            case sg.gov.jallelin.healthhub.R.id.lunch:
                if (lunchToggle.isSelected()) {
                    meal = "";
                    lunchToggle.setSelected(false);
                } else {
                    lunchToggle.setSelected(true);
                    meal = "Lunch";
                }
                dinnerToggle.setChecked(false);
                breakfastToggle.setChecked(false);
                othersToggle.setChecked(false);
                dinnerToggle.setSelected(false);
                breakfastToggle.setSelected(false);
                othersToggle.setSelected(false);
                mandatoryLabel.setVisibility(View.VISIBLE);
                commentLabel.setVisibility(View.INVISIBLE);
                break;

            case sg.gov.jallelin.healthhub.R.id.dinner:
                if (dinnerToggle.isSelected()) {
                    meal = "";
                    dinnerToggle.setSelected(false);
                } else {
                    meal = "Dinner";
                    dinnerToggle.setSelected(true);
                }
                lunchToggle.setChecked(false);
                breakfastToggle.setChecked(false);
                othersToggle.setChecked(false);
                lunchToggle.setSelected(false);
                breakfastToggle.setSelected(false);
                othersToggle.setSelected(false);
                mandatoryLabel.setVisibility(View.VISIBLE);
                commentLabel.setVisibility(View.INVISIBLE);
                break;

            // Choosing Others hides the mandatory label and shows the comment label, and
            // saveReading reads that visibility to require remarks.
            case sg.gov.jallelin.healthhub.R.id.others:
                lunchToggle.setChecked(false);
                breakfastToggle.setChecked(false);
                dinnerToggle.setChecked(false);
                lunchToggle.setSelected(false);
                breakfastToggle.setSelected(false);
                dinnerToggle.setSelected(false);
                if (othersToggle.isSelected()) {
                    mandatoryLabel.setVisibility(View.VISIBLE);
                    commentLabel.setVisibility(View.INVISIBLE);
                    othersToggle.setSelected(false);
                    meal = "";
                } else {
                    mandatoryLabel.setVisibility(View.INVISIBLE);
                    commentLabel.setVisibility(View.VISIBLE);
                    meal = "Others";
                    othersToggle.setSelected(true);
                }
                break;

            // Pre and Post exclude each other through checked state only, and because saveReading
            // reads checked state, that decides the type sent.
            case sg.gov.jallelin.healthhub.R.id.pre:
                if (preToggle.isSelected()) {
                    mealType = "";
                    preToggle.setSelected(false);
                } else {
                    mealType = "Pre";
                    preToggle.setSelected(true);
                }
                postToggle.setChecked(false);
                break;
            case sg.gov.jallelin.healthhub.R.id.post:
                if (postToggle.isSelected()) {
                    mealType = "";
                    postToggle.setSelected(false);
                } else {
                    mealType = "Post";
                    postToggle.setSelected(true);
                }
                preToggle.setChecked(false);
                break;
            default:
                break;
        }
    }

    final void saveReading() {
        try {
            String bloodGlucoseValue = "";
            // Despite its name, this holds the time field's text, and an empty time stops the
            // save.
            String date = this.timeEdit.getText().toString().trim();
            String reading = this.readingEdit.getText().toString().trim();
            String remarks = this.remarksEdit.getText().toString().trim();
            boolean isAgreed = agreedCheckBox.isChecked();

            if (date != null && date.isEmpty()) {
                UiUtils.showAlert(getActivity(), "", getString(sg.gov.jallelin.healthhub.R.string.bmi_error_time), true);
                return;
            }

            bloodGlucoseValue = this.readingEdit.getText().toString().trim();
            boolean isValidReadingValue = false;
            this.readingEdit.getTag();
            String invalidMessage = "Invalid reading. Please enter a number between  " + Double.toString(0.1) + " to " + Double.toString(35.0) + ".";
            // The reading passes only if it is non-empty, accepted by validateReading, not zero
            // and inside [0.1, 35.0]. For example, "35.0" passes because the comparison returns 0,
            // "35.1" fails and "0.05" fails.
            if (bloodGlucoseValue != null && bloodGlucoseValue.isEmpty()) {
                UiUtils.showAlert(getActivity(), "", getString(sg.gov.jallelin.healthhub.R.string.bg_error_reading), true);
            } else {
                if (!UiUtils.validateReading("BG", bloodGlucoseValue, null)) {
                    UiUtils.showAlert(getActivity(), "", invalidMessage, true);
                } else if (Double.parseDouble(bloodGlucoseValue) == 0) {
                    UiUtils.showAlert(getActivity(), "", invalidMessage, true);
                } else {
                    Double doubleValue = Double.parseDouble(bloodGlucoseValue);

                    if (Double.compare(doubleValue, 0.1) < 0 ||
                            Double.compare(doubleValue, 35.0) > 0) {
                        UiUtils.showAlert(getActivity(), "",
                                invalidMessage, true);
                    } else {
                        isValidReadingValue = true;
                    }
                }
            }

            // Every failing branch above has already shown its alert, so the method only needs to
            // return here.
            if (!isValidReadingValue)
                return;

            // Checked states override the values kept by onClick. The checks run in order, so if
            // more than one toggle is checked the later one wins, Post over Pre and Others over
            // Dinner.
            if (this.preToggle.isChecked()) {
                mealType = "Pre";
            }

            if (this.postToggle.isChecked()) {
                mealType = "Post";
            }

            if (this.breakfastToggle.isChecked()) {
                meal = "Breakfast";
            }

            if (this.lunchToggle.isChecked()) {
                meal = "Lunch";
            }

            if (this.dinnerToggle.isChecked()) {
                meal = "Dinner";
            }

            if (this.othersToggle.isChecked()) {
                meal = "Others";
            }

            if (meal != null && meal.isEmpty()) {
                UiUtils.showAlert(getActivity(), "", getString(sg.gov.jallelin.healthhub.R.string.bg_error_meal), true);
                return;
            }

            // A Pre or Post choice is demanded for every meal except Others.
            if (!this.othersToggle.isChecked() && mealType != null && mealType.isEmpty()) {
                UiUtils.showAlert(getActivity(), "", getString(sg.gov.jallelin.healthhub.R.string.bg_error_meal_type), true);
                return;
            }

            // isShown is true only while Others has made the comment label visible and its parents
            // are shown, so remarks are required in that case alone.
            if (this.commentLabel.isShown() && remarks != null && remarks.isEmpty()) {
                UiUtils.showAlert(getActivity(), "", getString(sg.gov.jallelin.healthhub.R.string.bg_error_remarks), true);
                return;
            }

            HHVitals hhVitals = new HHVitals();

            hhVitals.setReadingDateTime(readingDateTime);
            hhVitals.setReading(reading);
            hhVitals.setMealName(meal);
            hhVitals.setMealType(mealType);
            hhVitals.setRemarks(remarks);
            hhVitals.setRecordType("BG");
            // The consent checkbox sets doctor-reviewed to 1 or 0 and also decides whether the
            // programme list holds one entry or none.
            hhVitals.setDoctorReviewed(isAgreed ? 1 : 0);

            ArrayList<String> forms = new ArrayList<String>();
            if (isAgreed)
                forms.add("HealthHub");
            hhVitals.setProgrames(forms);
            // The progress indicator is shown before the request, and the catch below hides it
            // again if building the chain throws.
            UiUtils.showProgress(getActivity());

            // A token is fetched first and then flat-mapped into the submit done by ResultMapper.
            // Work runs on the io scheduler and results return on the main thread to
            // SettingsConsumer or SaveErrorConsumer, both of which get this fragment.
            Disposable disposable = repository.getLowRiskToken()
                    .flatMap(new ResultMapper(timeoutObserver, hhVitals))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SettingsConsumer(this), new SaveErrorConsumer(this));
            // Adding the subscription to disposables lets onDestroy cancel a save that is still in
            // flight.
            disposables.add(disposable);

        } catch (Exception e) {
            e.getMessage();
            UiUtils.hideProgress();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // 1001 is the request code SettingsCallback uses to start the login screen
            if (requestCode == 1001) {
                // The result code is handed on together with a SaveRetryAction, which reruns
                // saveReading when it is invoked.
                new Interceptor.Chain(getContext()).handleResult(resultCode, new SaveRetryAction(this));
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }
    }

    /**
     * actionId is ignored, and the whole save runs again, including every validation, on the
     * current field values.
     */
    @Override
    public final void onAuthSuccess(String actionId) {
        saveReading();
    }

    /**
     * After login (request 1001) the reading is saved again.
     */
    static final class SaveRetryAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * This is the fragment whose saveReading is called each time invoke runs.
         */
        private final BloodGlucoseFragment fragment;

        SaveRetryAction(BloodGlucoseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final kotlin.Unit invoke() {
            fragment.saveReading();
            // Function0 needs a return value, so the shared Unit instance is returned.
            return kotlin.Unit.INSTANCE;
        }
    }
}
