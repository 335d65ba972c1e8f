/*
 * Shows a family member's or friend's health screening summaries. onCreate reads the dependent
 * from the intent extras and fills a header with that person's masked ID, name, age and photo. It
 * then fetches summaries for the dependent's member id on an IO thread and delivers them on the
 * main thread. SummaryConsumer rebuilds the shared summaries list with a null placeholder at index
 * 0, which RecordsAdapter draws as a disclaimer row, and then notifies the adapter. Each later row
 * shows up to two screenings and a button that opens the details screen, and the subscription is
 * held in a CompositeDisposable that is cleared in onDestroy.
 */
package o;

import app.BaseActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetScreeningSummaryResponse;
import sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend;
import sg.gov.jallelin.healthhub.personalhealth.models.HHScreening;
import sg.gov.jallelin.healthhub.personalhealth.models.HHScreeningSummary;

/**
 * Implements ActionNotifier.ActionListener so that onAction can send the user back to the
 * dashboard.
 */
public class ScreeningResultsActivity extends BaseActivity implements ActionNotifier.ActionListener {

    private ScreeningService screeningApi;
    /**
     * Shared list: SummaryConsumer fills it and RecordsAdapter reads it. Once a response has
     * arrived, index 0 holds null as the disclaimer placeholder.
     */
    ArrayList<HHScreeningSummary> summaries;
    private CompositeDisposable disposables;

    RecordsAdapter recordsAdapter;

    private ListView recordsList;
    private TextView noRecordsText;
    /**
     * HTML note shown under the disclaimer in row 0; when it is null or empty, the note view is
     * hidden.
     */
    String noteHtml;

    private RelativeLayout topView;
    private app.HealthSummary healthSummary;
    private ImageView childImage, arrowRight;
    private TextView nricText, ageText, displayNameText;

