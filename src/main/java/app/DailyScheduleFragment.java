/*
 * Shows and saves a patient's daily schedule of five times: wakeup, breakfast, lunch, dinner and
 * sleep. onCreateView wires the views, reads its arguments and may start a first-time flow, then
 * loadDailySchedule sorts the patient's Settings rows into the five slots by code. It reads a JSON
 * form template from an app asset through a decoding stream, writes the five values into it as
 * "default" entries, and hands the result to buildView. onClick reads the fields back, refuses
 * repeated values, saves them, records the update time, syncs, broadcasts a refresh and finishes
 * the activity. Network calls on mScheduleRepo run on the io scheduler and report on the main
 * thread, are collected in mDisposables and cleared in onDestroyView, while onActivityResult and
 * onAuthSuccess route returning screens and resumed requests.
 */
package app;

import androidx.fragment.app.FragmentActivity;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedicationList;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLSettings;
import o.HHApplication;
import o.PmlHelper;
import o.AppContext;
import android.os.Handler;
import android.os.Message;

/**
 * Serves as the save button's click listener and the AuthFlow listener. The static fields drive
 * the loading path and the asset decoding, and the instance fields hold views and request state
 * set up in onCreateView.
 */
public class DailyScheduleFragment extends SelectorContainer implements View.OnClickListener,
        o.AuthFlow.Listener {
    // Counters stepped along the loading path; their parity picks the branches taken
    private static int sBranchCounter = 1;
    /**
     * Takes the other counter's value plus a step, modulo 128; the two counters are updated
     * alternately, each from the other.
     */
    private static int sBranchMirror = 0;
    public static final int sFlagMask = 254;
    /**
     * Passed to StreamDecoder by openDecodedStream, together with sMode and sArrayMode.
     */
    private static byte[] sCipherTable;
    /**
     * openDecodedStream splits this into its high and low 32-bit halves and XORs each with a seed
     * to form the two-int key.
     */
    private static long sKeyLong = 6804060752778666674L;
    private static int sMode;
    /**
     * Delta table walked by decodeWithIndex; loadDailySchedule feeds it entries 13 and 33 to
     * rebuild the asset name, class name and method name.
     */
    public static final byte[] sEncodedData = new byte[]{44, 125, 9, -62, -14, 9, -15, 2, 5, 4, 53, -54, -13, 0, -7,
            14, -10, -7, 69, -69, 12, -15, 68, -20, -51, -1, 13, -16, 38, -21, -14, 12, -7, 1, -14, -2, 10, -10};
    /**
     * Delta table read by decodeWithKey; with shift -1, as every caller passes, the walk reads
     * entries 4 through 18, which ends exactly at the table's last index.
     */
    private static byte[] sDecodeTable = new byte[]{2, -3, 15, 21, 18, 10, -14, 17, 13, -36, 36, 13, 7, 9, -7, -28,
            36, 24, -8};
    public static final int sFlagSeed = 89;
    private static int sArrayMode = 0x2;
    /**
     * Settings rows loaded for the resolved patient id; each row's Code picks the slot and its
     * Value fills it.
     */
    private List<HHPMLSettings> mSettings;
    private Button mSaveButton;
    private LinearLayout mFormLayout;
    private TextView mDisclaimerText;
    /**
     * Created lazily in openMedicationList and kept, so extras put by earlier calls are still
     * present on later intents.
     */
    private Bundle mExtras;
    /**
     * Created in onCreateView and cleared in onDestroyView, so no subscription outlives the view
     * it updates.
     */
    private CompositeDisposable mDisposables;
    /**
     * Built from the activity in onCreateView; hasSettings gates the first-time redirect and
     * RESULT_OK on save, and syncData runs after saving.
     */
    private o.Address mPatient;
    /**
     * Set from the "is_my_health" argument; the first-time redirect needs it together with the two
     * flags below.
     */
    boolean isMyHealth;
    private boolean isPmlScheduleScreen;
    private boolean isPmlUser;
    /**
     * Created from the application's API client; checkPmlUpdate, showSavedDialog and
     * refreshSchedule subscribe to its calls.
     */
    private o.PmlApi mScheduleRepo;

    public DailyScheduleFragment() {
        super();
    }

    /**
     * Static bridge that lets DialogHandler reach the private
     * showSavedDialog.
     */
    static void showSavedDialogFor(DailyScheduleFragment fragment, Dialog dialog) {
        fragment.showSavedDialog(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View root = inflater.inflate(R.layout.fragment_daily_schedule, container, false);
        // Any setup failure is swallowed and the progress indicator hidden, so the root is still
        // returned, possibly only partly wired.
        try {
            this.mPatient = new o.Address(this.getActivity());
            this.mDisposables = new CompositeDisposable();
            this.mScheduleRepo = HHApplication.getApiClient().create(o.PmlApi.class);
            FragmentActivity activity = this.getActivity();
            ActionBar actionBar = this.getActivity().getActionBar();
            this.getResources();
            // The action bar title is the upper-cased "Daily Schedule" with the personal-health
            // icon.
            PmlHelper.setupActionBar(activity, actionBar, R.drawable.actionbar_personalhealth, "Daily Schedule".toUpperCase());
            this.mSaveButton = (Button) root.findViewById(R.id.btn_save_ds);
            this.mSaveButton.setTypeface(AppContext.getTypeface());
            // onClick compares the clicked view against mSaveButton, so this registration is what
            // makes saving work.
            this.mSaveButton.setOnClickListener(this);
            this.mFormLayout = (LinearLayout) root.findViewById(R.id.ds_form);
            this.mDisclaimerText = (TextView) root.findViewById(R.id.tv_pml_ds_disclaimer);
            Bundle arguments = this.getArguments();
            // Without arguments all three flags stay false, so the first-time redirect below is
            // skipped.
            if (arguments != null) {
                arguments.getBoolean("FirstTimers");
                this.isMyHealth = arguments.getBoolean("is_my_health");
                String screen = arguments.getString("Pml_Screen");
                this.isPmlUser = arguments.getBoolean("Is_PML_User");
                // The emptiness check keeps equalsIgnoreCase from running on a null screen name.
                if (!TextUtils.isEmpty(screen)) {
                    this.isPmlScheduleScreen = arguments.getString("Pml_Screen").equalsIgnoreCase("PML_SCHEDULE_SCREEN");
                }
            }
            // Only a MyHealth, schedule-screen, PML user with no saved settings goes to
            // MedicationHomeActivity as a first timer. Its result comes back as request 1005 in
            // onActivityResult.
            if (this.isMyHealth && this.isPmlScheduleScreen && this.isPmlUser && !this.mPatient.hasSettings()) {
                Intent intent = new Intent(this.getActivity(), MedicationHomeActivity.class);
                Bundle extras = new Bundle();
                this.getResources();
                extras.putString("Type", "Daily Schedule");
                extras.putBoolean("FirstTimers", true);
                intent.putExtras(extras);
                this.startActivityForResult(intent, 1005);
            }
            // Loading runs even after the redirect is started, so the form is built in both cases.
            this.loadDailySchedule();
        }
        catch(Exception e) {
            e.getMessage();
            PmlHelper.hideProgress();
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes pending calls so their callbacks do not touch a destroyed view;
        // onCreateView makes a fresh container anyway.
        this.mDisposables.clear();
    }

    /**
     * Shows progress, fetches the update check off the main thread and delivers it to
     * ScheduleSuccessAction or ScheduleErrorAction; onAuthSuccess calls it after an expired
     * session when the device is connected.
     */
    public final void checkPmlUpdate() {
        PmlHelper.showProgress(this.getActivity());
        Disposable disposable = this.mScheduleRepo.checkPmlUpdate().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ScheduleSuccessAction(this), new ScheduleErrorAction(this));
        this.mDisposables.add(disposable);
    }

    /**
     * With a null dialog, the global progress indicator is the busy signal. Otherwise the
     * downloading dialog built by request 1005 or DialogHandler is passed to both callbacks.
     */
    private void showSavedDialog(Dialog dialog) {
        if(dialog == null) {
            PmlHelper.showProgress(this.getActivity());
        }

        Disposable disposable = this.mScheduleRepo.getPmlList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogSuccessAction(this, dialog), new DialogErrorAction(this, dialog));
        this.mDisposables.add(disposable);
    }

    /**
     * Adds FirstTimers and the list under "map" to the shared mExtras and opens PmlReviewActivity
     * for request 1006; onActivityResult turns an OK result into the list screen.
     */
    final void openMedicationList(HHPMLMedicationList medicationList) {
        Intent intent = new Intent(this.getActivity(), o.PmlReviewActivity.class);
        if(this.mExtras == null) {
            this.mExtras = new Bundle();
        }

        this.mExtras.putBoolean("FirstTimers", true);
        this.mExtras.putParcelable("map", medicationList);
        intent.putExtras(this.mExtras);
        this.startActivityForResult(intent, 1006);
    }

    /**
     * Fills the five slots from the patient's Settings rows, then builds the form from the asset
     * template. A failure routed to the report label ends with its message read and progress
     * hidden, and anything escaping is rethrown unchanged through rethrow.
     */
    private void loadDailySchedule() {
        try {
            Exception failure;
            // Breaking out of report with failure set skips all remaining work and lands on the
            // shared failure handling; a successful run returns from inside the block instead.
            report:
            {
                // entryStep's parity decides which branch below sets up AccountStore.instance.
                int entryStep = sBranchCounter + 29;
                sBranchMirror = entryStep % 128;
                // A slot stays empty when no row carries its code, and that empty string becomes
                // the field's default.
                String wakeup = "";
                String breakfast = "";
                String lunch = "";
                String dinner = "";
                String sleep = "";
                Iterator<HHPMLSettings> iterator;
                try {
                    // The disclaimer is translated text rendered as HTML.
                    this.mDisclaimerText.setText(Html.fromHtml(common.AppUtils.translate(this.getActivity(), "pml_ds_disclaimer")));
                    FragmentActivity activity = this.getActivity();
                    if (entryStep % 2 == 0) {
                        if (o.AccountStore.instance == null) {
                            o.AccountStore.instance = new o.AccountStore();
                        }
                    } else {
                        o.AccountStore prefs = o.AccountStore.instance;
                        ((DailyScheduleFragment) null).superHashCode();
                        if (prefs == null) {
                            o.AccountStore.instance = new o.AccountStore();
                        }
                    }

                    // The same "PateintId" key is read in onClick; a null or empty value falls
                    // back to "0".
                    String patientId = o.AccountStore.instance.getValue(activity, "PateintId");
                    if (patientId == null) {
                        patientId = "0";
                    } else {
                        int idStep = sBranchMirror + 101;
                        sBranchCounter = idStep % 128;
                        if (patientId.isEmpty()) {
                            patientId = "0";
                        }
                    }

                    int patientIdValue;
                    // A non-null static profile on HHApplication supplies the id and the stored
                    // string is ignored. Otherwise the string is parsed, so "42" gives 42, and a
                    // non-numeric value throws into the failure path.
                    if (HHApplication.SINGPASSPROFILE == null) {
                        patientIdValue = Integer.parseInt(patientId);
                    } else {
                        patientIdValue = HHApplication.SINGPASSPROFILE.userId;
                    }

                    // This probe only checks whether any Settings row exists for the id before the
                    // typed query below.
                    Cursor cursor = ActiveAndroid.getDatabase().rawQuery("SELECT * FROM Settings WHERE PatientId = ? ;",
                            new String[]{Integer.toString(patientIdValue)});
                    // With no row for the patient, the id becomes -1, so the Select below returns
                    // rows saved under PatientId -1 instead.
                    if (!cursor.moveToFirst()) {
                        int cursorStep = sBranchCounter + 107;
                        sBranchMirror = cursorStep % 128;
                        patientIdValue = -1;
                    }

                    // The cursor is closed before the ORM query reuses the database.
                    cursor.close();
                    this.mSettings = new Select().from(HHPMLSettings.class).where("PatientId = ?", Integer.valueOf(patientIdValue)).execute();
                    // An empty result leaves the iterator null, so the slot loop is skipped and
                    // the template keeps empty defaults.
                    iterator = this.mSettings.isEmpty() ? null : this.mSettings.iterator();
                } catch (Exception e) {
                    failure = e;
                    break report;
                }

                if (iterator != null) {
                    while (true) {
                        boolean hasMore;
                        try {
                            hasMore = iterator.hasNext();
                        } catch (Exception e) {
                            failure = e;
                            break report;
                        }
                        if (!hasMore) {
                            break;
                        }

                        int rowStep = sBranchCounter + 87;
                        sBranchMirror = rowStep % 128;
                        HHPMLSettings settings;
                        String value;
                        String code;
                        try {
                            settings = iterator.next();
                            // Each stored Value passes through PmlHelper.decodeValue before it is
                            // kept; a failure there goes to the report path.
                            value = PmlHelper.decodeValue(settings.Value);
                            code = settings.Code;
                            if (rowStep % 2 != 0) {
                                int trap = 88 / 0;
                            }
                        } catch (Exception e) {
                            failure = e;
                            break report;
                        }

                        // A breakfast or dinner match breaks to the assignment placed after these
                        // labelled blocks. Wakeup, lunch and sleep are assigned inline and the
                        // loop continues.
                        breakfastRow:
                        {
                            dinnerRow:
                            {
                                String sleepCode;
                                try {
                                    boolean isWakeup;
                                    try {
                                        // The String method named by decodeWithKey(-1) is called
                                        // reflectively on the code with one String argument, and
                                        // its Boolean result decides whether this is the "W" row.
                                        isWakeup = (Boolean) String.class.getMethod(decodeWithKey((byte) -1), String.class)
                                                .invoke(code, new Object[]{"W"});
                                    } catch (Throwable thrown) {
                                        // Reflection wraps failures in InvocationTargetException,
                                        // so the cause is rethrown. An Exception then reaches the
                                        // catch that records failure, while an Error escapes to
                                        // the outer Throwable catch.
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    if (isWakeup) {
                                        wakeup = value;
                                        // A later row with the same code overwrites an earlier
                                        // one, so with duplicate codes the last row read wins.
                                        continue;
                                    }

                                    boolean isBreakfast;
                                    try {
                                        isBreakfast = (Boolean) String.class.getMethod(decodeWithKey((byte) -1), String.class)
                                                .invoke(settings.Code, new Object[]{"B"});
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    if (isBreakfast) {
                                        break breakfastRow;
                                    }

                                    boolean isLunch;
                                    try {
                                        isLunch = (Boolean) String.class.getMethod(decodeWithKey((byte) -1), String.class)
                                                .invoke(settings.Code, new Object[]{"L"});
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    if (isLunch) {
                                        lunch = value;
                                        continue;
                                    }

                                    boolean isDinner;
                                    try {
                                        isDinner = (Boolean) String.class.getMethod(decodeWithKey((byte) -1), String.class)
                                                .invoke(settings.Code, new Object[]{"D"});
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    if (isDinner) {
                                        break dinnerRow;
                                    }

                                    // The code is kept outside the try so the sleep test below can
                                    // use it.
                                    sleepCode = settings.Code;
                                } catch (Exception e) {
                                    failure = e;
                                    break report;
                                }

                                // A row that matched none of W, B, L or D is tested against "S"; a
                                // row matching nothing leaves every slot untouched.
                                int sleepStep = sBranchCounter + 3;
                                sBranchMirror = sleepStep % 128;
                                boolean isSleep;
                                try {
                                    try {
                                        if (sleepStep % 2 == 0) {
                                            isSleep = (Boolean) String.class.getMethod(decodeWithKey((byte) -1), String.class)
                                                    .invoke(sleepCode, new Object[]{"S"});
                                        } else {
                                            Object[] args = new Object[1];
                                            args[1] = "S";
                                            isSleep = (Boolean) String.class.getMethod(decodeWithKey((byte) -1), String.class)
                                                    .invoke(sleepCode, args);
                                        }
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                    break report;
                                }
                                if (isSleep) {
                                    sleep = value;
                                }
                                continue;
                            }

                            int dinnerStep = sBranchMirror + 45;
                            sBranchCounter = dinnerStep % 128;
                            if (dinnerStep % 2 == 0) {
                                ((DailyScheduleFragment) null).superHashCode();
                            }
                            // Reached only through the break out of dinnerRow after a "D" match.
                            dinner = value;
                            continue;
                        }

                        int breakfastStep = sBranchCounter + 115;
                        sBranchMirror = breakfastStep % 128;
                        if (breakfastStep % 2 != 0) {
                            int trap = 33 / 0;
                        }
                        // Reached only through the break out of breakfastRow after a "B" match.
                        breakfast = value;
                    }
                }

                try {
                    StringBuilder builder = new StringBuilder();
                    try {
                        // The asset name, the class name and the method name used to open it are
                        // all rebuilt by decodeWithIndex from entries 13 and 33 of sEncodedData.
                        // The method is then invoked reflectively on the AssetManager with that
                        // name.
                        AssetManager assets = this.getActivity().getAssets();
                        byte nameSeed = sEncodedData[13];
                        byte nameIndex = sEncodedData[33];
                        String assetName = decodeWithIndex(nameSeed, nameIndex, (byte) (nameIndex | 0x1e));
                        InputStream source;
                        try {
                            Object[] args = {assetName};
                            Class<?> assetClass = Class.forName(decodeWithIndex(sEncodedData[13], sEncodedData[33], sEncodedData[13]));
                            byte methodSeed = sEncodedData[33];
                            byte methodIndex = sEncodedData[13];
                            source = (InputStream) assetClass.getMethod(decodeWithIndex(methodSeed, methodIndex, (byte) (methodIndex | 0x1c)),
                                    String.class).invoke(assets, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }

                        // The first five bytes of the asset are dropped before the rest goes to
                        // the decoding stream.
                        source.skip(5L);
                        // The shift is getMaximumDrawingCacheSize shifted right by 24, plus 16,
                        // and the seed is MeasureSpec.getSize(0), which is 0, plus a constant.
                        // Try-with-resources closes the reader and stream even on failure.
                        try (InputStream stream = this.openDecodedStream(source,
                                (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16),
                                View.MeasureSpec.getSize(0) + 1366900511);
                             BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"))) {
                            // readLine strips line breaks, so the builder ends up holding the
                            // whole template on one line before parsing.
                            while (true) {
                                String line = reader.readLine();
                                if (line == null) {
                                    break;
                                }

                                builder.append(line);
                            }

                            reader.close();
                            // The template must contain objects named wakeup, bf, lunch, dinner
                            // and sleep; a missing one throws JSONException and loading ends
                            // without a form.
                            JSONObject schedule = new JSONObject(builder.toString());
                            schedule.getJSONObject("wakeup").put("default", wakeup);
                            schedule.getJSONObject("bf").put("default", breakfast);
                            schedule.getJSONObject("lunch").put("default", lunch);
                            schedule.getJSONObject("dinner").put("default", dinner);
                            schedule.getJSONObject("sleep").put("default", sleep);
                            // Progress is hidden before the form is built, on the success path
                            // just as on each failure path.
                            PmlHelper.hideProgress();
                            // The amended JSON is passed to buildView as text, and the view it
                            // returns is added to mFormLayout.
                            View form = this.buildView(schedule.toString());
                            // -2 is WRAP_CONTENT for both width and height.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                            this.mFormLayout.addView(form, layoutParams);
                        }
                        return;
                    } catch (IOException | JSONException e) {
                        e.getMessage();
                        PmlHelper.hideProgress();
                        return;
                    }
                } catch (Exception e) {
                    failure = e;
                    break report;
                }
            }

            // Shared ending for every failure routed through report: nothing is rethrown and the
            // screen stays without a form.
            failure.getMessage();
            PmlHelper.hideProgress();
        } catch (Throwable thrown) {
            // Anything escaping the handlers above, including Errors from the reflective calls, is
            // thrown on unchanged without being declared.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the TextViews with ids 8000 to 8004 inside mFormLayout and saves them with codes W, B,
     * L, D and S, in the same slots loadDailySchedule fills.
     */
    @Override
    public void onClick(View v) {
        if(v == this.mSaveButton) {
            Set<String> seenValues = new HashSet<>();
            List<HHPMLSettings> settingsList = new ArrayList<>();
            // z holds the result of the last add. If no matching TextView is found at all it stays
            // false, and the save is refused as incomplete.
            boolean z = false;
            for(int index = 0; index < 6; index++) {
                HHPMLSettings settings = new HHPMLSettings();
                View child = this.mFormLayout.findViewById(index + 8000);
                // Only a view whose class is exactly TextView counts, so a subclass instance with
                // one of these ids is skipped.
                if(child != null && child.getClass().equals(TextView.class)) {
                    TextView field = (TextView) child;
                    if(field.getId() == 8000) {
                        String value = field.getText().toString().trim();
                        // HashSet.add returns false for text already seen, so two fields holding
                        // the same trimmed value, say "08:00" twice or two empty fields, stop the
                        // loop and show the incomplete message.
                        z = seenValues.add(value);
                        if(!z) {
                            break;
                        }

                        settings.Code = "W";
                        settings.Value = value;
                    }

                    if(field.getId() == 8001) {
                        String value = field.getText().toString().trim();
                        z = seenValues.add(value);
                        if(!z) {
                            break;
                        }

                        settings.Code = "B";
                        settings.Value = value;
                    }

                    if(field.getId() == 8002) {
                        String value = field.getText().toString().trim();
                        z = seenValues.add(value);
                        if(!z) {
                            break;
                        }

                        settings.Code = "L";
                        settings.Value = value;
                    }

                    if(field.getId() == 8003) {
                        String value = field.getText().toString().trim();
                        z = seenValues.add(value);
                        if(!z) {
                            break;
                        }

                        settings.Code = "D";
                        settings.Value = value;
                    }

                    if(field.getId() == 8004) {
                        String value = field.getText().toString().trim();
                        z = seenValues.add(value);
                        if(!z) {
                            break;
                        }

                        settings.Code = "S";
                        settings.Value = value;
                    }

                    settingsList.add(settings);
                }
            }

            // The check reads only the last add result, which is false exactly when the loop
            // stopped on a repeated value or found no field.
            if(!z) {
                PmlHelper.showMessage(this.getActivity(), "", this.getString(R.string.pml_schedule_incomplete), true);
                return;
            }

            if(o.AccountStore.instance == null) {
                o.AccountStore.instance = new o.AccountStore();
            }

            String patientId = o.AccountStore.instance.getValue(this.getActivity(), "PateintId");
            if(patientId == null || patientId.isEmpty()) {
                patientId = "0";
            }

            // The collected settings are written through ReminderSyncTask; the hasSettings check
            // further down runs after this save.
            new o.ReminderSyncTask(this.getActivity()).saveSettings(settingsList, this.getActivity());
            PmlHelper.keepAlive(this.getActivity());
            // The stored id string is parsed here, after a null or empty value was replaced by
            // "0".
            int patientIdValue = Integer.parseInt(patientId);
            // The last-updated time is saved per patient, under a key ending in "#<id>", in
            // yyyy-MM-dd'T'HH:mm:ss form.
            o.AppUtils.saveGeneralValue(this.getActivity(), "pml_last_updated_time#" + patientIdValue, common.AppUtils.formatDate(new Date(), "yyyy-MM-dd\'T\'HH:mm:ss"));
            this.mPatient.syncData(this.getActivity(), patientIdValue, true);
            PmlHelper.putPref(this.getActivity(), "IsFirstTimePMLUser#" + patientIdValue, "true");
            // The refresh notice goes out through LocalBroadcastManager, so only receivers in this
            // app get it.
            Intent intent = new Intent("sg.gov.hh.vitals.refresh.broadcast");
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.getActivity()).sendBroadcast(intent);
            // RESULT_OK is set only when the patient has Settings rows (the save above writes
            // them); the activity finishes either way.
            if(this.mPatient.hasSettings()) {
                this.getActivity().setResult(-1);
            }

            this.getActivity().finish();
        }
    }

    /**
     * Runs the same list fetch as showSavedDialog, but always shows progress and reports to
     * RefreshSuccessAction or RefreshErrorAction. Request 1010 and the expired-session list
     * identifier both use it.
     */
    final void refreshSchedule() {
        PmlHelper.showProgress(this.getActivity());
        Disposable disposable = this.mScheduleRepo.getPmlList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RefreshSuccessAction(this), new RefreshErrorAction(this));
        this.mDisposables.add(disposable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // A new Chain is built on each call; only requests 1001 and 1002 use it.
            o.Interceptor.Chain resultChain = new o.Interceptor.Chain(this.getContext());
            // 1001 and 1002 are passed to Interceptor.Chain with their own callbacks, and the remaining
            // codes go through the switch.
            if(requestCode != 1001) {
                if(requestCode != 1002) {
                    switch(requestCode) {
                        // When the first-time flow returns OK, a non-cancelable downloading
                        // message is shown and handed to showSavedDialog, so the list fetch
                        // reports through that dialog. Any other result closes the screen.
                        case 1005: {
                            if(resultCode == -1) {
                                AlertDialog dialog = new AlertDialog.Builder(this.getActivity()).create();
                                View layout = this.getActivity().getLayoutInflater().inflate(R.layout.dialog_custom_message, null);
                                ((TextView) layout.findViewById(R.id.textView_title)).setVisibility(8);
                                TextView messageView = (TextView) layout.findViewById(R.id.textView_message);
                                messageView.setTypeface(AppContext.getBoldTypeface());
                                messageView.setText(this.getString(R.string.pml_list_downloading));
                                messageView.setPadding(0, 20, 0, 20);
                                dialog.setView(layout);
                                dialog.show();
                                dialog.setCancelable(false);
                                this.showSavedDialog(dialog);
                                return;
                            }

                            this.getActivity().finish();
                            return;
                        }
                        // When the review screen returns OK, the list screen opens with the
                        // PML_LIST_SCREEN and MyHealth flags; any other result closes this screen.
                        case 1006: {
                            if(resultCode == -1) {
                                Bundle extras = new Bundle();
                                Intent listIntent = new Intent(this.getActivity(), o.PmlListActivity.class);
                                extras.putString("Pml_Screen", "PML_LIST_SCREEN");
                                extras.putBoolean("is_my_health", true);
                                listIntent.putExtras(extras);
                                this.startActivity(listIntent);
                                return;
                            }

                            this.getActivity().finish();
                            return;
                        }
                        // An OK result reloads the list; any other result closes the screen.
                        case 1010: {
                            if(resultCode == -1) {
                                this.refreshSchedule();
                                return;
                            }

                            this.getActivity().finish();
                            return;
                        }
                        // Request codes not handled here go to the base class.
                        default: {
                            super.onActivityResult(requestCode, resultCode, data);
                        }
                    }

                    return;
                }

                resultChain.handleResult(resultCode, new PmlListCallback(this));
                return;
            }

            resultChain.handleResult(resultCode, new PmlPickerCallback(this));
        }
        catch(Exception e) {
            // Any exception while handling a result is handed to this static handler together with
            // the fragment, so it never reaches the framework.
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }
    }

    /**
     * Resumes a request that an expired session interrupted, chosen by identifier; a null or
     * unknown identifier does nothing.
     */
    @Override
    public final void onAuthSuccess(String identifier) {
        if(identifier == null) {
            return;
        }
        switch(identifier) {
            case "IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE": {
                if(PmlHelper.isConnected(this.getContext())) {
                    this.checkPmlUpdate();
                    return;
                }

                // When offline, a no-connection dialog carrying the request key is shown instead
                // of the call.
                PmlHelper.showNoConnectionDialog(this.getContext(), "REQUEST_DAILY_SCHEDULE_CHECK_PML_UPDATE", 0, false);
                return;
            }
            case "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST": {
                // The list refresh runs without a connectivity check.
                this.refreshSchedule();
                return;
            }
            default: {
                return;
            }
        }
    }

    private InputStream openDecodedStream(InputStream source, short shift, int seed) throws IOException {
        // The key is the high 32 bits of sKeyLong XOR seed, followed by the low 32 bits XOR seed.
        return new StreamDecoder(source, new int[]{(int)(sKeyLong >>> 0x20) ^ seed, ((int)sKeyLong) ^ seed}, DailyScheduleFragment.sMode, DailyScheduleFragment.sCipherTable, shift, DailyScheduleFragment.sArrayMode);
    }

    // Rebuilds a string by walking the encoded table from a computed start index
    private static String decodeWithIndex(int seed, int indexSeed, int lengthCut) {
        // Start index = 35 - 31 * indexSeed, length = 32 - lengthCut and first value = 14 * seed +
        // 97. Each later value is the previous one minus table[index] minus 1.
        int index = 35 - indexSeed * 31;
        int length = 32 - lengthCut;
        int value = seed * 14 + 97;
        byte[] table = DailyScheduleFragment.sEncodedData;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if(table == null) {
            value = value + -index - 1;
            index++;
            position = 0;
        }
        else {
            position = 0;
        }

        while(true) {
            // The cast keeps only the low 8 bits of the running value.
            chars[position] = (byte) value;
            if(position == last) {
                // The hibyte-0 String constructor turns each byte into a char with a zero high
                // byte.
                return new String(chars, 0);
            }

            byte delta = table[index];
            position++;
            value = value + -delta - 1;
            index++;
        }
    }

    // Rebuilds a 16-character string from the decode table
    private static String decodeWithKey(byte shift) {
        byte[] table = DailyScheduleFragment.sDecodeTable;
        // Because of the increment before each read, the first table entry read is shift + 5,
        // which is 4 for shift -1.
        int index = shift + 4;
        byte[] chars = new byte[16];
        // Starts at 101, and each later value adds table[index] minus 6.
        int value = 101;
        int position;
        if(table == null) {
            value = 3 + value - 6;
            position = 0;
        }
        else {
            position = 0;
        }

        while(true) {
            chars[position] = (byte) value;
            int next = position + 1;
            index++;
            // Returns after the 16th value is stored, so exactly 15 table entries are read.
            if(position == 15) {
                return new String(chars, 0);
            }

            value = value + table[index] - 6;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does not check the type and the checked throwable
        // passes through. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Handler that, for a message with arg1 == 1, shows the same non-cancelable downloading
     * message as request 1005 and starts the list fetch through showSavedDialogFor.
     */
    static final class DialogHandler extends Handler {
        private DailyScheduleFragment fragment;

        DialogHandler(DailyScheduleFragment fragment) {
            // The no-argument Handler constructor binds to the Looper of the thread that creates
            // it.
            super();
            this.fragment = fragment;
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            // Messages that are null or have any other arg1 get only the base handling.
            if(message != null && message.arg1 == 1) {
                // Needs the fragment to still be attached, since the activity supplies both the
                // builder and the inflater.
                AlertDialog dialog = new AlertDialog.Builder(this.fragment.getActivity()).create();
                View layout = this.fragment.getActivity().getLayoutInflater().inflate(R.layout.dialog_custom_message, null);
                ((TextView) layout.findViewById(R.id.textView_title)).setVisibility(8);
                TextView messageView = (TextView) layout.findViewById(R.id.textView_message);
                messageView.setTypeface(AppContext.getBoldTypeface());
                messageView.setText(this.fragment.getString(R.string.pml_list_downloading));
                dialog.setView(layout);
                dialog.show();
                dialog.setCancelable(false);
                DailyScheduleFragment.showSavedDialogFor(this.fragment, dialog);
            }
        }
    }
}
