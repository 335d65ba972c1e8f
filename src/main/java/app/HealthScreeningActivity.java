/*
 * Shows the user's health screening summaries in a list filled from a screening service. onCreate
 * builds the service, the list and its adapter, adds link spans to the no-records text, then
 * starts two RxJava requests whose results and errors go to consumer objects on the main thread;
 * onDataRefreshed repeats both requests. The adapter reads the shared summaries list directly. Row
 * 0 carries a configured HTML disclaimer and the optional footerNote, and every other row shows
 * one summary's title, up to two screening records and a button that opens the history screen.
 * Subscriptions gathered in disposables are cleared in onDestroy.
 */
package app;

import o.WebViewActivity;
import o.DataRefreshNotifier;
import o.ScreeningHistoryActivity;
import o.ScreeningService;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.personalhealth.models.HHScreening;
import sg.gov.jallelin.healthhub.personalhealth.models.HHScreeningSummary;
import o.HHApplication;
import o.AppGlobals;

public class HealthScreeningActivity extends BaseActivity implements DataRefreshNotifier.Listener {

    /**
     * Shared with the adapter, which takes its row count and row data from this list, so it is
     * created in onCreate before the adapter is attached to the list view.
     */
    ArrayList<HHScreeningSummary> summaries;

    private ListView listView;
    /**
     * Holds the subscription of every request started by the two load methods, so onDestroy can
     * cancel them together.
     */
    private CompositeDisposable disposables;
    private ScreeningService screeningService;
    TextView noRecordsText;
    /**
     * HTML text shown under the disclaimer in row 0 when it is non-empty; a null or empty value
     * hides that message view.
     */
    String footerNote;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screening_results);

        try {

            setToolbarTitle("Health Screening");

            // Must exist before either load method runs, since both add their subscriptions to it.
            disposables = new CompositeDisposable();
            screeningService = AppGlobals.getApiClient().createService(ScreeningService.class);
            summaries = new ArrayList<HHScreeningSummary>();

            listView = (ListView) findViewById(R.id.listView_records);
            adapter = new ScreeningAdapter(this);
            listView.setAdapter(adapter);

            noRecordsText = (TextView) findViewById(R.id.textView_norecordsfound);
            Typeface typeface = AppGlobals.getBodyTypeface();
            noRecordsText.setTypeface(typeface);
            RelativeLayout relativeLayoutTopView = (RelativeLayout) findViewById(R.id.layout_topView);
            relativeLayoutTopView.setVisibility(View.GONE);
            String text = "You can enjoy life with your loved ones by taking care of your own health first. Make regular health screening your habit! Visit http://www.screenforlife.sg for more information.";
            // linkify finds matches in the view's current text but cuts link targets out of this
            // string with the same offsets, so the two have to line up character for character.
            linkify(noRecordsText, text);

            //----------------------Add Analytics------------------------------
            CommonUtils.logScreenView(this, "MyHealth - Personal Health - Health Screening");
            //----------------------Add Analytics------------------------------
            loadScreeningSummaries();
            // Both requests start here, and each one shows the progress indicator through
            // CommonUtils before subscribing.
            loadSummaries();

        } catch (Exception ex) {

            // Any exception thrown during setup is caught here, and the progress indicator is
            // dismissed.
            ex.getMessage();
            CommonUtils.dismissProgress();

        }

    }

    // Turns URLs, hashtags and mentions in the text into clickable spans
    private void linkify(final TextView noInfoTxt, final String text) {

        // Three passes in a fixed order: URLs, then hashtags, then mentions. With i running from 0
        // to 2 the default branch is never reached.
        for (int i = 0; i < 3; i++) {
            Pattern pattern;
            switch (i) {
                case 0: {
                    // Matches http or https in any letter case followed by "://" and a run of
                    // characters up to a space, comma, quote, ">", "]" or ")". The last character
                    // may not be a period, so a full stop that ends the sentence after a link
                    // stays outside the span.
                    String URL_REGEX = "([Hh][tT][tT][pP][sS]?:\\/\\/[^ ,'\">\\]\\)]*[^\\. ,'\">\\]\\)])";
                    pattern = Pattern.compile(URL_REGEX);
                    break;
                }
                case 1: {
                    // A "#" followed by word characters; in "#health," only "#health" is matched.
                    String HASHTAG_REGEX = "#[\\w]+";
                    pattern = Pattern.compile(HASHTAG_REGEX);
                    break;
                }
                case 2: {
                    String MENTION_REGEX = "@[\\w]+";
                    pattern = Pattern.compile(MENTION_REGEX);
                    break;
                }
                default:
                    return;
            }

            // Spans do not change the characters, so offsets found in later passes still point at
            // the same text.
            Matcher matcher = pattern.matcher(noInfoTxt.getText());
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                // A new spannable is built and set on the view for each match, so the view's text
                // is replaced once for every link found.
                SpannableString sp = new SpannableString(noInfoTxt.getText());
                LinkSpan urlSpan = new LinkSpan();
                urlSpan.url = text.substring(start, end);

                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not
                // join the span.
                sp.setSpan(urlSpan, start, end, 33);
                noInfoTxt.setText(sp);
            }
        }

        noInfoTxt.setLinkTextColor(Color.BLUE);
        noInfoTxt.setLinksClickable(true);
        // ClickableSpan taps only reach onClick when LinkMovementMethod is set. Setting a movement
        // method can make the view focusable, which the next line turns off again.
        noInfoTxt.setMovementMethod(LinkMovementMethod.getInstance());
        noInfoTxt.setFocusable(false);
    }

    /**
     * Clickable span whose target text linkify assigns to url right after creating it.
     */
    final class LinkSpan extends ClickableSpan {

        String url;

        @Override
        public final void onClick(View widget) {

            Context context = HealthScreeningActivity.this;
            String url = this.url;

            // Only targets that begin with "http" do anything, so hashtag and mention spans are
            // clickable but do nothing when tapped.
            if (url.startsWith("http")) {

                Intent intent = new Intent(context, WebViewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("Title", "SCREEN FOR LIFE");
                intent.putExtra("URL", url);
                context.startActivity(intent);

            }

        }

    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {

        // Results for request code 1001 are handed to o.Interceptor.Chain together with a
        // ScreeningResultCallback; every other request code goes to the base class.
        if (requestCode == 1001) {

            o.Interceptor.Chain frpclient = new o.Interceptor.Chain(HealthScreeningActivity.this);
            frpclient.handleResult(responseCode, new ScreeningResultCallback(HealthScreeningActivity.this));

        } else
            super.onActivityResult(requestCode, responseCode, data);

    }

    @Override
    public final void onDataRefreshed(String data) {
        // Re-runs both requests, and each new subscription is added to the same composite.
        loadScreeningSummaries();
        loadSummaries();
    }

    @Override
    public void onDestroy() {
        if (disposables != null) {
            // clear disposes every held subscription so no consumer runs against a destroyed
            // activity, and it leaves the composite usable.
            disposables.clear();
        }
        super.onDestroy();
    }


    final void loadSummaries() {

        CommonUtils.showProgress(this);
        // The request runs on the io scheduler, and both the result and any error are delivered on
        // the main thread.
        Disposable disposable = screeningService.getSummaries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new SummariesConsumer(this),
                        new ScreeningErrorConsumer(this)
                );
        // Kept so that onDestroy can cancel this request if it is still pending.
        disposables.add(disposable);

    }

    final void loadScreeningSummaries() {

        CommonUtils.showProgress(this);
        Disposable disposable = screeningService.getScreeningSummaries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ScreeningSummariesConsumer(this),
                        new ScreeningErrorConsumer(this)
                );
        disposables.add(disposable);
    }


    /**
     * Adapter listing the screening summaries, with a disclaimer header in the first row.
     */
    public final class ScreeningAdapter extends ArrayAdapter<String> {

        private int itemLayout = R.layout.item_screening_summary;
        private Context context;

        public ScreeningAdapter(Context context) {
            super(context, R.layout.item_screening_summary);
            this.context = context;
        }

        @Override
        public final int getCount() {
            // Counts from the shared summaries list and not from the ArrayAdapter's own storage,
            // which nothing here fills; getView reads summaries too.
            return summaries.size();
        }

        @Override
        public final View getView(int position, View listViewItem, ViewGroup parent) {

            ViewHolder viewHolder;
            // A new row is inflated, each child is looked up once and given its typeface, and the
            // holder is stored in the tag. A recycled row takes its holder back from the tag.
            if (listViewItem == null) {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                listViewItem = inflater.inflate(itemLayout, parent, false);

                viewHolder = new ViewHolder();
                viewHolder.disclaimerHeader = (TextView) listViewItem.findViewById(R.id.textView_disclaimerHeader);
                viewHolder.disclaimerHeader.setTypeface(AppGlobals.getBodyTypeface());
                viewHolder.mainContainer = (LinearLayout) listViewItem.findViewById(R.id.layout_mainContainer);
                viewHolder.summaryType = (TextView) listViewItem.findViewById(R.id.textView_summaryTypeName);
                viewHolder.summaryType.setTypeface(AppGlobals.getHeadingTypeface());
                viewHolder.date1 = (TextView) listViewItem.findViewById(R.id.textView_date1);
                viewHolder.date1.setTypeface(AppGlobals.getDateTypeface());
                viewHolder.date2 = (TextView) listViewItem.findViewById(R.id.textView_date2);
                viewHolder.date2.setTypeface(AppGlobals.getDateTypeface());
                viewHolder.title1 = (TextView) listViewItem.findViewById(R.id.textView_title1);
                viewHolder.title1.setTypeface(AppGlobals.getBodyTypeface());
                viewHolder.title2 = (TextView) listViewItem.findViewById(R.id.textView_title2);
                viewHolder.title2.setTypeface(AppGlobals.getBodyTypeface());
                viewHolder.venue1 = (TextView) listViewItem.findViewById(R.id.textView_venue1);
                viewHolder.venue1.setTypeface(AppGlobals.getBodyTypeface());
                viewHolder.venue2 = (TextView) listViewItem.findViewById(R.id.textView_venue2);
                viewHolder.venue2.setTypeface(AppGlobals.getBodyTypeface());
                viewHolder.summary1 = (TextView) listViewItem.findViewById(R.id.textView_summaryOfResults1);
                viewHolder.summary1.setTypeface(AppGlobals.getHeadingTypeface());
                viewHolder.summary2 = (TextView) listViewItem.findViewById(R.id.textView_summaryOfResults2);
                viewHolder.summary2.setTypeface(AppGlobals.getHeadingTypeface());
                viewHolder.record1Layout = listViewItem.findViewById(R.id.layout_record1);
                viewHolder.record2Layout = listViewItem.findViewById(R.id.layout_record2);
                viewHolder.venueLayout1 = listViewItem.findViewById(R.id.layout_location1);
                viewHolder.venueLayout2 = listViewItem.findViewById(R.id.layout_location2);

                listViewItem.findViewById(R.id.layout_summaryOfResults1);
                listViewItem.findViewById(R.id.layout_summaryOfResults2);

                listViewItem.findViewById(R.id.webview_summary1);
                listViewItem.findViewById(R.id.webview_summary2);

                viewHolder.viewHistoryButton = (Button) listViewItem.findViewById(R.id.button_viewhistory);
                viewHolder.viewHistoryButton.setTypeface(AppGlobals.getBodyTypeface());
                viewHolder.errorMessage = (TextView) listViewItem.findViewById(R.id.tv_error_message);

                listViewItem.setTag(viewHolder);

            } else {

                viewHolder = (ViewHolder) listViewItem.getTag();
            }

            // Row 0 is the disclaimer row, so summaries.get(0) is never drawn as a record, and row
            // n shows summaries.get(n) for n from 1 up.
            if (position == 0) {

                // First row: disclaimer header and optional message
                viewHolder.mainContainer.setVisibility(View.GONE);
                viewHolder.disclaimerHeader.setVisibility(View.VISIBLE);

                // The configured disclaimer is parsed as HTML before it is shown.
                String disclaimerHeaderTxt = CommonUtils.getConfigString(HealthScreeningActivity.this, "disclaimer_ph_screening_details");
                Spanned spannedHeader = Html.fromHtml(disclaimerHeaderTxt);
                viewHolder.disclaimerHeader.setText(spannedHeader);

                if (!TextUtils.isEmpty(footerNote)) {

                    Spanned errorMsg = Html.fromHtml(footerNote);
                    viewHolder.errorMessage.setText(errorMsg);
                    viewHolder.errorMessage.setVisibility(View.VISIBLE);

                } else {

                    viewHolder.errorMessage.setVisibility(View.GONE);

                }
            } else {

                // Display the records
                viewHolder.mainContainer.setVisibility(View.VISIBLE);
                // A recycled view may have been row 0, so the header and error message are hidden
                // and the record container is shown again.
                viewHolder.disclaimerHeader.setVisibility(View.GONE);
                viewHolder.errorMessage.setVisibility(View.GONE);

                HHScreeningSummary summary = summaries.get(position);

                String leadingPart = summary.getScreeningTitle();
                SpannableString spannableString = new SpannableString(leadingPart);
                UnderlineSpan underlineSpan = new UnderlineSpan();
                spannableString.setSpan(underlineSpan, 0, spannableString.length(), 0);
                viewHolder.summaryType.setText(spannableString);

                // Both records are hidden first so a recycled row keeps nothing from an earlier
                // summary; the loop shows only the records it fills.
                viewHolder.record1Layout.setVisibility(View.GONE);
                viewHolder.record2Layout.setVisibility(View.GONE);

                // flag counts screenings. At 0 the screening fills record 1, and each later one
                // fills record 2 over the one before it, so with three screenings record 2 ends up
                // showing the third.
                int flag = 0;
                for (HHScreening screening : summary.getScreenings()) {

                    if (flag == 0) {
                        // First screening
                        viewHolder.record1Layout.setVisibility(View.VISIBLE);
                        // If parseDate returns null the date text is cleared, so no value is left
                        // over from a recycled row.
                        Date date1 = CommonUtils.parseDate(screening.getScreeningDate(), false);

                        if (date1 != null) {
                            CharSequence date = DateFormat.format("d", date1);
                            // Gives the day without a leading zero, a space and the short month
                            // name in capitals, then the four-digit year on the next line; a date
                            // on day 9 reads "9 " plus the month, with the year below.
                            String dateStr = date + DateFormat.format(" MMM", date1).toString().toUpperCase() + "\n" + DateFormat.format("yyyy", date1);
                            viewHolder.date1.setText(dateStr);
                        } else {
                            viewHolder.date1.setText("");
                        }

                        viewHolder.title1.setText(screening.getTitle());

                        // An empty venue hides the whole venue row, and any other value is shown
                        // with a "Screening Venue: " prefix.
                        if (screening.getScreeningVenue().equals("")) {

                            viewHolder.venueLayout1.setVisibility(View.GONE);

                        } else {

                            viewHolder.venueLayout1.setVisibility(View.VISIBLE);
                            viewHolder.venue1.setText("Screening Venue: " + screening.getScreeningVenue());
                        }

                    } else {
                        // Every later screening goes into the second record
                        viewHolder.record2Layout.setVisibility(View.VISIBLE);
                        // Filled in the same way as record 1, from whichever screening comes later
                        // in the list.
                        Date date2 = CommonUtils.parseDate(screening.getScreeningDate(), false);

                        if (date2 != null) {
                            CharSequence date = DateFormat.format("d", date2);
                            String dateStr = date + DateFormat.format(" MMM", date2).toString().toUpperCase() + "\n" + DateFormat.format("yyyy", date2);
                            viewHolder.date2.setText(dateStr);
                        } else {
                            viewHolder.date2.setText("");
                        }

                        viewHolder.title2.setText(screening.getTitle());

                        if (screening.getScreeningVenue().equals("")) {

                            viewHolder.venueLayout2.setVisibility(View.GONE);

                        } else {

                            viewHolder.venueLayout2.setVisibility(View.VISIBLE);
                            viewHolder.venue2.setText("Screening Venue: " + screening.getScreeningVenue());

                        }

                    }

                    flag++;

                }

                // The summary is kept in the button's tag, so the listener reads the summary of
                // the row at click time even after recycling retags the button.
                viewHolder.viewHistoryButton.setTag(summary);
                viewHolder.viewHistoryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {

                        HHScreeningSummary summary = (HHScreeningSummary) view.getTag();

                        Intent intent = new Intent(getActivity(), ScreeningHistoryActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("ScreeningSummary", summary);
                        getActivity().startActivity(intent);

                    }
                });
            }
            return listViewItem;
        }

        /**
         * Gives the click listener the outer activity to use as a Context for building and
         * starting the intent.
         */
        final HealthScreeningActivity getActivity() {

            return HealthScreeningActivity.this;

        }

        /**
         * Child views of one row, found once when the row is inflated and kept in the row's tag.
         */
        final class ViewHolder {
            TextView disclaimerHeader;
            LinearLayout mainContainer;
            TextView summaryType;
            TextView date1;
            TextView date2;
            TextView title1;
            TextView title2;
            TextView venue1;
            TextView venue2;
            TextView summary1;
            TextView summary2;

            View record1Layout;
            View record2Layout;
            View venueLayout1;
            View venueLayout2;

            Button viewHistoryButton;
            TextView errorMessage;
        }
    }

    /**
     * Assigned in onCreate; this is the adapter attached to listView.
     */
    ScreeningAdapter adapter;

}
