/*
 * Shows a child's referral letters as a list of group headers and opens a group's letters on
 * another screen. onCreate fills the child's header from the ChildInfo extra, picks the action bar
 * title and requests the letters for the child's id. RecordsLoadedConsumer fills groups and
 * records together, one header record per group at the same index, and then refreshes
 * RecordsAdapter. A tapped header is matched back to its group by title, and that group's letters
 * are copied into the ChildRecordsActivity intent. Both consumers may start a login under request
 * 1001, and onActivityResult turns its return into a jump to the dashboard.
 */
package o;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.BaseActivity;
import app.HealthSummary;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetFamilyHealthReferralLettersResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.LetterInfo;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.ReferralLetterGroup;

public class ReferralLettersActivity extends BaseActivity implements ActionNotifier.ActionListener{
    /**
     * Rows shown by the list: one title-only header per letter group, in the same order as groups.
     */
    ArrayList<RecordItem> records;
    RecordsAdapter adapter;
    ActionBar actionBar;
    /**
     * Null until the first successful reply; each group holds the letters behind the header with
     * the same title.
     */
    List<RecordGroup> groups;
    ChildInfo childInfo;
    HealthSummary healthSummary;
    TextView noRecordsText;
    private ListView listView;
    private TextView ageText;
    private TextView nameText;
    private TextView nricText;
    private ImageView childImage;
    private ImageView arrowImage;
    private ChildHealthService presenter;
    private CompositeDisposable disposables;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_child_record_groups);
        this.actionBar = this.getActionBar();
        app.AppUtils.setActionBar(this, this.actionBar, R.drawable.actionbar_familyhealth);
        this.records = new ArrayList<RecordItem>();
        this.disposables = new CompositeDisposable();

        this.presenter = HHApplication.getApiClient().create(ChildHealthService.class);

        this.listView = (ListView)this.findViewById(R.id.listView_records);
        this.adapter = new RecordsAdapter(this);
        this.listView.setAdapter(this.adapter);

        this.noRecordsText = (TextView)this.findViewById(R.id.textView_norecordsfound);
        this.ageText = (TextView)this.findViewById(R.id.textView_age);
        this.nameText = (TextView)this.findViewById(R.id.textView_displayName);
        this.nricText = (TextView)this.findViewById(R.id.textView_nric);
        this.childImage = (ImageView)this.findViewById(R.id.imageView_childImage);
        this.arrowImage = (ImageView)this.findViewById(R.id.imageView_arrowRight);

        ((TextView)this.findViewById(R.id.textView_disclaimer)).setVisibility(View.GONE);

        // Without extras, childInfo stays null and the request below throws, which its catch
        // reports.
        Bundle extras = this.getIntent().getExtras();
        if(extras != null) {
            if(extras.containsKey("ChildInfo")) {
                this.childInfo = extras.getParcelable("ChildInfo");
            }

            // A missing ChildInfo or any null part of it makes this block throw; the catch reports
            // it and the rest of onCreate still runs.
            ChildInfo childInfo = this.childInfo;
            try {
                // The NRIC is upper-cased and then masked before display.
                this.nricText.setText(app.AppUtils.maskString(childInfo.nric.toString().toUpperCase()));
                this.nameText.setText(childInfo.name.toString().toUpperCase());
                this.ageText.setText(app.CommonUtils.describeAge(app.CommonUtils.parseDate(childInfo.dateOfBirth, false)));
                this.ageText.setTypeface(HHApplication.getRegularTypeface());
                this.nameText.setTypeface(HHApplication.getBoldTypeface());
                this.nricText.setTypeface(HHApplication.getRegularTypeface());
                this.arrowImage.setVisibility(View.GONE);
                // A non-empty child photo path is loaded as a file bitmap; failing that, a
                // non-empty profile photo path is decoded as base64; with neither, the image view
                // keeps its layout default.
                if(!childInfo.photoPath.equals("")) {
                    Bitmap bitmap = common.AppUtils.loadBitmap(this, childInfo.photoPath);
                    this.childImage.setImageBitmap(bitmap);
                } else if(!HHApplication.getProfilePhotoPath().equals("")) {
                    Bitmap bitmap = app.CommonUtils.base64ToBitmap(HHApplication.getProfilePhotoPath());
                    this.childImage.setImageBitmap(bitmap);
                }
            } catch(Exception e) {
                e.getMessage();
                Dialogs.reportError();
            }

            try {
                // The title comes from the HealthSummary if present, else from the Title extra,
                // else it stays empty; the row click passes forward the same source so the next
                // screen can show the same title.
                String actionBarTitle = "";
                if (extras.containsKey("HealthSummary")) {
                    this.healthSummary = extras.getParcelable("HealthSummary");
                }
                if(this.healthSummary != null) {
                    actionBarTitle = this.healthSummary.title;
                } else if(extras.containsKey("Title")) {
                    actionBarTitle = extras.getString("Title");
                }
                app.AppUtils.setActionBarTitle(this.actionBar, actionBarTitle);
            } catch(Exception e) {
                e.getMessage();
                Dialogs.reportError();
            }
        }

        try {
            AppUtils.showProgress(this);
            // The id string is parsed to an int, so a non-numeric id throws here and lands in the
            // catch. The request runs on an IO thread, and both consumers run on the main thread
            // because they change views.
            Disposable disposable = this.presenter.getReferralLetters(Integer.parseInt(this.childInfo.childId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new RecordsLoadedConsumer(this),
                            new RecordsErrorConsumer(this)
                    );
            // Kept so onDestroy can dispose the request if the screen closes before the reply.
            this.disposables.add(disposable);

        } catch(Exception e) {
            e.getMessage();
            Dialogs.reportError();
        }

        app.CommonUtils.logScreenView(this, "MyHealth - Children's Health - Child - Referral Letters");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1001 is the login started by either consumer; on its return the screen does not
        // retry the load but goes to the dashboard, whatever the resultCode.
        if(requestCode == 1001) {
            Navigator navigator = new Navigator(this);
            Intent intent = new Intent(navigator.context, HHDashboardActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            intent.setFlags(603979776);
            navigator.context.startActivity(intent);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onAction(String action) {
        Intent intent = new Intent(this, HHDashboardActivity.class);
        intent.setFlags(603979776);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the back animation replaces the default exit transition.
        this.overridePendingTransition(R.anim.directory_back_enter, R.anim.directory_back_exit);
    }

    @Override
    public void onDestroy() {
        // Disposing before super stops a pending reply from reaching consumers that would touch
        // this closed screen's views.
        this.disposables.clear();
        super.onDestroy();
    }

    /**
     * Adapts the activity's records list to header rows. No items are ever added to the
     * ArrayAdapter itself, so getCount and getView read records directly, and notifyDataSetChanged
     * is what refreshes the list.
     */
    public final class RecordsAdapter extends ArrayAdapter<String> {
        private Context context;
        private int itemLayout = R.layout.row_child_record_group;

        public RecordsAdapter(Context ctx) {
            super(ctx, R.layout.row_child_record_group);
            this.context = ctx;
        }

        public final int getCount() {
            return ReferralLettersActivity.this
                    .records
                    .size();
        }

        public final View getView(int pos, View inView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a new row stores a ViewHolder in its tag and a reused row gives
            // the same holder back, so findViewById runs once per row view.
            if (inView == null) {
                LayoutInflater layoutInflater = ((Activity) this.context).getLayoutInflater();
                int layoutId = this.itemLayout;
                inView = layoutInflater.inflate(layoutId, parent, false);
                holder = new ViewHolder();
                holder.button = (Button) inView
                        .findViewById(R.id.button_header);
                holder.button.setTypeface(HHApplication.getRegularTypeface());
                inView.setTag(holder);
            }
            else {
                holder = (ViewHolder)inView.getTag();
            }

            RecordItem item = ReferralLettersActivity.this
                    .records
                    .get(pos);
            holder
                    .button
                    .setText(item.title);
            // The button's tag carries this row's RecordItem, so the click handler can find which
            // header was tapped even after the row is reused for another position.
            holder
                    .button
                    .setTag(ReferralLettersActivity.this
                            .records
                            .get(pos));
            final RecordsAdapter adapter1 = this;
            // Set on every getView call, replacing the listener left by the row's previous
            // position.
            inView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View clickedView) {
                    // clickedView is the row: its tag is the holder, and the holder's button tag
                    // is the current RecordItem.
                    RecordItem recordItem = (RecordItem) ((ViewHolder)clickedView
                            .getTag())
                            .button.getTag();
                    Intent intent = new Intent(adapter1
                            .getOuter(), ChildRecordsActivity.class);
                    // FLAG_ACTIVITY_NO_ANIMATION
                    intent.setFlags(65536);
                    intent.putExtra("ChildInfo", adapter1
                            .getOuter().childInfo);
                    if(adapter1.getOuter().healthSummary != null) {
                        intent.putExtra("HealthSummary", adapter1.getOuter().healthSummary);
                    } else {
                        intent.putExtra("Title", app.AppUtils.getActionBarTitle(adapter1.getOuter().actionBar));
                    }
                    // New RecordItem objects are built, so the extra holds copies rather than the
                    // group's own items.
                    ArrayList<RecordItem> records = new ArrayList<RecordItem>();

                    // Copy the records of the group whose key matches the tapped item
                    for(int j = 0; j < adapter1.getOuter().groups.size(); ++j) {
                        // Matching is by title and stops at the first hit. With headers A and B,
                        // tapping B copies groups[1].records. If two groups share a title, only
                        // the first group's letters are sent, and with no match the list goes out
                        // empty.
                        if(adapter1.getOuter().groups
                                .get(j)
                                .title
                                .equals(recordItem
                                        .title)) {
                            List<RecordItem> recordItems = adapter1.getOuter().groups
                                    .get(j).records;
                            for(int k = 0; k < recordItems.size(); ++k) {
                                // Each item gets new field values: the letter's title, PDF id,
                                // venue, date, status and PDF type.
                                RecordItem recordItem1 = new RecordItem();
                                recordItem1.title = recordItems.get(k).title;
                                recordItem1.pdfId = recordItems.get(k).pdfId;
                                recordItem1.location = recordItems.get(k).location;
                                recordItem1.startDate = recordItems.get(k).startDate;
                                recordItem1.status = recordItems.get(k).status;
                                recordItem1.pdfName = recordItems.get(k).pdfName;
                                records.add(recordItem1);
                            }
                            break;
                        }
                    }
                    intent.putExtra("RecordsListing", records);
                    adapter1.getOuter().startActivity(intent);
                }
            });
            return inView;
        }

        final ReferralLettersActivity getOuter() {
            return ReferralLettersActivity.this;
        }

        final class ViewHolder {
            Button button;
        }
    }

    /**
     * Lists each referral-letter group as a header row (its class type as title) and keeps its
     * letters as the group's records; with no group the no-records text shows. An expired session
     * asks for login again (request 1001, as RecordsErrorConsumer); any other reply without status
     * "S" shows its message.
     */
    static final class RecordsLoadedConsumer implements io.reactivex.functions.Consumer<GetFamilyHealthReferralLettersResponse> {
        private final ReferralLettersActivity activity;

        RecordsLoadedConsumer(ReferralLettersActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(GetFamilyHealthReferralLettersResponse response) {
            // Hidden first, so the spinner goes away whatever the reply holds.
            AppUtils.hideProgress();
            ResponseHandler.INSTANCE.handle(response, loaded -> {
                // groups is replaced and records cleared so that a repeated reply rebuilds the
                // list instead of appending to it.
                activity.groups = new ArrayList<>();
                activity.records.clear();
                // A null group list or a null letters list counts as empty; a group with no
                // letters still gets a header row.
                if (loaded.getLetterGroups() != null) {
                    for (ReferralLetterGroup letterGroup : loaded.getLetterGroups()) {
                        RecordGroup group = new RecordGroup();
                        group.title = letterGroup.getClassType();
                        group.records = new ArrayList<>();
                        if (letterGroup.getLetters() != null) {
                            for (LetterInfo letter : letterGroup.getLetters()) {
                                RecordItem record = new RecordItem();
                                record.title = letter.letterName;
                                record.pdfId = letter.recordId;
                                record.location = letter.venue;
                                record.startDate = letter.recordDate;
                                // Fields are mapped across names: letterType goes to status and
                                // recordType to pdfName, and the row click copies them on under
                                // these names.
                                record.status = letter.letterType;
                                record.pdfName = letter.recordType;
                                group.records.add(record);
                            }
                        }
                        activity.groups.add(group);
                        // The header has only a title; header i and groups[i] are added in the
                        // same pass, which keeps their order aligned.
                        RecordItem header = new RecordItem();
                        header.title = group.title;
                        activity.records.add(header);
                    }
                }
                // For example, a reply with two groups gives two header rows and hides the
                // no-records text; a reply with zero groups shows it.
                activity.noRecordsText.setVisibility(activity.records.isEmpty() ? View.VISIBLE : View.GONE);
                activity.adapter.notifyDataSetChanged();
            }, failed -> {
                if ("RED_ZONE_TOKEN_EXPIRED".equals(failed.code)) activity.startActivityForResult(new Intent(activity, SingpassLoginActivity.class), 1001);
                else AppUtils.showDialog(activity, "", ErrorMessages.format(failed.code, failed.message), true);
            });
        }
    }

    /**
     * A failed request: an expired session asks for login again (request 1001), any other failure
     * is reported and shown.
     */
    static final class RecordsErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
        private final ReferralLettersActivity activity;

        RecordsErrorConsumer(ReferralLettersActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(Throwable error) {
            // Hidden before either branch so the spinner never outlives a failed request.
            AppUtils.hideProgress();
            // When this check holds, the method returns at once, so neither the call below nor the
            // generic dialog runs.
            if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                activity.startActivityForResult(new Intent(activity, SingpassLoginActivity.class), 1001);
                return;
            }
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
            AppUtils.showDialog(activity, "", activity.getString(R.string.common_generic_error), true);
        }
    }
}
