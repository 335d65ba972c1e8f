/*
 * Shows a paged list of lab test result summaries for a family member, with a disclaimer row
 * pinned at the top. If no dependent was passed, requests use member id 0. onCreate fills the
 * header from the dependent extra and installs an endless-scroll listener. Its loadMore asks
 * LabResultService for a page on an io thread. Results come back on the main thread to
 * RecordsSuccessConsumer, which appends rows to records and stores the paging state in
 * sharedResults; that field is what the next loadMore reads. LabResultsAdapter renders records
 * directly, and a failed request may open a login screen whose result returns through
 * onActivityResult.
 */
package o;

import app.BaseActivity;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetLabResultSummaryResponse;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.personalhealth.models.HHLabResultSummary;
import sg.gov.jallelin.healthhub.personalhealth.models.HHSharedResults;

public class LabResultsActivity extends BaseActivity implements
		ActionNotifier.ActionListener {

	/**
	 * Family member whose results are shown. It is null when the intent carried none, which makes
	 * requests use member id 0 and keeps the top view hidden.
	 */
	sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend dependent;
	private ActionBar actionBar;
	/**
	 * Only its title is used, for the action bar text.
	 */
	private app.HealthSummary healthSummary;
	/**
	 * Rows backing the adapter. Index 0 is always the null disclaimer placeholder and result
	 * summaries follow in arrival order, so list position n is records.get(n).
	 */
	ArrayList<HHLabResultSummary> records;
	LabResultsAdapter adapter;
	TextView noRecordsText;
	ProgressBar progressBar;
	private ListView recordsList;
	private RelativeLayout topView;
	private TextView nricText;
	private TextView ageText;
	private TextView displayNameText;
	private ImageView childImage, arrowRight;
	/**
	 * Paging state from the last successful page. It stays null until the first response arrives,
	 * which is how loadMore tells the first request from later ones.
	 */
	HHSharedResults sharedResults;
	/**
	 * Every request started by loadMore is added here so onDestroy can cancel them together.
	 */
	private CompositeDisposable disposables;
	/**
	 * Number of results asked for in each request.
	 */
	private int pageSize = 10;
	private LabResultService labRepository;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lab_results);
		actionBar = getActionBar();
		HealthUtils.setupActionBar(this, actionBar, R.drawable.actionbar_screening);
		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			dependent = extras.getParcelable("Dependent");
			healthSummary = extras.getParcelable("HealthSummary");
		}
		this.disposables = new CompositeDisposable();
		this.labRepository = HHApplication.getApiClient().create(LabResultService.class);
		records = new ArrayList<HHLabResultSummary>();
		// position 0 holds the disclaimer row
		records.add(0, null);
		recordsList = (ListView) findViewById(R.id.listView_records);
		adapter = new LabResultsAdapter(this);
		recordsList.setAdapter(adapter);
		LayoutInflater inflater = LayoutInflater.from(this);
		// The footer spinner is shown only while a later page is being fetched; the first request
		// does not show it.
		View footer = inflater.inflate(R.layout.list_footer_progress, null);
		progressBar = (ProgressBar) footer.findViewById(R.id.progressBar);
		recordsList.addFooterView(progressBar);
		progressBar.setVisibility(View.GONE);
		noRecordsText = (TextView) findViewById(R.id.textView_norecordsfound);
		noRecordsText.setTypeface(AppResources.getFontBold());
		topView = (RelativeLayout) findViewById(R.id.layout_topView);
		// Hidden by default and shown only for a dependent, since the header describes that
		// person.
		topView.setVisibility(View.GONE);

		ageText = (TextView) findViewById(R.id.textView_age);
		displayNameText = (TextView) findViewById(R.id.textView_displayName);
		nricText = (TextView) findViewById(R.id.textView_nric);
		childImage = (ImageView) findViewById(R.id.imageView_childImage);
		arrowRight = (ImageView) findViewById(R.id.imageView_arrowRight);
		if (dependent != null) {
			topView.setVisibility(View.VISIBLE);
		}
		sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend info = dependent;

		// With no dependent, info is null, so the first call below throws and the catch skips all
		// of the header setup, which is not visible in that case anyway.
		try {
			nricText.setText(app.AppUtils.maskString(info.getNRIC().toString()
					.toUpperCase()));
			displayNameText.setText(info.getDisplayName().toString().toUpperCase());
			ageText.setText(info.getAge());
			ageText.setTypeface(AppResources.getFontRegular());
			displayNameText.setTypeface(AppResources.getFontBold());
			nricText.setTypeface(AppResources.getFontRegular());
			arrowRight.setVisibility(View.GONE);

			// Prefers the dependent's own photo. Otherwise it falls back to the bitmap decoded
			// from HHApplication.getProfilePhotoPath(), applied only if decoding produced one.
			if (info.getPhoto() != null && !info.getPhoto().equals("")) {
				Bitmap childImageBitmap = HealthUtils.loadImage(this,
						info.getPhoto());

				childImage.setImageBitmap(childImageBitmap);
			} else if (!AppResources.getPhotoData().equals("")) {
				Bitmap myImageBitmap = app.CommonUtils.base64ToBitmap(HHApplication
						.getProfilePhotoPath());
				if (myImageBitmap != null)
					childImage.setImageBitmap(myImageBitmap);
			}
		} catch (Exception e) {
			e.getMessage();
			HealthUtils.logError();
		}
		if (healthSummary != null) {
			HealthUtils.setActionBarText(actionBar, healthSummary.title);
		}
		HealthUtils.applyDecor(this);
		final LabResultsActivity activity = this;
		// loadMore returns true when it started a request and false when the server reported no
		// further records.
		recordsList.setOnScrollListener(new ListViewEndlessScrollListener() {

			@Override
			public boolean loadMore() {

				// First request: no page has arrived yet, so the offset expression resolves to 0
				// and the footer spinner is not shown.
				if(activity.sharedResults == null) {
					// Member id 0 stands for no dependent. A dependent's id string goes through
					// Integer.parseInt, so a non-numeric id would throw here.
					Disposable disposable = activity.labRepository
							.getLabResults(
									activity.dependent == null ? 0 : Integer
											.parseInt(activity.dependent.getMemberId()),
									activity.sharedResults != null ? activity.sharedResults
											.getOffset() : 0, activity.pageSize)
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(
									new RecordsSuccessConsumer(activity),
									new RecordsErrorConsumer(activity));
					activity.disposables.add(disposable);
					return true;
				}

				// Later requests continue from the offset the previous response returned. They run
				// only while its hasMoreRecords text parses as true, so "null" or any other text
				// stops paging.
				if(activity.sharedResults != null
						&& Boolean.parseBoolean(activity.sharedResults
						.getHasMoreRecords())) {
					progressBar.setVisibility(View.VISIBLE);
					Disposable disposable = activity.labRepository
							.getLabResults(
									activity.dependent == null ? 0 : Integer
											.parseInt(activity.dependent.getMemberId()),
									activity.sharedResults != null ? activity.sharedResults
											.getOffset() : 0, activity.pageSize)
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(
									new RecordsSuccessConsumer(activity),
									new RecordsErrorConsumer(activity));
					activity.disposables.add(disposable);
					return true;
				}
				// Nothing is left to load, so the spinner is hidden and false is returned.
				progressBar.setVisibility(View.GONE);
				return false;
			}
		});
		HealthUtils.setPageTitle(this, "MyHealth - Family & Friends\u2019 Health - View Family/Friend - Lab Test Results");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Disposing pending requests keeps the consumers from touching this activity's views after
		// it is gone.
		this.disposables.clear();
	}

	/**
	 * Adapter over the outer records list rather than its own ArrayAdapter storage, so getCount is
	 * overridden and the String type parameter carries no rows.
	 */
	public final class LabResultsAdapter extends ArrayAdapter<String> {

		private Context context;
		private int itemLayout = R.layout.item_lab_result;

		public LabResultsAdapter(Context context) {
			super(context, R.layout.item_lab_result);
			this.context = context;
		}

		@Override
		public int getCount() {
			// Never below 1 because of the disclaimer placeholder, so the list always has at least
			// that row.
			return records.size();
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			final LabResultViewHolder viewHolder;

			// Finds and styles each child view once per inflated row and caches them in a holder
			// stored as the row's tag; recycled rows reuse that holder.
			if (convertView == null) {
				LayoutInflater inflater = ((Activity) this.context)
						.getLayoutInflater();
				convertView = inflater.inflate(this.itemLayout, parent, false);
				viewHolder = new LabResultViewHolder();
				viewHolder.titleText = (TextView) convertView
						.findViewById(R.id.textView_title);
				viewHolder.titleText.setTypeface(AppResources.getFontRegular());
				viewHolder.wentToText = (TextView) convertView
						.findViewById(R.id.textView_wentto);
				viewHolder.wentToText.setTypeface(AppResources.getFontRegular());
				viewHolder.dateText = (TextView) convertView
						.findViewById(R.id.textView_date);
				viewHolder.dateText.setTypeface(AppResources.getFontBold());
				viewHolder.facilityText = (TextView) convertView
						.findViewById(R.id.textView_facility);
				viewHolder.facilityText.setTypeface(AppResources
						.getFontRegular());
				viewHolder.orderingFacilityText = (TextView) convertView
						.findViewById(R.id.textView_orderingfacility);
				viewHolder.orderingFacilityText.setTypeface(AppResources
						.getFontRegular());
				viewHolder.reportingDateText = (TextView) convertView
						.findViewById(R.id.textView_reportingDate);
				viewHolder.reportingDateText.setTypeface(AppResources
						.getFontRegular());
				viewHolder.labelSummaryText = (TextView) convertView
						.findViewById(R.id.textView_labelsummary);
				viewHolder.labelSummaryText.setTypeface(AppResources
						.getFontRegular());
				viewHolder.labelFacilityText = (TextView) convertView
						.findViewById(R.id.textView_labelfacility);
				viewHolder.labelFacilityText.setTypeface(AppResources
						.getFontRegular());
				viewHolder.labelOrderingFacilityText = (TextView) convertView
						.findViewById(R.id.textView_labelorderingfacility);
				viewHolder.labelOrderingFacilityText.setTypeface(AppResources
						.getFontRegular());
				viewHolder.labelReportingDateText = (TextView) convertView
						.findViewById(R.id.textView_labelreportingDate);
				viewHolder.labelReportingDateText.setTypeface(AppResources
						.getFontRegular());

				viewHolder.disclaimerText = (TextView) convertView
						.findViewById(R.id.textView_disclaimerHeader);
				viewHolder.disclaimerText.setTypeface(AppResources
						.getFontRegular());

				viewHolder.covidLinkText = (TextView) convertView.findViewById(R.id.textView_covid_link);
				viewHolder.contentLayout = convertView.findViewById(R.id.layout_content);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (LabResultViewHolder) convertView.getTag();
			}

			// Row 0 is the disclaimer. Its content block is hidden and its row click cleared,
			// because a recycled row may still carry a result's listener.
			if (position == 0) {
				String disclaimerText = HealthUtils.getTextByKey(LabResultsActivity.this,
						"disclaimer_ff_labresult_details");
				String covidLinkText = HealthUtils.lookupText(LabResultsActivity.this,
						"disclaimer_ff_covid_link", false);
				viewHolder.disclaimerText.setText(Html.fromHtml(disclaimerText));
				viewHolder.disclaimerText.setVisibility(View.VISIBLE);
				viewHolder.covidLinkText.setText(Html.fromHtml(covidLinkText));
				viewHolder.covidLinkText.setVisibility(View.VISIBLE);
				// The link opens ResultSummaryActivity, passing the dependent under "FFInfo" only
				// when there is one.
				viewHolder.covidLinkText.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						final Intent intent = new Intent(getActivity(), ResultSummaryActivity.class);
						if(getActivity().dependent != null){
							final Bundle data = new Bundle();
							data.putParcelable("FFInfo", getActivity().dependent);
							intent.putExtras(data);
						}
						getActivity().startActivity(intent);
					}
				});
				viewHolder.contentLayout.setVisibility(View.GONE);
				convertView.setOnClickListener(null);

			} else {
				// Both branches set the disclaimer, link and content visibilities explicitly,
				// since a recycled view may have been the disclaimer row.
				viewHolder.disclaimerText.setVisibility(View.GONE);
				viewHolder.covidLinkText.setVisibility(View.GONE);
				viewHolder.contentLayout.setVisibility(View.VISIBLE);
				// Positions from 1 map straight to records entries because the placeholder
				// occupies index 0.
				HHLabResultSummary record = records.get(position);
				Date recordDate = HealthUtils.parseDate(
						record.getDisplayDate(), false);
				String dateValue;
				// A missing or unparsable display date becomes "N/A"; otherwise the day and month
				// sit on one line with the year below.
				if (recordDate == null)
					dateValue = "N/A";
				else
					dateValue = DateFormat.format("dd MMM", recordDate)
							+ "\n"
							+ DateFormat.format("yyyy", recordDate);

				viewHolder.dateText.setText(dateValue);
				viewHolder.titleText.setText(record.getLabTestTitle());
				viewHolder.wentToText.setText("You went to "
						+ record.getOrderingFacility() + " for");
				// The sentence is built, but the view is hidden, so it never shows.
				viewHolder.wentToText.setVisibility(View.GONE);
				recordDate = HealthUtils.parseDate(record.getReportedDateTime(),
						false);

				// The reported time uses a full date with 12-hour time and an AM/PM marker. A
				// missing or unparsable value gives "N/A", which the visibility check below treats
				// as absent.
				String dateReportedValue = recordDate == null ? "N/A"
						: DateFormat.format("dd MMM yyyy hh:mm aa",
								recordDate).toString();

				// The record rides on the title view's tag so the row click can recover it from
				// the holder without relying on position.
				viewHolder.titleText.setTag(record);

				// Facility strings are never null here because RecordsSuccessConsumer stores "" in
				// place of null, so trim is called directly. A blank facility hides both the value
				// and its label.
				if (record.getOrderingFacility().trim().length() != 0) {
					viewHolder.orderingFacilityText.setText(record
							.getOrderingFacility());
					viewHolder.orderingFacilityText.setVisibility(View.VISIBLE);
					viewHolder.labelOrderingFacilityText.setVisibility(View.VISIBLE);
				} else {
					viewHolder.orderingFacilityText.setVisibility(View.GONE);
					viewHolder.labelOrderingFacilityText
							.setVisibility(View.GONE);
				}

				if (record.getPerformingFacility().trim().length() != 0) {
					viewHolder.facilityText.setText(record
							.getPerformingFacility());
					viewHolder.facilityText.setVisibility(View.VISIBLE);
					viewHolder.labelFacilityText.setVisibility(View.VISIBLE);
				} else {
					viewHolder.facilityText.setVisibility(View.GONE);
					viewHolder.labelFacilityText.setVisibility(View.GONE);
				}

				if (dateReportedValue.trim().length() == 0
						|| dateReportedValue.equalsIgnoreCase("N/A")) {
					viewHolder.reportingDateText.setVisibility(View.GONE);
					viewHolder.labelReportingDateText.setVisibility(View.GONE);
				} else {
					viewHolder.reportingDateText.setText(dateReportedValue);
					viewHolder.reportingDateText.setVisibility(View.VISIBLE);
					viewHolder.labelReportingDateText.setVisibility(View.VISIBLE);
				}

				// A fresh listener on each bind, reading whatever record is currently tagged on
				// this row's title.
				convertView.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						HHLabResultSummary selResultRecord = (HHLabResultSummary) ((LabResultViewHolder) view
								.getTag()).titleText.getTag();
						Intent i = new Intent(getActivity(),
								app.LabResultDetailsActivity.class);
						// The summary and the dependent, which may be null, are passed to the
						// details screen, which opens without a transition animation.
						i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
						i.putExtra("SeletedLabResultSummary",
								selResultRecord);
						i.putExtra("Dependent", dependent);
						getActivity().startActivity(i);
					}
				});
			}
			return convertView;
		}

		final class LabResultViewHolder {
			TextView dateText;
			TextView titleText;
			TextView wentToText;
			TextView facilityText;
			TextView orderingFacilityText;
			TextView reportingDateText;

			TextView labelSummaryText;
			TextView labelFacilityText;
			TextView labelOrderingFacilityText;
			TextView labelReportingDateText;
			TextView disclaimerText;
			TextView covidLinkText;

			View contentLayout;
		}

		/**
		 * Lets the listeners reach the activity's fields and start screens through the enclosing
		 * instance.
		 */
		final LabResultsActivity getActivity() {
			return LabResultsActivity.this;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 1001 is the login screen started by RecordsErrorConsumer. Whatever it returns,
		// the user is sent to the dashboard, reusing an existing instance and clearing the screens
		// above it.
		if (requestCode == 1001) {
			Navigator helper = new Navigator(this);
			Intent i = new Intent(helper.context, HHDashboardActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			helper.context.startActivity(i);
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public final void onAction(String code) {
		// Any action code returns the user to the dashboard the same way.
		Intent intent = new Intent(this, HHDashboardActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}

	/**
	 * Appends one page of lab results to the screen's list and keeps the offset and more-records flag
	 * the next page request reads.
	 */
	static final class RecordsSuccessConsumer implements Consumer<GetLabResultSummaryResponse> {
		private final LabResultsActivity activity;

		public RecordsSuccessConsumer(LabResultsActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void accept(GetLabResultSummaryResponse response) {
			LabResultsActivity activity = this.activity;
			// Both the global progress indicator and the footer spinner are hidden first, whether
			// or not the page has rows.
			AppUtils.hideProgress();
			activity.progressBar.setVisibility(View.GONE);
			HHSharedResults page = new HHSharedResults();
			// A missing offset becomes 0, so the next request would start from the beginning.
			page.setOffset(response.getOffset() == null ? 0 : response.getOffset());
			// The flag is kept as text. A null flag becomes "null", which loadMore's parseBoolean
			// reads as false, ending paging.
			page.setHasMoreRecords(String.valueOf(response.getHasMoreRecords()));
			// A null results list appends nothing, but the paging state below is still replaced.
			if (response.getLabResults() != null) {
				for (GetLabResultSummaryResponse.LabResult result : response.getLabResults()) {
					HHLabResultSummary summary = new HHLabResultSummary();
					summary.setLaboratoryId(result.getLaboratoryId());
					summary.setDisplayDate(result.getDisplayDate());
					summary.setLabTestTitle(result.getLabTestTitle());
					// Null facilities are stored as "" because the adapter calls trim on them.
					summary.setOrderingFacility(result.getOrderingFacility() == null ? "" : result.getOrderingFacility());
					summary.setPerformingFacility(result.getPerformingFacility() == null ? "" : result.getPerformingFacility());
					summary.setReportedDateTime(result.getReportedDateTime());
					activity.records.add(summary);
				}
			}
			// Replaced only after the rows are appended; the next loadMore reads it to choose the
			// offset and whether to continue.
			activity.sharedResults = page;
			// Row 0 is the disclaimer, so one row means no results.
			activity.noRecordsText.setVisibility(activity.records.size() > 1 ? View.GONE : View.VISIBLE);
			// Redraws the list; getCount now reports the larger size.
			activity.adapter.notifyDataSetChanged();
		}
	}

	/**
	 * A failed lab results page: an expired session asks for login again (request 1001), any other
	 * failure is logged against the screen.
	 */
	static final class RecordsErrorConsumer implements Consumer<Throwable> {
		private final LabResultsActivity activity;

		public RecordsErrorConsumer(LabResultsActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void accept(Throwable error) {
			// Spinners are cleared before branching. sharedResults is left untouched, so the next
			// loadMore retries the same offset, or the first page if none has arrived.
			AppUtils.hideProgress();
			activity.progressBar.setVisibility(View.GONE);
			if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
				// The login screen's answer comes back to onActivityResult under the same request
				// code.
				activity.startActivityForResult(new Intent(activity, SingpassLoginActivity.class), 1001);
				return;
			}
			FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
		}
	}
}
