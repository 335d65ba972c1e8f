/*
 * Shows a paged history of one vital-sign type for a family member, as date header rows followed
 * by reading rows, with an optional legend dialog. Each load first fetches a low-risk token from
 * HHSecureCommonService. It then flatMaps that token through VitalsFetchFunction for the record
 * type and page, and VitalsSuccessConsumer or VitalsErrorConsumer receives the outcome on the main
 * thread. The activity is its own scroll listener: reaching the end of the list advances page and
 * loads again, while animateProgress slides a progress layout into view. onStart and onStop
 * bracket an App Indexing view action around the screen's visible lifetime.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.personalhealth.models.HHVitals;
import sg.gov.jallelin.healthhub.personalhealth.models.HHVitalsHistory;

public class VitalsHistoryActivity extends app.BaseActivity implements
		AbsListView.OnScrollListener, ActionNotifier.ActionListener {

	private ActionBar actionBar;

	/**
	 * Rows for VitalsAdapter. Entries whose record type is "__Header__" are date headers; the rest
	 * are readings.
	 */
	ArrayList<HHVitalsHistory> history;
	VitalsAdapter adapter;
	/**
	 * Vital type from the intent. It selects the adapter's BMI layout and is sent as "" when
	 * absent.
	 */
	String recordType;
	/**
	 * Value passed to each load. It starts at 1 and grows by pageSize at each list end, so 1, 11,
	 * 21 and so on; animateProgress also reads it.
	 */
	private int page = 1;
	VitalsSummaryService summaryService;
	private ListView historyList;
	int pageSize = 10;
	/**
	 * End position that last triggered a load, so repeated onScroll calls at the same end do not
	 * request the same page twice.
	 */
	private int lastScrollEnd;
	private String recordDescription;
	/**
	 * HTML source for the info dialog; the menu adds its icon only when this is non-empty.
	 */
	String legend = "";
	/**
	 * Date of the most recently bound header row.
	 */
	Date lastHeaderDate;
	View progressLayout;
	sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend dependent;
	private CompositeDisposable disposables;
	private sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService vitalsRepository;
	private GoogleApiClient screenTracker;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vitals_history);
		actionBar = getActionBar();
		this.disposables = new CompositeDisposable();
		this.vitalsRepository = HHApplication.getApiClient().create(sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService.class);
		this.summaryService = HHApplication.getApiClient().create(VitalsSummaryService.class);
		Bundle data = getIntent().getExtras();

		if (data != null) {
			recordType = data.getString("EXTRA_RECORD_TYPE");
			recordDescription = data.getString("EXTRA_RECORD_DESCRIPTION");
			dependent = data.getParcelable("Dependent");
		}

		// An absent description shows as an empty action bar title.
		HealthUtils.setupActionBar(this, actionBar, R.drawable.actionbar_screening, recordDescription == null ? "" : recordDescription);
		progressLayout = findViewById(R.id.layout_progress_vitals);
		HealthUtils.applyDecor(this);
		historyList = (ListView) findViewById(R.id.listView_vitalsHistory);
		history = new ArrayList<HHVitalsHistory>();
		adapter = new VitalsAdapter();
		historyList.setAdapter(adapter);
		historyList.setOnScrollListener(this);

		Button requestButton = (Button) findViewById(R.id.add_new_vitals);
		requestButton.setVisibility(View.GONE);
		// The first load uses page 1.
		loadHistory(recordType != null ? recordType : "", page);
		app.CommonUtils.logScreenView(this, String.format("MyHealth - Family & Friends\u2019 Health - View Family/Friend - My Vitals - %1$s", recordDescription));
		// Built here and connected in onStart.
		this.screenTracker = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.disposables.clear();
	}

	private void loadHistory(String vitalsType, int page) {
		// The token request runs first and the fetch only after it emits. Both run on an io thread
		// with results delivered on the main thread, and page is also handed to the success
		// consumer.
		Disposable disposable = this.vitalsRepository.getLowRiskToken()
				.flatMap(new VitalsFetchFunction(this, vitalsType, page))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new VitalsSuccessConsumer(this, page),
						new VitalsErrorConsumer(this));
		this.disposables.add(disposable);
	}

	/**
	 * Describes this screen as a completed view action for App Indexing; a fresh one is built for
	 * each start and end call.
	 */
	private static com.google.android.gms.appindexing.Action buildPageSchema() {
		Thing pageAction = new Thing.Builder()
				.setName("HHCareDVitalsHistory Page")
				.setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
				.build();
		return new com.google.android.gms.appindexing.Action.Builder("http://schema.org/ViewAction")
				.setObject(pageAction)
				.setActionStatus("http://schema.org/CompletedActionStatus")
				.build();
	}

	@Override
	public void onStart() {
		super.onStart();
		// The client is connected before the index start call, and onStop ends the action before
		// disconnecting.
		this.screenTracker.connect();
		AppIndex.AppIndexApi.start(this.screenTracker, buildPageSchema());
	}

	@Override
	public void onStop() {
		super.onStop();
		AppIndex.AppIndexApi.end(this.screenTracker, buildPageSchema());
		this.screenTracker.disconnect();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 1001: on RESULT_OK the same page is reloaded and progress shown. Any other
		// result sends the user to the dashboard, clearing the screens above it.
		if (requestCode == 1001) {
			if(resultCode == RESULT_OK){
				loadHistory(recordType != null ? recordType : "", page);
				animateProgress(true);
			}else{
				Navigator helper = new Navigator(this);
				Intent i = new Intent(helper.context, HHDashboardActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_SINGLE_TOP);
				helper.context.startActivity(i);
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Binds history rows and doubles as the click listener for reading rows.
	 */
	final class VitalsAdapter extends BaseAdapter implements View.OnClickListener {

		private VitalsHistoryActivity activity;

		VitalsAdapter() {
			super();
			this.activity = VitalsHistoryActivity.this;
		}

		@Override
		public int getCount() {
			return this.activity.history.size();
		}

		@Override
		public Object getItem(int position) {
			return this.activity.history.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Ids are not used; every row reports 0.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			VitalsViewHolder viewHolder;

			// Child views are looked up and styled once per inflated row and cached in a holder
			// stored as the row's tag.
			if (convertView == null) {
				LayoutInflater inflater = this.activity.getLayoutInflater();
				convertView = inflater.inflate(R.layout.vitals_result,
						parent, false);
				viewHolder = new VitalsViewHolder();
				viewHolder.disclaimerText = (TextView) convertView
						.findViewById(R.id.textView_disclaimerHeader);
				viewHolder.disclaimerText
						.setTypeface(AppResources.getFontRegular());

				viewHolder.dateText = (TextView) convertView
						.findViewById(R.id.textView_date);
				viewHolder.dateText.setTypeface(AppResources.getFontBold());
				viewHolder.timeText = (TextView) convertView
						.findViewById(R.id.textView_time);
				viewHolder.timeText.setTypeface(AppResources.getFontRegular());
				viewHolder.statusText = (TextView) convertView
						.findViewById(R.id.textView_status);
				viewHolder.valueText = (TextView) convertView
						.findViewById(R.id.textView_value);
				viewHolder.valueText.setTypeface(AppResources.getFontRegular());
				viewHolder.timingText = (TextView) convertView
						.findViewById(R.id.textView_timingDescription);
				viewHolder.timingText.setTypeface(AppResources.getFontRegular());
				viewHolder.headerLayout = convertView
						.findViewById(R.id.layout_header);
				viewHolder.contentLayout = convertView
						.findViewById(R.id.layout_content);
				convertView.setTag(viewHolder);

			} else {
				viewHolder = (VitalsViewHolder) convertView.getTag();
			}
			// The disclaimer is hidden in both branches. For row 0, the header and content
			// visibilities set here are set again by the record-type branch below.
			if (position == 0) {
				String message = HealthUtils.getTextByKey(this.activity,
						"ff_vitals_disclaimer_text");

				viewHolder.disclaimerText.setText(Html.fromHtml(message));
				viewHolder.disclaimerText.setVisibility(View.GONE);
				viewHolder.headerLayout.setVisibility(View.GONE);
				viewHolder.contentLayout.setVisibility(View.GONE);
			} else {
				viewHolder.disclaimerText.setVisibility(View.GONE);

			}

			// Every position, row 0 included, is bound from history. The record is tagged on
			// statusText so the click handler can read it back.
			HHVitalsHistory item = this.activity.history.get(position);
			viewHolder.statusText.setTag(item);

			Date valueDate = HealthUtils.parseDate(
					item.getReadingDateTime(), false);
			// Header rows show only the date block and drop any click listener a recycled reading
			// row carried. With an unparsable date, the date text is left as it was.
			if (item.getRecordType().equals("__Header__")) {
				if (valueDate != null) {
					this.activity.lastHeaderDate = valueDate;
					String dateString = DateFormat.format("dd MMM",
							valueDate)
							+ "\n"
							+ DateFormat.format("yyyy", valueDate);
					viewHolder.dateText.setText(dateString);
				}

				viewHolder.headerLayout.setVisibility(View.VISIBLE);
				viewHolder.contentLayout.setVisibility(View.GONE);
				convertView.setOnClickListener(null);

			} else {

				viewHolder.headerLayout.setVisibility(View.GONE);
				viewHolder.contentLayout.setVisibility(View.VISIBLE);
				viewHolder.valueText.setText(item.getValue());

				// The literal text "null" is treated like a missing timing description.
				if (item.getTimingDescription() != null
						&& !item.getTimingDescription().equals("null")) {
					viewHolder.timingText.setVisibility(View.VISIBLE);
					viewHolder.timingText.setText(item.getTimingDescription());
				} else {
					viewHolder.timingText.setVisibility(View.GONE);
				}

				// Time is shown in 12-hour form with AM/PM and hidden when the date is missing.
				if (valueDate != null) {
					viewHolder.timeText.setText(DateFormat.format(
							"hh:mm aa", valueDate));
					viewHolder.timeText.setVisibility(View.VISIBLE);
				} else {
					viewHolder.timeText.setVisibility(View.GONE);
				}
				// For BMI the status appears in both the status and time views, and the timing
				// view shows the value instead of a timing description.
				if ("BMI".equals(this.activity.recordType)) {
					viewHolder.statusText.setText(item.getStatus());
					viewHolder.timeText.setText(item.getStatus());
					viewHolder.timeText.setTypeface(AppResources.getFontMedium());
					viewHolder.timingText.setText(item.getValue());
				} else {
					// Other types show the status in upper case.
					viewHolder
							.statusText.setText(item.getStatus().toUpperCase());
					viewHolder.statusText.setTypeface(AppResources
							.getFontMedium());

				}

				// The adapter itself handles reading clicks; header rows have none.
				convertView.setOnClickListener(this);
			}

			return convertView;
		}

		@Override
		public void onClick(View v) {
			// The reading comes back from the holder's statusText tag, and its description and the
			// activity's legend travel with it.
			HHVitals selVitalsRecord = (HHVitalsHistory) ((VitalsViewHolder) v
					.getTag()).statusText.getTag();
			Intent i = new Intent(this.activity,
					VitalDetailActivity.class);
			i.putExtra("VitalHistory", selVitalsRecord);
			i.putExtra("VType", selVitalsRecord.getRecordDescription());
			i.putExtra("legend", this.activity.legend);
			i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			this.activity.startActivity(i);

		}

		final class VitalsViewHolder {

			TextView dateText;
			TextView timeText;
			TextView statusText;
			TextView valueText;
			TextView timingText;
			View headerLayout;
			View contentLayout;
			TextView disclaimerText;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// The info item is added only when a legend exists; otherwise the menu stays empty.
		if (!TextUtils.isEmpty(legend)) {
			getMenuInflater().inflate(R.menu.menu_done, menu);
			MenuItem menuItem = menu.findItem(R.id.action_done);
			menuItem.setIcon(R.drawable.icon_info);
		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

		case android.R.id.home:
			onBackPressed();
			return true;
		// Shows the legend as HTML in a WebView inside a dialog whose Close button only dismisses
		// it.
		case R.id.action_done:
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					VitalsHistoryActivity.this);

			alertDialogBuilder.setTitle("");

			WebView webview = new WebView(VitalsHistoryActivity.this);
			String htmlData = HealthUtils.buildHtml(legend);
			webview.loadDataWithBaseURL("", htmlData, "text/html", "utf-8", "");
			alertDialogBuilder.setView(webview);
			alertDialogBuilder.setNegativeButton("Close",
					new CloseDialogListener());

			alertDialogBuilder.show();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}

	}


	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (historyList.getId() != R.id.listView_vitalsHistory)
			return;
		// For example, first 5, visible 6 and total 11 give 11 == 11: lastScrollEnd becomes 11 and
		// page goes from 1 to 11. Because lastScrollEnd starts at 0, an empty list (0 == 0)
		// triggers nothing.
		int lastScroll = firstVisibleItem + visibleItemCount;
		if (lastScroll == totalItemCount) {
			try {
				if (lastScrollEnd != lastScroll) {
					lastScrollEnd = lastScroll;
					page = page + pageSize;
					loadHistory(recordType != null ? recordType : "", page);
					animateProgress(true);
				}
			} catch (Exception e) {
				// Failures while loading or animating are only logged, and scrolling carries on.
				e.getMessage();
				HealthUtils.logError();
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public final void onAction(String code) {
		loadHistory(recordType != null ? recordType : "", page);
		animateProgress(true);
	}

	/**
	 * Slides progressLayout between the list's bottom edge and one layout-height above it. For
	 * example, a list 800 tall at y 100 with a 60-tall layout shows by going from 900 to 840, and
	 * hides from 840 to 900 after a 250 ms delay.
	 */
	final void animateProgress(boolean show) {
		try {
			int defaultBottom = (int) (historyList.getHeight() + historyList
					.getY());
			int startY = show ? defaultBottom : defaultBottom
					- progressLayout.getHeight();
			int endY = show ? defaultBottom - progressLayout.getHeight()
					: defaultBottom;
			// Nothing here makes the layout visible while page is still 1, so the first page load
			// never reveals it.
			if (page != 1)
				progressLayout.setVisibility(View.VISIBLE);
			progressLayout.setY(startY);
			progressLayout.animate().translationY(endY).setDuration(250)
					.setStartDelay(show ? 0 : 250)
					.setListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animation) {
							super.onAnimationEnd(animation);
							// The layout is hidden only if its y ends equal to the list's bottom
							// edge.
							if (progressLayout.getY() == defaultBottom) {
								progressLayout.setVisibility(View.GONE);
							}
						}
					});

		} catch (Exception e) {
			e.getMessage();
			HealthUtils.logError();
		}
	}
}
