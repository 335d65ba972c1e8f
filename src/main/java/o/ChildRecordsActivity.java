/*
 * Shows a child's header (masked ID, name, age, photo) and a list of record entries passed in the
 * launching intent's extras, with the list's first row used for a disclaimer. onCreate reads the
 * extras into records and initiateDownload, and the adapter reads both fields from the outer
 * activity for every row. Tapping a row's download button, shown only when that entry has a PDF
 * id, starts a background fetch through pdfService. The result comes back on the main thread to
 * PdfDownloadConsumer, which saves and opens the file, or to PdfDownloadErrorConsumer. Each
 * subscription is added to disposables, which onDestroy clears.
 */
package o;

import app.BaseActivity;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;

import app.HealthSummary;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetBase64PdfResponse;
import app.CommonUtils;

/**
 * The inner adapter reads records and initiateDownload directly from this activity, so both must
 * be set before rows are drawn or a download button is tapped.
 */
public class ChildRecordsActivity extends BaseActivity {
	private TextView displayNameText;
	private TextView nricText;
	private TextView ageText;
	private ImageView childImage;
	private ImageView arrowRight;
	private TextView disclaimerText;
	private RecordsAdapter adapter;
	private HealthSummary healthSummary;
	/**
	 * Index 0 holds a null placeholder for the disclaimer row and real entries start at index 1,
	 * so a listing of n entries gives n+1 list rows.
	 */
	ArrayList<RecordItem> records;
	/**
	 * The child read from the extras under "ChildInfo"; its childId is parsed as an integer for
	 * every PDF request.
	 */
	ChildInfo initiateDownload;
	private ListView listView;
	ImmunisationPdfService pdfService;
	/**
	 * Holds every PDF download subscription so that onDestroy can end the ones still running.
	 */
	CompositeDisposable disposables;
	private ActionBar actionBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Starts empty, so the action bar gets an empty title when neither a summary nor a "Title"
		// extra is present.
		String title = "";
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_child_records);
		this.actionBar = getActionBar();
		CommonUtils.setupActionBar(this, this.actionBar,
				R.drawable.actionbar_familyhealth);
		// An empty list lets getCount work as soon as the adapter is attached; if the intent has
		// no extras it stays empty and the list shows no rows.
		this.records = new ArrayList<>();
		this.disposables = new CompositeDisposable();
		// Created once per activity and shared by every row's download button.
		this.pdfService = HHApplication
				.getApiClient().createService(
						ImmunisationPdfService.class);
		this.listView = ((ListView) findViewById(R.id.listView_records));
		this.adapter = new RecordsAdapter(this);
		this.listView.setAdapter(this.adapter);
		findViewById(R.id.textView_norecordsfound);

		this.ageText = ((TextView) findViewById(R.id.textView_age));
		this.displayNameText = ((TextView) findViewById(R.id.textView_displayName));
		this.nricText = ((TextView) findViewById(R.id.textView_nric));
		this.childImage = ((ImageView) findViewById(R.id.imageView_childImage));
		this.arrowRight = ((ImageView) findViewById(R.id.imageView_arrowRight));
		this.disclaimerText = ((TextView) findViewById(R.id.textView_disclaimer));
		// The disclaimer string resource holds HTML, which is rendered into styled text here.
		this.disclaimerText.setText(Html.fromHtml(CommonUtils
				.getStringResource(this,
						"disclaimer_fh_referralletters_details")));
		this.disclaimerText
				.setTypeface(AppGlobals.getRegularTypeface());
		// Without extras, the header, action bar title and record list are all left unfilled.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			this.initiateDownload = ((ChildInfo) bundle
					.getParcelable("ChildInfo"));
			// Any exception while filling the header, such as a null field, is caught so that the
			// title and records below are still loaded.
			try {
				this.nricText
						.setText(CommonUtils.maskNric(this.initiateDownload.nric
								.toString().toUpperCase()));
				this.displayNameText
						.setText(this.initiateDownload.name
								.toString().toUpperCase());
				// Age text comes from the date of birth parsed by parseDate and then passed to
				// describeAge.
				this.ageText
						.setText(app.CommonUtils
								.describeAge(app.CommonUtils
										.parseDate(
												this.initiateDownload.dateOfBirth,
												false)));
				this.ageText
						.setTypeface(AppGlobals.getRegularTypeface());
				this.displayNameText
						.setTypeface(AppGlobals.getBoldTypeface());
				this.nricText
						.setTypeface(AppGlobals.getRegularTypeface());
				// 8 is View.GONE, so the header's arrow takes no space.
				this.arrowRight.setVisibility(8);
				// Prefer the child's own photo, otherwise fall back to the stored profile image
				if (!this.initiateDownload.photoPath.equals(""))
					this.childImage.setImageBitmap(CommonUtils.loadImage(this,
							this.initiateDownload.photoPath));
				else if (!AppGlobals
						.getProfileImage().equals(
								""))
					this.childImage
							.setImageBitmap(app.CommonUtils
									.base64ToBitmap(HHApplication
											.getProfilePhotoPath()));
			} catch (Exception e) {
				e.getMessage();
				CommonUtils.handleError();
			}
			this.healthSummary = ((HealthSummary) bundle
					.getParcelable("HealthSummary"));
			try {
				// A summary takes priority over a "Title" extra: with both present, only the
				// summary's title is used.
				if (bundle.containsKey("HealthSummary"))
					this.healthSummary = ((HealthSummary) bundle
							.getParcelable("HealthSummary"));
				if (this.healthSummary != null) {
					title = this.healthSummary.title;
				} else if (bundle.containsKey("Title")) {
					title = bundle.getString("Title");
				}
				CommonUtils.setActionBarTitle(this.actionBar, title);
			} catch (Exception e) {
				e.getMessage();
				CommonUtils.handleError();
			}
			// Replaces the empty list built above; inserting at index 0 shifts every real entry up
			// by one, which matches the adapter's position 0 check.
			this.records = bundle.getParcelableArrayList("RecordsListing");
			// Placeholder entry for the disclaimer header row at position 0
			this.records.add(0, null);
			// Needed because records now points to a new list after the adapter was attached;
			// getCount reads the field on each call.
			this.adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The custom back animation replaces the default one for this closing transition.
		overridePendingTransition(R.anim.directory_back_enter, R.anim.directory_back_exit);
	}

	@Override
	public void onDestroy() {
		ActivityStack.remove(this);
		// Disposing the pending downloads here keeps their consumers from running against a
		// destroyed activity.
		this.disposables.clear();
		super.onDestroy();
	}

	/**
	 * Although declared over String, the adapter never uses its own backing store: getCount and
	 * getView read the outer activity's records list.
	 */
	public final class RecordsAdapter extends ArrayAdapter<String> {
		private Context context;
		private int rowLayout = R.layout.item_child_record;

		public RecordsAdapter(Context localContext) {
			super(localContext, R.layout.item_child_record);
			this.context = localContext;
		}

		@Override
		public final int getCount() {
			// Includes the null placeholder, so the disclaimer row is counted.
			return ChildRecordsActivity.this.records.size();
		}

		@Override
		public final View getView(final int position, View convertView,
				ViewGroup parent) {
			final ViewHolder holder;
			Date date;
			// Views are looked up and styled once per inflated row and cached in a ViewHolder tag;
			// recycled rows skip straight to binding.
			if (convertView == null) {
				convertView = ((Activity) this.context).getLayoutInflater()
						.inflate(this.rowLayout, parent, false);
				holder = new ViewHolder();
				holder.previousTitle = ((TextView) convertView.findViewById( R.id.textView_previousTitle));
				holder.nextTitle = ((TextView) convertView.findViewById( R.id.textView_nextTitle));
				holder.previousTitle.setTypeface(AppGlobals.getRegularTypeface());
				holder.nextTitle.setTypeface(AppGlobals.getRegularTypeface());
				holder.referralDate = ((TextView) convertView.findViewById( R.id.textView_referralDate));
				holder.referralDate.setTypeface(AppGlobals.getRegularTypeface());
				holder.venue = ((TextView) convertView.findViewById(R.id.textView_venue));
				holder.venue.setTypeface(AppGlobals.getRegularTypeface());
				holder.time = ((TextView) convertView.findViewById( R.id.textView_time));
				holder.time.setTypeface(AppGlobals.getRegularTypeface());
				holder.venuePrev = ((TextView) convertView.findViewById(R.id.textView_venuePrev));
				holder.venuePrev.setTypeface(AppGlobals.getRegularTypeface());
				holder.timePrev = ((TextView) convertView.findViewById( R.id.textView_timePrev));
				holder.timePrev.setTypeface(AppGlobals.getRegularTypeface());
				holder.nextDate = ((TextView) convertView.findViewById( R.id.textView_nextDate));
				holder.nextDate.setTypeface(AppGlobals.getBoldTypeface());
				holder.previousDate = ((TextView) convertView.findViewById( R.id.textView_previousDate));
				holder.previousDate.setTypeface(AppGlobals.getBoldTypeface());
				holder.arrowRight = ((ImageView) convertView.findViewById( R.id.imageView_arrowRight));
				holder.nextRecordLayout = convertView.findViewById( R.id.layout_nextrecord);
				holder.previousRecordLayout = convertView.findViewById( R.id.layout_previousrecord);
				holder.nextRecord = ((TextView) convertView.findViewById( R.id.textView_nextRecord));
				holder.nextRecord.setTypeface(AppGlobals.getButtonTypeface());
				holder.downloadButton = ((Button) convertView.findViewById( R.id.button_downloadPdf));
				holder.downloadButton.setTypeface(AppGlobals.getButtonTypeface());
				holder.disclaimerHeader = ((TextView) convertView
						.findViewById(R.id.textView_disclaimerHeader));
				holder.disclaimerHeader.setTypeface(AppGlobals.getRegularTypeface());
				holder.rowView = convertView.findViewById( R.id.view_row);
				convertView.setTag(holder);
			} else {
				holder = ((ViewHolder) convertView.getTag());
			}
			// Because rows are recycled, both branches set the visibility of rowView and
			// disclaimerHeader, or a reused view would keep the other row type's layout.
			if (position == 0) {
				// First row only shows the disclaimer
				holder.rowView.setVisibility(8);
				holder.disclaimerHeader.setVisibility(0);
				holder.disclaimerHeader.setText(Html
						.fromHtml(CommonUtils.getStringResource(
								ChildRecordsActivity.this,
								"disclaimer_fh_referralletters_details")));
			} else {
				holder.rowView.setVisibility(0);
				holder.disclaimerHeader.setVisibility(8);
				// Position maps directly to the list index because the placeholder fills index 0.
				RecordItem localHealthReportListingReports = ChildRecordsActivity.this.records
						.get(position);
				date = app.CommonUtils.parseDate(
						localHealthReportListingReports.startDate, false);
				// Shows the day, the upper-cased month abbreviation and the year on a second line,
				// so a day of 5 in March appears as "5 MAR" above the year.
				holder.previousDate.setText(DateFormat.format("d", date)
						+ DateFormat.format(" MMM", date).toString().toUpperCase()
						+ "\n" + DateFormat.format("yyyy", date));
				holder.previousTitle
						.setText(localHealthReportListingReports.title);
				// "hh:mm aa" gives a 12-hour time with an AM/PM marker.
				holder.timePrev
						.setText("Time: " + DateFormat.format("hh:mm aa", date));
				// The venue line is hidden when location is null or empty, and it is set in both
				// cases so a recycled row does not keep an old venue.
				if ((localHealthReportListingReports.location != null)
						&& (!localHealthReportListingReports.location.isEmpty())) {
					holder.venuePrev
							.setText("Appointment Venue: " + localHealthReportListingReports.location);
					holder.venuePrev.setVisibility(0);
				} else {
					holder.venuePrev.setVisibility(8);
				}
				int visibility;
				if ((localHealthReportListingReports.pdfId != null)
						&& (!localHealthReportListingReports.pdfId
								.equals(""))) {
					visibility = 0;
				} else {
					visibility = 8;
				}
				holder.downloadButton.setVisibility(visibility);
				// The tag carries this row's item so the listener reads the item from the clicked
				// view rather than from a captured position; the listener itself is replaced on
				// every bind.
				holder.downloadButton.setTag(localHealthReportListingReports);
				holder.downloadButton
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public final void onClick(View view) {
								RecordItem record = (RecordItem) view
										.getTag();
								// Re-checks the PDF id on click before making any request.
								if ((record.pdfId != null)
										&& (!record.pdfId
												.equals(""))) {
									// The progress dialog opened here is closed by whichever
									// consumer runs first.
									CommonUtils.showProgressDialog(ChildRecordsActivity.this);
									// The request runs on the io scheduler with the child's parsed
									// id, the PDF id and PDF name, and its result is delivered on
									// the main thread.
									Disposable localDisposable = ChildRecordsActivity.this.pdfService
											.getPdf(Integer.parseInt(ChildRecordsActivity.this.initiateDownload.childId),
                                                    record.pdfId,
													record.pdfName)
											.subscribeOn(
													io.reactivex.schedulers.Schedulers
															.io())
											.observeOn(
													AndroidSchedulers
															.mainThread())
											.subscribe(
													new PdfDownloadConsumer(
															ChildRecordsActivity.this,
															record),
													new PdfDownloadErrorConsumer(
															ChildRecordsActivity.this));
									// Tracked so that onDestroy can dispose it.
									ChildRecordsActivity.this.disposables
											.add(localDisposable);
								} else {
									AppUtils
											.showDialog(
													ChildRecordsActivity.this,
													"",
													"No PDF available");
								}
							}
						});
				// Uses the same start date as the date and time lines above.
				holder.referralDate
						.setText("On "
								+ DateFormat.format("dd MMM yyyy", date)
								+ ", you took your child for an appointment due to ");
				// Only the previous-record layout is shown for a listing row; the next-record
				// layout and arrow are hidden.
				holder.previousRecordLayout.setVisibility(0);
				holder.nextRecordLayout.setVisibility(8);
				holder.arrowRight.setVisibility(8);
			}
			return convertView;
		}

		/**
		 * Holds the views found once per inflated row so that binding does not repeat findViewById
		 * calls.
		 */
		final class ViewHolder {
			View nextRecordLayout;
			TextView nextDate;
			TextView nextTitle;
			View previousRecordLayout;
			TextView previousDate;
			TextView previousTitle;
			TextView referralDate;
			TextView venue;
			TextView venuePrev;
			TextView timePrev;
			TextView nextRecord;
			View rowView;
			TextView time;
			Button downloadButton;
			ImageView arrowRight;
			TextView disclaimerHeader;
		}
	}

	/**
	 * Saves a downloaded PDF under the given name and opens it (ActionHandler); a response without
	 * content saves nothing.
	 */
	public void openPdf(String name, GetBase64PdfResponse response) {
		// Returns early when the response carries no result or content.
		GetBase64PdfResponse.PdfBase64Result result = response.getResult();
		if (result == null || result.getContent() == null) {
			return;
		}
		// When saveFile returns null, nothing is opened.
		java.io.File pdf = FileUtils.saveFile(this, name, result.getContent());
		if (pdf != null) {
			FileUtils.openFile(this, pdf);
		}
	}

	/**
	 * Saves the downloaded referral letter as "referralletter_" plus its PDF id and opens it.
	 */
	static final class PdfDownloadConsumer implements io.reactivex.functions.Consumer<GetBase64PdfResponse> {
		/**
		 * Keeps the activity and the tapped item so the callback can save the file and name it
		 * after the item.
		 */
		private final ChildRecordsActivity activity;
		private final RecordItem record;

		PdfDownloadConsumer(ChildRecordsActivity activity, RecordItem record) {
			this.activity = activity;
			this.record = record;
		}

		@Override
		public final void accept(GetBase64PdfResponse response) {
			// Hides the progress dialog first, so it closes even when there is nothing to save.
			AppUtils.hideProgress();
			GetBase64PdfResponse.PdfBase64Result result = response.getResult();
			if (result == null || result.getContent() == null) {
				return;
			}
			// The file name comes from pdfId, not pdfName: for example, a pdfId of "42" gives
			// "referralletter_42".
			java.io.File pdf = FileUtils.saveFile(activity, "referralletter_" + record.pdfId, result.getContent());
			if (pdf != null) {
				FileUtils.openFile(activity, pdf);
			}
		}
	}

	/**
	 * A failed download: an expired session asks for login again (request 1001), any other failure
	 * is reported and shown.
	 */
	static final class PdfDownloadErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
		private final ChildRecordsActivity activity;

		PdfDownloadErrorConsumer(ChildRecordsActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void accept(Throwable error) {
			// Closes the progress dialog before either error path runs.
			AppUtils.hideProgress();
			// When this check returns true, the return after starting login skips both the report
			// and the error dialog.
			if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
				activity.startActivityForResult(new android.content.Intent(activity, SingpassLoginActivity.class), 1001);
				return;
			}
			// On any other error, the error is passed on together with the activity, and then the
			// generic error message is shown.
			FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
			AppUtils.showDialog(activity, "", activity.getString(R.string.common_generic_error), true);
		}
	}
}
