/*
 * Shows one child's birth record in four inputs that stay disabled until the edit button is
 * tapped, then posts the trimmed inputs and reloads. onCreateView finds the views, sets the
 * read-only state and starts load. The loaded record is kept in detail, which showDetail copies
 * into the inputs and closeAction uses to undo edits. Replies are observed on the main thread: a
 * reply that ResponseHandler treats as failed goes to showFailure, and a thrown error goes to
 * onError; either may hand sign-in to the host's authenticate. Every call is held in disposables,
 * which onDestroyView clears.
 */
package o;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetBirthInfoResponse;

/**
 * The details of BirthInfoActivity: the child's gestation, height, weight and head circumference
 * at birth ("ChildInfo" argument). The edit button makes the inputs editable and then saves them.
 * The host (SessionNavigator) signs the user in again when the session has run out; while
 * editing, its back press compares the inputs with detail and either shows discardChangesDialog
 * or runs closeAction, which puts the stored values back and ends editing.
 */
public class BirthInfoFragment extends app.BaseFragment {
    /**
     * Set in onAttach, before any view exists, so both failure paths can call authenticate on it.
     */
    SessionNavigator navigator;
    ChildInfo childInfo;
    /**
     * Last record loaded from the server; it is null until the first load succeeds, and showDetail
     * then shows all four inputs as empty.
     */
    GetBirthInfoResponse.Detail detail;
    EditText gestationDurationInput;
    EditText heightInput;
    EditText weightInput;
    EditText headCircumferenceInput;
    Button editButton;
    AlertDialog discardChangesDialog;
    Runnable closeAction;
    /**
     * Read by the edit button's click listener and by isEditing; it changes only through
     * setEditing.
     */
    private boolean editing;
    private BirthInfoService service;
    /**
     * Created anew in each onCreateView, so a view created again after onDestroyView cleared it
     * still tracks its calls.
     */
    private CompositeDisposable disposables;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            navigator = (SessionNavigator) context;
        } catch (ClassCastException e) {
            // The cast is checked here so that a host without SessionNavigator fails at attach,
            // with a message naming the context, rather than on the first failed call.
            throw new ClassCastException(context.toString() + " must implement SessionNavigator");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_birth_info, container, false);
        // childInfo is null when the fragment has no arguments bundle.
        childInfo = getArguments() != null ? (ChildInfo) getArguments().getParcelable("ChildInfo") : null;
        disposables = new CompositeDisposable();
        service = HHApplication.getApiClient().create(BirthInfoService.class);
        gestationDurationInput = view.findViewById(R.id.editText_gestationDuration);
        heightInput = view.findViewById(R.id.editText_birthHeight);
        weightInput = view.findViewById(R.id.editText_birthWeight);
        headCircumferenceInput = view.findViewById(R.id.editText_birthHeadCircumference);
        editButton = view.findViewById(R.id.button_editBirthInfo);
        editButton.setTypeface(HHApplication.getSemiBoldTypeface());
        // One button serves both states: the first tap only enables the inputs, and the tap after
        // that saves. setEditing switches its label to match.
        editButton.setOnClickListener(v -> {
            if (editing) {
                save();
            } else {
                setEditing(true);
            }
        });
        // The inputs are refilled from detail before being disabled, so text typed since the last
        // load is dropped.
        closeAction = () -> {
            showDetail();
            setEditing(false);
        };
        discardChangesDialog = new AlertDialog.Builder(requireContext())
                .setMessage(R.string.birth_info_discard_changes)
                .setPositiveButton(R.string.birth_info_discard, (dialog, which) -> closeAction.run())
                .setNegativeButton(R.string.birth_info_keep_editing, null)
                .create();
        // This must come after every findViewById above, because setEditing touches each input and
        // the button.
        setEditing(false);
        load();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    public boolean isEditing() {
        return editing;
    }

    void load() {
        AppUtils.showProgress(getActivity());
        // childId is held as text and parsed to the int the GetBirthInfo query takes.
        disposables.add(service.getBirthInfo(Integer.parseInt(childInfo.childId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    AppUtils.hideProgress();
                    // Progress is hidden before the reply is judged, so both the success and the
                    // failure branch run with it already closed.
                    ResponseHandler.INSTANCE.handle(response, loaded -> {
                        detail = loaded.detail;
                        showDetail();
                    }, this::showFailure);
                }, this::onError));
    }

    void save() {
        AppUtils.showProgress(getActivity());
        disposables.add(service.updateBirthInfo(Integer.parseInt(childInfo.childId),
                        gestationDurationInput.getText().toString().trim(), heightInput.getText().toString().trim(),
                        weightInput.getText().toString().trim(), headCircumferenceInput.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    AppUtils.hideProgress();
                    // After a successful save the form leaves editing and loads again, so the
                    // inputs show what the server stored rather than what was typed.
                    ResponseHandler.INSTANCE.handle(response, saved -> {
                        setEditing(false);
                        load();
                    }, this::showFailure);
                }, this::onError));
    }

    /** Fills the inputs from detail; a value the record does not have shows as empty. */
    void showDetail() {
        GetBirthInfoResponse.Detail detail = this.detail;
        gestationDurationInput.setText(detail != null && detail.gestationDurationHasValue ? detail.gestationDuration : "");
        heightInput.setText(detail != null && detail.heightHasValue ? detail.height : "");
        weightInput.setText(detail != null && detail.weightHasValue ? detail.weight : "");
        headCircumferenceInput.setText(detail != null && detail.headCircumferenceHasValue ? detail.headCircumference : "");
    }

    void setEditing(boolean editing) {
        this.editing = editing;
        gestationDurationInput.setEnabled(editing);
        heightInput.setEnabled(editing);
        weightInput.setEnabled(editing);
        headCircumferenceInput.setEnabled(editing);
        editButton.setText(editing ? R.string.birth_info_save : R.string.birth_info_edit);
    }

    private void showFailure(ParallelFilterTry response) {
        // Only this reply code sends the user to sign in, with no dialog; any other code is shown
        // as the text ErrorMessages.format builds from the code and message.
        if ("RED_ZONE_TOKEN_EXPIRED".equals(response.code)) {
            navigator.authenticate();
            return;
        }
        AppUtils.showDialog(getActivity(), "", ErrorMessages.format(response.code, response.message), true);
    }

    /** An expired session goes to the host to sign in again; any other failure is reported and shown. */
    private void onError(Throwable error) {
        AppUtils.hideProgress();
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            navigator.authenticate();
            return;
        }
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(getActivity(), error);
        AppUtils.showDialog(getActivity(), "", getString(R.string.common_generic_error), true);
    }
}