    /**
     * Person whose results are shown, read from the "Dependent" extra; its member id drives the
     * fetch, and it is passed on to the details screen.
     */
    HHFamilyFriend dependent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screening_results);

        // Any exception during setup is caught and logged, so a failure leaves the screen partly
        // built instead of crashing the activity.
        try {
            Bundle extras = getIntent().getExtras();
            // With no extras, dependent and healthSummary stay null.
            if (extras != null) {
                dependent = extras.getParcelable("Dependent");
                healthSummary = extras.getParcelable("HealthSummary");
            }

            // Created before the adapter is attached, because getCount reads this list as soon as
            // the ListView asks for rows.
            summaries = new ArrayList<HHScreeningSummary>();
            disposables = new CompositeDisposable();

            screeningApi = HHApplication.getApiClient().create(ScreeningService.class);

            recordsList = (ListView) findViewById(R.id.listView_records);
            recordsAdapter = new RecordsAdapter(this);
            recordsList.setAdapter(recordsAdapter);

            noRecordsText = (TextView) findViewById(R.id.textView_norecordsfound);
            noRecordsText.setTypeface(AppConfig.getTypefaceMain());

            topView = (RelativeLayout)findViewById(R.id.layout_topView);
            // The header stays hidden unless a dependent was passed in.
            topView.setVisibility(View.GONE);

            ageText = (TextView) findViewById(R.id.textView_age);
            displayNameText = (TextView) findViewById(R.id.textView_displayName);
            nricText = (TextView) findViewById(R.id.textView_nric);

            childImage = (ImageView) findViewById(R.id.imageView_childImage);
            arrowRight = (ImageView) findViewById(R.id.imageView_arrowRight);
            if (dependent != null) {
                topView.setVisibility(View.VISIBLE);
                HHFamilyFriend relation = dependent;
                // Header errors are caught here on their own, so a bad field does not skip the
                // link text and the fetch that follow.
                try {
                    // The ID is upper-cased first and then masked before display.
                    String formattedNric = app.AppUtils.maskString(relation.getNRIC().toString().toUpperCase());
                    nricText.setText(formattedNric);
                    displayNameText.setText(relation.getDisplayName().toString().toUpperCase());
                    ageText.setText(relation.getAge());
                    ageText.setTypeface(AppConfig.getTypefaceMain());
                    displayNameText.setTypeface(AppConfig.getTypefaceDate());
                    nricText.setTypeface(AppConfig.getTypefaceMain());
                    arrowRight.setVisibility(View.GONE);

                    // A non-empty photo string is loaded through loadBitmap. Otherwise the
                    // fallback is tried only when a default image URL is configured; it decodes
                    // the stored profile photo and sets it only if decoding yields a bitmap.
                    if (relation.getPhoto() != null && !relation.getPhoto().equals("")) {
                        Bitmap bitmap = common.AppUtils.loadBitmap(this, relation.getPhoto());
                        childImage.setImageBitmap(bitmap);
                    } else {
                        //no image, set default
                        if (!AppConfig.getDefaultImageUrl().equals("")) {
                            Bitmap bitmap = app.CommonUtils.base64ToBitmap(HHApplication.getProfilePhotoPath());
                            if (bitmap != null) {
                                childImage.setImageBitmap(bitmap);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                    AppUtils.logError();
                }
            }

            // Makes web addresses, #tags and @names found in the empty-state text clickable.
            linkify(noRecordsText, "You can enjoy life with your loved ones by taking care of your own health first. Make regular health screening your habit! Visit http://www.screenforlife.sg for more information.");

            AppUtils.trackScreen(this, "MyHealth - Family & Friends’ Health - View Family/Friend - Screening Results");
            AppUtils.setHasDecor(this);

            // The member id must parse as an int, otherwise NumberFormatException lands in the
            // outer catch. The call runs on the IO scheduler, and both consumers run on the main
            // thread, where they touch views.
            Disposable disposable = screeningApi.getScreeningSummaries(Integer.parseInt(dependent.getMemberId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SummaryConsumer(this), new ConnectivityErrorConsumer(this));
            // Kept so that onDestroy can dispose the subscription and stop callbacks into a
            // destroyed activity.
            disposables.add(disposable);

        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes every pending subscription, and the composite stays usable afterwards.
        disposables.clear();
    }

    /**
     * For each pattern in turn, finds the matches in the target's current text, wraps each one in
     * a UrlSpan that holds the matched substring, and writes the spanned text back to the view.
     */
    private void linkify(TextView target, String uri) {
        String[] schemes = {
                "([Hh][tT][tT][pP][sS]?:\\/\\/[^ ,'\">\\]\\)]*[^\\. ,'\">\\]\\)])",
                "#[\\w]+",
                "@[\\w]+"
        };

        for (int i = 0; i < schemes.length; i++) {
            Pattern pattern = Pattern.compile(schemes[i]);
            Matcher matching = pattern.matcher(target.getText());

            while (matching.find()) {
                int start = matching.start();
                int end = matching.end();
                String url = uri.substring(start, end);

                // A new spannable is built from the view's text for every match, and setText
                // stores it before the next match is handled.
                SpannableString str = new SpannableString(target.getText());
                UrlSpan urlSpan = new UrlSpan();
                urlSpan.url = url;

                str.setSpan(urlSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                target.setText(str);
            }
        }

        // LinkMovementMethod is what sends taps on the text to the spans' onClick; without it the
        // spans would not respond.
        target.setLinkTextColor(Color.BLUE);
        target.setLinksClickable(true);
        target.setMovementMethod(LinkMovementMethod.getInstance());
        target.setFocusable(false);
    }

    final class UrlSpan extends ClickableSpan {
        String url;

        @Override
        public void onClick(View view) {
            Context con = ScreeningResultsActivity.this;
            String lurl = url;

            if (lurl.startsWith("http")) {
                // Opens the address in the in-app WebViewActivity under a fixed title, without a
                // transition animation.
                final Intent intent = new Intent(con, WebViewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("Title", "SCREEN FOR LIFE");
                intent.putExtra("URL", url);
                con.startActivity(intent);
            }
        }
    }

    /**
     * Request 1001 is the login started by ErrorConsumer. When it returns, whatever the result
     * code, the user goes to the dashboard. CLEAR_TOP with SINGLE_TOP reuses a dashboard already
     * in the task and removes the activities above it. Other request codes fall through to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001) {
            final Navigator act = new Navigator(this);

            final Intent intent = new Intent(act.context, HHDashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            act.context.startActivity(intent);

            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Backed by the activity's summaries list, not by ArrayAdapter's own items. getCount and
     * getView read that list directly, so calling notifyDataSetChanged after changing summaries is
     * what refreshes the ListView.
     */
    public final class RecordsAdapter extends ArrayAdapter<String> {

        private Context context;
        private int itemLayout = R.layout.item_screening_summary;

        /**
         * Stored in the row's tag so recycled rows skip the view lookups and typeface setup.
         */
        final class ViewHolder {
            TextView disclaimerHeader;
            LinearLayout mainContainer;
            TextView summaryTypeName;
            TextView date1, date2;
            TextView title1, title2;
            TextView venue1, venue2;
            TextView summaryOfResults1, summaryOfResults2;
            View record1, record2;
            View location1, location2;
            Button viewHistoryButton;
            TextView errorMessage;
        }

        public RecordsAdapter(Context context) {
            super(context, R.layout.item_screening_summary);
            this.context = context;
        }

        /**
         * The count includes the placeholder, so a response with no summaries still gives one row,
         * showing the disclaimer.
         */
        @Override
        public int getCount() {
            return summaries.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RecordsAdapter.ViewHolder holder;
            View view = convertView;
            // Only new rows are inflated and styled; a recycled convertView already carries its
            // holder and typefaces.
            if (view == null) {
                // Inflating against the parent with attachToRoot false applies the row's layout
                // params without adding the view to the list twice.
                view = ((Activity) context).getLayoutInflater().inflate(itemLayout, parent, false);
                holder = new ViewHolder();

                holder.disclaimerHeader = (TextView) view.findViewById(R.id.textView_disclaimerHeader);
                holder.disclaimerHeader.setTypeface(AppConfig.getTypefaceMain());

                holder.mainContainer = (LinearLayout) view.findViewById(R.id.layout_mainContainer);

                holder.summaryTypeName = (TextView) view.findViewById(R.id.textView_summaryTypeName);
                holder.summaryTypeName.setTypeface(AppConfig.getTypefaceSubtitle());

                holder.date1 = (TextView) view.findViewById(R.id.textView_date1);
                holder.date1.setTypeface(AppConfig.getTypefaceDate());
                holder.date2 = (TextView) view.findViewById(R.id.textView_date2);
                holder.date2.setTypeface(AppConfig.getTypefaceDate());

                holder.title1 = (TextView) view.findViewById(R.id.textView_title1);
                holder.title1.setTypeface(AppConfig.getTypefaceMain());
                holder.title2 = (TextView) view.findViewById(R.id.textView_title2);
                holder.title2.setTypeface(AppConfig.getTypefaceMain());

                holder.venue1 = (TextView) view.findViewById(R.id.textView_venue1);
                holder.venue1.setTypeface(AppConfig.getTypefaceMain());
                holder.venue2 = (TextView) view.findViewById(R.id.textView_venue2);
                holder.venue2.setTypeface(AppConfig.getTypefaceMain());

                holder.summaryOfResults1 = (TextView) view.findViewById(R.id.textView_summaryOfResults1);
                holder.summaryOfResults1.setTypeface(AppConfig.getTypefaceSubtitle());
                holder.summaryOfResults2 = (TextView) view.findViewById(R.id.textView_summaryOfResults2);
                holder.summaryOfResults2.setTypeface(AppConfig.getTypefaceSubtitle());

                holder.record1 = (View) view.findViewById(R.id.layout_record1);
                holder.record2 = (View) view.findViewById(R.id.layout_record2);

                holder.location1 = (View) view.findViewById(R.id.layout_location1);
                holder.location2 = (View) view.findViewById(R.id.layout_location2);

                view.findViewById(R.id.layout_summaryOfResults1);
                view.findViewById(R.id.layout_summaryOfResults2);

                view.findViewById(R.id.webview_summary1);
                view.findViewById(R.id.webview_summary2);

                holder.viewHistoryButton = (Button) view.findViewById(R.id.button_viewhistory);
                holder.viewHistoryButton.setTypeface(AppConfig.getTypefaceMain());

                holder.errorMessage = (TextView)view.findViewById(R.id.tv_error_message);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // the first row shows the disclaimer instead of a summary
            if (position == 0) {

                holder.mainContainer.setVisibility(View.GONE);
                holder.disclaimerHeader.setVisibility(View.VISIBLE);

                // The disclaimer text is looked up by content key and rendered as HTML.
                String content = AppUtils.getContentByKey(ScreeningResultsActivity.this, "disclaimer_ff_screening_details");
                holder.disclaimerHeader.setText(Html.fromHtml(content));

                if (!TextUtils.isEmpty(noteHtml)) {
                    holder.errorMessage.setText(Html.fromHtml(noteHtml));
                    holder.errorMessage.setVisibility(View.VISIBLE);
                } else {
                    holder.errorMessage.setVisibility(View.GONE);
                }

            } else {
                // Both branches set the visibility of the container, the disclaimer and the note,
                // so a recycled row switching between the disclaimer and a summary shows only the
                // right parts.
                holder.mainContainer.setVisibility(View.VISIBLE);
                holder.disclaimerHeader.setVisibility(View.GONE);
                holder.errorMessage.setVisibility(View.GONE);

                // Positions map straight to list indices, since index 0 is the placeholder handled
                // above.
                HHScreeningSummary summary = summaries.get(position);

                SpannableString content = new SpannableString(summary.getScreeningTitle());
                // Underlines the whole title, from 0 to its length.
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

                holder.summaryTypeName.setText(content);

                // Both slots start hidden so that a recycled row does not keep another summary's
                // screenings; a summary with no screenings shows neither slot.
                holder.record1.setVisibility(View.GONE);
                holder.record2.setVisibility(View.GONE);
                // j picks the slot: the first screening fills slot 1 and each later one overwrites
                // slot 2. With screenings A, B and C, the row shows A and C.
                int j = 0;

                for (HHScreening scr : summary.getScreenings()) {
                    if (j == 0) {
                        holder.record1.setVisibility(View.VISIBLE);
                        Date date = AppUtils.parseDate(scr.getScreeningDate(), false);

                        if (date != null) {
                            // Day number, then the short month upper-cased, then the year on a
                            // second line, e.g. "5 MAR" above the year.
                            holder.date1.setText(new StringBuilder().append(DateFormat.format("d", date))
                                    .append(DateFormat.format(" MMM", date).toString().toUpperCase())
                                    .append("\n")
                                    .append(DateFormat.format("yyyy", date))
                                    .toString());
                        } else {
                            holder.date1.setText("");
                        }

                        holder.title1.setText(scr.getTitle());
                        holder.title1.setVisibility(View.VISIBLE);


                        // An empty venue hides the first slot's location block; a non-empty one is
                        // shown with a "Screening Venue:" prefix.
                        if (scr.getScreeningVenue().equals("")) {
                            holder.location1.setVisibility(View.GONE);

                        } else {
                            holder.location1.setVisibility(View.VISIBLE);
                            holder.venue1.setText("Screening Venue: " + scr.getScreeningVenue());
                        }
                        j++;

                    } else {
                        holder.record2.setVisibility(View.VISIBLE);
                        Date date = AppUtils.parseDate(scr.getScreeningDate(), false);

                        if (date != null) {
                            holder.date2.setText(new StringBuilder().append(DateFormat.format("d", date))
                                    .append(DateFormat.format(" MMM", date).toString().toUpperCase())
                                    .append("\n")
                                    .append(DateFormat.format("yyyy", date))
                                    .toString());
                        } else {
                            holder.date2.setText("");
                        }
                        holder.title2.setText(scr.getTitle());
                        holder.title2.setVisibility(View.VISIBLE);
                        j++;

                        if (scr.getScreeningVenue().equals("")) {
                            holder.location2.setVisibility(View.GONE);

                        } else {
                            holder.location2.setVisibility(View.VISIBLE);
                            holder.venue2.setText("Screening Venue: " + scr.getScreeningVenue());
                        }
                    }
                }

                // The summary rides on the button's tag, so the click handler reads the summary of
                // the row that was tapped even after the row is recycled for another position.
                holder.viewHistoryButton.setTag(summary);

                holder.viewHistoryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HHScreeningSummary summary = (HHScreeningSummary) view.getTag();
                        Context ctx = ScreeningResultsActivity.this;

                        // The details screen receives both the tapped summary and the dependent,
                        // and opens without a transition animation.
                        final Intent intent = new Intent(ctx, app.ScreeningDetailsActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("ScreeningSummary", summary);
                        intent.putExtra("Dependent", dependent);
                        ctx.startActivity(intent);
                    }


                });
            }

            return view;
        }
    }

    /**
     * Sends the user to the dashboard, reusing an existing instance the same way onActivityResult
     * does.
     */
    @Override
    public final void onAction(String lastLogin) {
        Intent i = new Intent(this, HHDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
    }

    /**
     * Lists the fetched screening summaries after the disclaimer row (index 0), each with its
     * screenings, and shows the empty text when there are none.
     */
    static final class SummaryConsumer implements Consumer<GetScreeningSummaryResponse> {
        private final ScreeningResultsActivity activity;

        SummaryConsumer(ScreeningResultsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(GetScreeningSummaryResponse response) {
            AppUtils.hideProgress();
            // Clearing first makes a repeated response replace the rows instead of appending. The
            // null then goes back in at index 0 as the disclaimer placeholder.
            activity.summaries.clear();
            activity.summaries.add(null);
            // A null summaries list, or a null screenings list inside a summary, is treated as
            // empty.
            if (response.getScreeningSummaries() != null) {
                for (GetScreeningSummaryResponse.ScreeningSummary item : response.getScreeningSummaries()) {
                    HHScreeningSummary summary = new HHScreeningSummary();
                    summary.setScreeningTitle(item.getScreeningTitle());
                    summary.setScreeningType(item.getScreeningType());
                    ArrayList<HHScreening> screenings = new ArrayList<HHScreening>();
                    if (item.getScreenings() != null) {
                        for (GetScreeningSummaryResponse.ScreeningResult result : item.getScreenings()) {
                            HHScreening screening = new HHScreening();
                            screening.setRecordId(result.getRecordId());
                            screening.setTitle(result.getTitle());
                            screening.setRecordType(result.getRecordType());
                            // Each screening takes its type from the parent summary, not from the
                            // result.
                            screening.setType(item.getScreeningType());
                            screening.setScreeningDate(result.getScreeningDate());
                            // A missing venue is kept as "", which hides the venue line.
                            screening.setScreeningVenue(result.getScreeningVenue() == null ? "" : result.getScreeningVenue());
                            screening.setScreeningResults(result.getScreeningResults());
                            screening.setSource(result.getSource());
                            screenings.add(screening);
                        }
                    }
                    summary.setScreenings(screenings);
                    activity.summaries.add(summary);
                }
            }
            // Row 0 is the disclaimer, so one row means no summaries.
            activity.noRecordsText.setVisibility(activity.summaries.size() > 1 ? View.GONE : View.VISIBLE);
            // Needed because the adapter reads summaries directly; without this call the list
            // keeps its old rows and count.
            activity.recordsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A failed fetch: an expired session asks for login again (request 1001), any other failure is
     * reported and shown.
     */
    static final class ErrorConsumer implements Consumer<Throwable> {
        private final ScreeningResultsActivity activity;

        ErrorConsumer(ScreeningResultsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(Throwable error) {
            // Progress is hidden first on both failure paths.
            AppUtils.hideProgress();
            if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                // onActivityResult picks up request code 1001 when the login screen returns.
                activity.startActivityForResult(new Intent(activity, SingpassLoginActivity.class), 1001);
                return;
            }
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
            // The generic error text is shown after the error has been passed on.
            AppUtils.showDialog(activity, "", activity.getString(R.string.common_generic_error), true);
        }
    }
}
