/*
 * Shows one medication record passed in through the launching intent and lets the user view it,
 * edit it, pause or stop it, set its reminders and attach a photo. The record arrives in one of
 * three modes (self-entered, PML or prescription), optionally view-only. onCreate binds the views
 * and uses updateButtons, setEditable and updateMedicationView to choose which widgets are shown.
 * The shared `medication` object is then changed in place by the listeners (frequency spinner,
 * status switch, taken-on toggles) and by the reminder screen's result. saveMedication writes it
 * back as an insert or an ActiveAndroid Update, rebuilds alerts if needed, and broadcastRefresh
 * then announces the change and triggers a sync. When a preference key is present, it also fetches
 * related articles for the medication name into a ViewPager.
 */
package o;

import app.BaseActivity;
import app.GalleryUploader;
import app.PhotoUploadDialog;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.activeandroid.query.Select;
import com.activeandroid.query.Update;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAlert;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLFrequency;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLSettings;

/**
 * Acts as the listener for its own clicks, taken-on radio changes, frequency spinner selections
 * and status switch changes; each callback tells sources apart by comparing the view against the
 * stored fields.
 */
public class MedicationDetailsActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,
		AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener {

	private static final String TAG = MedicationDetailsActivity.class.getSimpleName();


    /**
     * Record being shown and edited. It stays null only if the intent carries no extras;
     * onActivityResult replaces it with the copy returned by the reminder screen.
     */
    private HHPMLMedication medication = null;
	private RadioGroup takenOnGroup;
	ImageView medicationImage;
	private PhotoUploadDialog imageHelper;
	private TextView reminderText;
	private TextView medNameText;
	private TextView routeText;
	private TextView instructionsText;
	private TextView usedForText;
	private EditText instructionsInput;
	private EditText remarksInput;
	private Button stopButton;
	private Button setRemindersButton;
	private Address medicationDb;
	private ReminderSyncTask medicationHelper;
	private ImageButton remarksTooltip;
	private ImageButton nameTooltip;
	private ImageButton statusTooltip;
	private Button saveButton;
	private ImageButton dunitTooltip;

	private ToggleButton beforeFoodToggle;
	private ToggleButton afterFoodToggle;
	private ToggleButton withFoodToggle;
	private TextView doseView;
	private TextView doseUnitText;

	private FontTextView statusText;
	private TextView frequencyText;
	private View instructionsContainer;
	private FontTextView statusMedText;
	private ImageView tbtPencil;
	private ImageView remarksPencil;
	private ImageButton medTooltip;
	private ImageButton routeTooltip;
	private ImageButton doseTooltip;
	private ImageButton frequencyTooltip;
	private ImageButton usedTooltip;
	private ImageButton otherInstTooltip;
	private ImageButton otherTooltip;
	private View statusContainer;
	private View freqContainer;
	private View doseContainer;
	private View doseUnitContainer;
	private View otherContainer;
	private TextView startDateText;
	private View articlesContainer;
	private TextView errorMessageText;

	/**
	 * Set from the "MedType" extra, compared case-insensitively. At most one of these three flags
	 * is true, and an unrecognised type leaves all three false.
	 */
	private boolean isSelf;
	private boolean isPml;
	private boolean isPrescription;
	/**
	 * Read with getBoolean, so it is false when the extra is missing.
	 */
	private boolean isViewOnly;
	/**
	 * Starts as the prompt code "Please Select". onItemSelected compares against it so that
	 * re-selecting the current code does nothing.
	 */
	private String selectedFrequencyCode;
	private List<HHPMLFrequency> allFrequencies;
	/**
	 * Name of the frequency in effect. A value of "Please Select", or the same name as the new
	 * choice, lets a spinner change apply without the overwrite confirmation.
	 */
	private String selectedFrequencyName;

	private EditText selfMedNameInput;
	private EditText doseInput;
	private EditText usedForSelfInput;
	private EditText frequencyOthersInput;
	private Spinner routeSpinner;
	/**
	 * Set when a newly picked photo is displayed; saveMedication then writes the bitmap to a new
	 * file instead of keeping ImageFile.
	 */
	boolean imageChanged;
	private Spinner doseUnitSpinner;
	private androidx.appcompat.widget.SwitchCompat statusSwitch;
	Spinner frequencySpinner;
	private MenuItem editMenuItem;
	/**
	 * Becomes true after the first edit tap for self-entered and prescription records, which turns
	 * the same menu item into a delete confirmation. It also stops updateMedicationView from
	 * reloading the image or hiding the status container.
	 */
	private boolean isDeleteMode;
	/**
	 * True for a PML record that already has a DeletedDate; the stop button then offers to resume
	 * the record instead of stopping it.
	 */
	private boolean hasDeletedDate;
	/**
	 * Raised by a frequency choice or a status flip and read by saveMedication to decide whether
	 * alerts must be rebuilt; saveMedication clears it at its end.
	 */
	private boolean frequencyChanged;
	/**
	 * Set once the reminder screen returns OK, so a later trip to that screen for an unsaved
	 * record keeps the custom alert flag it chose.
	 */
	private boolean alertsUpdated; 
	/**
	 * Spinner position to restore when the user declines the overwrite confirmation. Positions
	 * include the prompt row at index 0.
	 */
	private int selectedIndex = 0;
	private ActionBar actionBar;
	/**
	 * Status captured when the screen opens; the status switch compares against it to decide
	 * whether alerts need regenerating.
	 */
	private String originalStatus;
	private ArrayList<ContentItem> relatedArticles;
	private RequestLine relatedArticlesLoader;
	private androidx.viewpager.widget.ViewPager articlesPager;
	private ObservableSingleMaybe pageIndicator;
	private TooltipHolder popupHolder;
	/**
	 * Spinner contents: a synthetic "Please Select" row at index 0 followed by every stored
	 * frequency.
	 */
	private List<HHPMLFrequency> frequencyOptions;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_medication_details);
		bottomNavigation.setActiveItemId(R.id.bottom_nav_item_medication);
		// All of the setup runs inside one try; an exception is only logged, which can leave the
		// screen partly bound.
		try
		{	
			actionBar = this.getActionBar();
			AppUtils.setupActionBar(this, actionBar, R.drawable.actionbar_personalhealth,"Medication details".toUpperCase());
			medicationHelper = new ReminderSyncTask(this);
			medicationDb = new Address(this);
			Bundle bundle = null;

			if (getIntent() != null) {
				bundle = getIntent().getExtras();
			}

			if (bundle != null) {
				HHPMLMedication parcelableExtra = bundle.getParcelable("Pml_Details");
				// A missing parcelable becomes an empty record, so later code can read its fields
				// without a null check on the object.
				medication = parcelableExtra != null ? parcelableExtra : new HHPMLMedication();
				// Bundle.getString returns null for an absent key, and the equalsIgnoreCase call
				// below would then throw into the outer catch.
				String medicationType = bundle.getString("MedType");

				if (medicationType.equalsIgnoreCase("Self")) {
					isSelf = true;
				} else if (medicationType.equalsIgnoreCase("PML")) {
					isPml = true;
				} else if (medicationType.equalsIgnoreCase("Prescription")) {
					isPrescription = true;
				}
				isViewOnly = bundle.getBoolean("isViewOnly");
			}
			// Matches the code of the prompt row built below, so the spinner's first automatic
			// selection is ignored by onItemSelected.
			selectedFrequencyCode = "Please Select";
			popupHolder = new TooltipHolder(this);

			medicationImage = (ImageView) findViewById(R.id.medicationimg);
			medicationImage.setOnClickListener(this);

			reminderText = (TextView) findViewById(R.id.reminder_times);

			medNameText = (TextView) findViewById(R.id.med_name);
			routeText = (TextView) findViewById(R.id.route);
			instructionsText = (TextView) findViewById(R.id.instructions);
			usedForText = (TextView) findViewById(R.id.used_for);
			instructionsInput = (EditText) findViewById(R.id.other_instructions);
			instructionsInput.setTypeface(AppGlobals.getRegularTypeface());

			remarksInput = (EditText) findViewById(R.id.user_remarks);
			setRemindersButton = (Button) findViewById(R.id.set_reminders);
			setRemindersButton.setTypeface(AppGlobals.getBoldTypeface());
			nameTooltip = (ImageButton) findViewById(R.id.tooltip);

			remarksTooltip = (ImageButton) findViewById(R.id.tooltip_remarks);
			takenOnGroup = (RadioGroup) findViewById(R.id.toggleGroup);
			statusContainer = findViewById(R.id.medication_status_container);
			statusText = (FontTextView) findViewById(R.id.medication_status);
			statusTooltip = (ImageButton) findViewById(R.id.status_tooltip);
			findViewById(R.id.no_pml_msg);
			saveButton = (Button) findViewById(R.id.btn_save_pml);
			saveButton.setTypeface(AppGlobals.getBoldTypeface());
			instructionsContainer = findViewById(R.id.instructions_container);
			statusMedText = (FontTextView) findViewById(R.id.status_med);
			beforeFoodToggle = (ToggleButton) findViewById(R.id.b4_food);
			afterFoodToggle = (ToggleButton) findViewById(R.id.after_food);
			withFoodToggle = (ToggleButton) findViewById(R.id.with_food);
			doseView = (FontTextView) findViewById(R.id.dose);
			doseUnitText = (FontTextView) findViewById(R.id.dose_unit);
			findViewById(R.id.othertext);
			stopButton = (Button) findViewById(R.id.btn_stop_pml);
			stopButton.setTypeface(AppGlobals.getBoldTypeface());

			// For a PML record the stop button doubles as a resume button when the status is
			// "Deleted".
			if(isPml){
				stopButton.setText(medication.Status.equalsIgnoreCase("Deleted") ? "Resume" :
					"STOP");

				if(!TextUtils.isEmpty(medication.DeletedDate)){
					hasDeletedDate=true;
				}
			}

			findViewById(R.id.others_pencil);
			tbtPencil = (ImageView) findViewById(R.id.tbt_pencil);
			remarksPencil = (ImageView) findViewById(R.id.remarks_pencil);

			//Added for self entered Medication
			medTooltip = (ImageButton)findViewById(R.id.med_tooltip);
			routeTooltip = (ImageButton)findViewById(R.id.route_tooltip);
			doseTooltip = (ImageButton)findViewById(R.id.dose_tooltip);
			dunitTooltip = (ImageButton)findViewById(R.id.dunit_tooltip);
			frequencyTooltip = (ImageButton)findViewById(R.id.frequency_tooltip);
			usedTooltip = (ImageButton)findViewById(R.id.used_tooltip);
			otherInstTooltip = (ImageButton)findViewById(R.id.other_inst_tooltip);
			otherTooltip = (ImageButton)findViewById(R.id.med_others_tooltip);

			selfMedNameInput = (EditText)findViewById(R.id.self_med_name);
			doseInput = (EditText)findViewById(R.id.self_dose);
			routeSpinner = (Spinner)findViewById(R.id.spinner_route);
			doseUnitSpinner = (Spinner)findViewById(R.id.spinner_dose_unit);
			frequencySpinner = (Spinner)findViewById(R.id.spinner_frequency);
			freqContainer = findViewById(R.id.freq_container);
			
			statusSwitch = (androidx.appcompat.widget.SwitchCompat)findViewById(R.id.status_switch);
			statusSwitch.setOnCheckedChangeListener(this);
			doseContainer = findViewById(R.id.dose_container);
			doseUnitContainer = findViewById(R.id.dose_unit_container);
			usedForSelfInput = (EditText)findViewById(R.id.used_for_self);
			otherContainer = findViewById(R.id.other_container);
			frequencyOthersInput = (EditText)findViewById(R.id.freq_other);
			
			frequencyText = (FontTextView) findViewById(R.id.frequency_text);
			startDateText = (TextView) findViewById(R.id.stardate);

			saveButton.setOnClickListener(this);
			stopButton.setOnClickListener(this);
			setRemindersButton.setOnClickListener(this);
			takenOnGroup.setOnCheckedChangeListener(this);
			remarksTooltip.setOnClickListener(this);
			nameTooltip.setOnClickListener(this);
			statusTooltip.setOnClickListener(this);
			medTooltip.setOnClickListener(this);
			routeTooltip.setOnClickListener(this);
			doseTooltip.setOnClickListener(this);
			dunitTooltip.setOnClickListener(this);
			frequencyTooltip.setOnClickListener(this);
			usedTooltip.setOnClickListener(this);
			otherInstTooltip.setOnClickListener(this);
			otherTooltip.setOnClickListener(this);

			// An id that is null or 0 means the record has not been stored yet. Such records get
			// the "Enter" title and never fetch related articles.
			boolean isNewPml = false;

			if((medication.getId() == null || medication.getId() == 0)){
				AppUtils.setActionBarTitle(actionBar, "Enter");
				
				AppUtils.trackScreen(this, "MyHealth - Personal Health - PML - Add Self-Entered Medication");
				isNewPml = true;
			}

			if(isViewOnly){
				AppUtils.setActionBarTitle(actionBar, "Medication details");
			}

			// The local copy is used only by the branch below; the field still points to the same
			// object.
			HHPMLMedication medication = this.medication;
			if(isViewOnly){
				// View-only mode still calls updateButtons and setEditable(false) for layout, and
				// then forces every input off.
				updateButtons();
				instructionsInput.setEnabled(false);
				statusContainer.setVisibility(View.GONE);
				setRemindersButton.setEnabled(false);
				startDateText.setVisibility(View.GONE);
				updateMedicationView();
				loadReminders();
			}else
			{
				// Captured before the status switch can change Status, so onCheckedChanged can
				// detect a real change.
				originalStatus = medication.Status;
				updateButtons();

				if(!isSelf && (TextUtils.isEmpty(medication.MedicationType) || !medication.equals("Self"))){
					//pml
					
					AppUtils.trackScreen(this, "MyHealth - Personal Health - PML - View PML Medication Details");
					// Fills the reminder text for stored records and always refreshes the field
					// views.
					refreshReminders();
					otherInstTooltip.setVisibility(View.GONE);

					// An active PML record needs no status banner and can have reminders set. Any
					// other status shows the banner and disables reminders.
					if(this.medication.Status.equalsIgnoreCase("Active")){
						statusContainer.setVisibility(View.GONE);
						setRemindersButton.setEnabled(true);
					} else {
						statusContainer.setVisibility(View.VISIBLE);
						statusText.setVisibility(View.VISIBLE);
						if(this.medication.Status.equalsIgnoreCase("Deleted")){
							// DeletedDate is stored as "yyyy-MM-dd HH:mm:ss" and shown as "dd MMM
							// yyyy" inside the message.
							String deletedText = String.format("Stopped by you on %1$s", common.AppUtils.convertDateFormat(this.medication.DeletedDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));

							statusText.setText(deletedText);
							statusText.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.medication_status_stopped));
						}else{
							statusText.setText(this.medication.Status);
						}

						setRemindersButton.setEnabled(false);
					}
				}else{
					//self
					String defaultFrequency = "Please Select";

					// The prompt row is inserted first, which is why spinner positions are one
					// higher than indexes into allFrequencies.
					frequencyOptions = new ArrayList<HHPMLFrequency>();
					HHPMLFrequency param = new HHPMLFrequency();
					param.FrequencyName = defaultFrequency;
					param.FrequencyCode = "Please Select";
					selectedFrequencyName = defaultFrequency;
					frequencyOptions.add(0, param);

					if(allFrequencies == null){
						// Reads every HHPMLFrequency row through ActiveAndroid; the result is
						// cached in allFrequencies for later use.
						allFrequencies = new Select().from(HHPMLFrequency.class).execute();
					}

					frequencyOptions.addAll(allFrequencies);

					FrequencyAdapter freqAdapter = new FrequencyAdapter(this, frequencyOptions);
					freqAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					// Setting the adapter makes the spinner report position 0 (the prompt), which
					// onItemSelected ignores because the codes match.
					frequencySpinner.setAdapter(freqAdapter);
					frequencySpinner.setOnItemSelectedListener(this);

					
					AppUtils.trackScreen(this, "MyHealth - Personal Health - PML - View Self-Entered Medication Details");
					
					if (this.medication != null) {
						// A stored self-entered record has no save button until edit mode. A new
						// one is tagged "Self" here so that later saves and the reminder screen
						// see the right type.
						if (this.medication.getId() != null) {
							
							saveButton.setVisibility(View.GONE);
							refreshReminders();
						} else {
							this.medication.MedicationType = "Self";
							saveButton.setVisibility(View.VISIBLE);
						}
					}

					// Shows the default status label for the self-entered layout.
					statusMedText.setText("Status : Pause");
				}
			}
			articlesContainer = findViewById(R.id.view_articles);
			articlesPager = (androidx.viewpager.widget.ViewPager) findViewById(R.id.viewPager_featured);

			pageIndicator = (ObservableSingleMaybe) findViewById(R.id.circlePageIndicator);
			errorMessageText = (TextView)findViewById(R.id.tv_error_message);

			relatedArticlesLoader = new RequestLine(MedicationDetailsActivity.this);

			MedicationDetailsActivity activity=MedicationDetailsActivity.this;
			// Receives the related-articles response as message.obj and parses it with the loader.
			// It shows the pager when at least one article came back, or the "No related articles"
			// text otherwise; parse failures are only logged.
			Handler handler = new Handler() {
				@Override
				public void handleMessage(Message message) {
					super.handleMessage(message);
					try {
						String responseString = message.obj.toString();
						relatedArticles = relatedArticlesLoader.parseContentItems(responseString);

						if (relatedArticles != null && relatedArticles.size() != 0) {
							articlesPager.setVisibility(View.VISIBLE);
							// The inner adapter class needs an enclosing instance, hence the
							// qualified new on the captured activity.
							articlesPager.setAdapter(activity.new ArticleAdapter());

							pageIndicator.setViewPager(articlesPager);

						} else {
							errorMessageText.setVisibility(View.VISIBLE);
							errorMessageText.setText("No related articles available");

							articlesPager.setVisibility(View.GONE);
						}
					} catch (Exception e) {
						String err=TAG;
						
						String originStackTraceMessage=e.getMessage();
						AppUtils.logError();
					}
				}
			};

			// This preference works as a switch: when it is empty, no request is made and the
			// articles container stays hidden.
			String key = AppUtils.getPreference(this, "key_hide_pml_related_article");

			if(isNewPml == false) {
				boolean hasInternet =  AppUtils.isNetworkAvailable((Context) this);
				if(hasInternet) {
					if (!TextUtils.isEmpty(key)) {
						RequestLine loader = relatedArticlesLoader;
						// The medication name is the search keyword; appendQueryParameter
						// URL-encodes it.
						String keywords = medication.MedicationName;
						try {
							Context context = loader.context;
							// AppConfig is created and loaded on first use.
							if (AppConfig.instance == null) {
								AppConfig.load(context, AppConfig.instance = new AppConfig());
							}
							Uri.Builder uriBuilder = Uri.parse(AppConfig.instance.baseUrl + "/" + "_vti_bin/HealthhubService.svc/GetRelatedMedicationByKeywords")
									.buildUpon().appendQueryParameter("keywords", keywords);
							// Runs in the background and answers through the handler above, so the
							// views are updated on the main thread.
							loader.new FetchTask(handler).execute(new String[]{uriBuilder.toString()});
						} catch (Exception e) {
							String originStackTraceMessage=e.getMessage();
							AppUtils.logError();
						}
					}
					// Cleared at once; the handler may show it again if the response has no
					// articles.
					errorMessageText.setVisibility(View.GONE);
				} else  {
					errorMessageText.setText("No internet connection");
					errorMessageText.setVisibility(View.VISIBLE);
					articlesPager.setVisibility(View.GONE);
				}
			}

			// Shown only when the preference key exists and the record is already stored, matching
			// the condition used for the fetch.
			articlesContainer.setVisibility((!TextUtils.isEmpty(key) && isNewPml == false) ? View.VISIBLE : View.GONE);
		}catch (Exception e){
			
			String originStackTraceMessage=e.getMessage();
			AppUtils.logError();
		}
	}

        /**
         * Pages over relatedArticles. Each page is the inflated article view wrapped in a
         * LinearLayout, and that wrapper is both the page key and the view.
         */
        final class ArticleAdapter extends androidx.viewpager.widget.PagerAdapter {

        @Override
        public int getCount() {
            // Zero before the first response arrives, so an attached pager shows no pages.
            return relatedArticles == null ? 0 : relatedArticles.size();
        }

	@Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the wrapper layout it
            // added to the container.
            return view == object;
        }

		@Override
		public Object instantiateItem(ViewGroup container, int position) {

            LayoutInflater inflater = (LayoutInflater)
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.item_featured_article, null, false);
            ContentItem article = relatedArticles.get(position);
            //Initialize parts of the article
            ImageView imageView = (ImageView) view.findViewById(R.id.imageView_featuredItem);
            com.nostra13.universalimageloader.core.imageaware.ImageViewAware holder = new com.nostra13.universalimageloader.core.imageaware.ImageViewAware(imageView);
            TextView textView = (TextView) view.findViewById(R.id.textView_featuredTitle);
			textView.setTypeface(AppGlobals.getBoldTypeface());
			try
            {
                textView.setText(article.title);
				// Loads the article image asynchronously into the ImageView through the
				// image-loader wrapper; a failure here keeps the title and only logs.
				AppUtils.getSubscriber(MedicationDetailsActivity.this).displayImage(article.imageUrl, holder, AppUtils.defaultConfig(), null, null);
            }catch (Exception e)
            {
				String err=TAG;
				
				String originStackTraceMessage=e.getMessage();
				AppUtils.logError();
            }

            //Create a new layout and load the row inside it
			LinearLayout layout = new LinearLayout(MedicationDetailsActivity.this);
            layout.setOrientation(LinearLayout.VERTICAL);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            layout.setBackgroundColor(0xFFE5E5E5);
            layout.setLayoutParams(lp);
            layout.addView(view);
            // The click listener reads the article back from this tag instead of capturing the
            // position.
            layout.setTag(article);
			layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
					ContentItem article = (ContentItem) v.getTag();
                    try
                    {
                        Intent intent = new Intent(MedicationDetailsActivity.this, ArticleDetailActivity.class);
                        // Opens the article screen with the article under "A-Z", and with related
                        // articles turned off there.
                        intent.putExtra("A-Z", article);
                        intent.putExtra("Type", "A-Z");
                        intent.putExtra("ShowRelated", false);
                        startActivity(intent);
                    }
                    catch (Exception e)
                    {
						
						String originStackTraceMessage=e.getMessage();
						AppUtils.logError();
                    }
                }
            });
            container.addView(layout);

            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the wrapper returned by instantiateItem for this position.
            container.removeView((LinearLayout) object);
        }
    }

	@Override
	public void onDestroy() {
		// Dismisses a tooltip popup that is still showing, so that it does not outlive the
		// activity's window.
		if ((popupHolder) != null && popupHolder.popup != null && popupHolder.popup.isShowing()) {
			popupHolder.popup.dismiss();
		}

		super.onDestroy();
	}

	/**
	 * Decides whether the per-field help buttons are shown. They are hidden for every non-self
	 * record, and shown for a self-entered record only while it is unsaved; a stored self-entered
	 * record keeps the layout's own visibility. It then always applies the read-only layout.
	 */
	private void updateButtons() {
		if (medication.getId() != null ) {
			if(!isSelf){
				medTooltip.setVisibility(View.GONE);
				routeTooltip.setVisibility(View.GONE);
				doseTooltip.setVisibility(View.GONE);
				frequencyTooltip.setVisibility(View.GONE);
				usedTooltip.setVisibility(View.GONE);
				otherInstTooltip.setVisibility(View.GONE);
			}
		}else{
			if(!isSelf){
				medTooltip.setVisibility(View.GONE);
				routeTooltip.setVisibility(View.GONE);
				doseTooltip.setVisibility(View.GONE);
				frequencyTooltip.setVisibility(View.GONE);
				usedTooltip.setVisibility(View.GONE);
				otherInstTooltip.setVisibility(View.GONE);
			}else{
				medTooltip.setVisibility(View.VISIBLE);
				routeTooltip.setVisibility(View.VISIBLE);
				doseTooltip.setVisibility(View.VISIBLE);
				frequencyTooltip.setVisibility(View.VISIBLE);
				usedTooltip.setVisibility(View.VISIBLE);
				otherInstTooltip.setVisibility(View.VISIBLE);
			}
		}

		setEditable(false);
	}

	/**
	 * Switches between the input layout and the read-only layout. The input layout is used when
	 * editing a self-entered record, or for any unsaved record outside view-only mode; otherwise
	 * the text views are filled from the record and the inputs are hidden or disabled.
	 */
	private void setEditable(boolean value) {
		if((isSelf && value) || (medication.getId() == null &&  !isViewOnly))
		{

			// Input layout: spinners and edit texts replace the plain text views, and the status
			// switch and photo become usable.
			selfMedNameInput.setVisibility(View.VISIBLE);
			routeSpinner.setVisibility(View.VISIBLE);
			frequencySpinner.setVisibility(View.VISIBLE);
			doseUnitSpinner.setVisibility(View.VISIBLE);
			doseInput.setVisibility(View.VISIBLE);
			statusSwitch.setVisibility(View.VISIBLE);
			doseContainer.setVisibility(View.VISIBLE);
			doseUnitContainer.setVisibility(View.VISIBLE);
			freqContainer.setVisibility(View.VISIBLE);
			usedForSelfInput.setVisibility(View.VISIBLE);


			medNameText.setVisibility(View.GONE);
			routeText.setVisibility(View.GONE);
			doseView.setVisibility(View.GONE);
			doseUnitText.setVisibility(View.GONE);
			

			statusMedText.setText("Status: Pause");
			freqContainer.setVisibility(View.VISIBLE);
			frequencyText.setVisibility(View.GONE);
			

			instructionsContainer.setVisibility(View.GONE);
			usedForText.setVisibility(View.GONE);
			statusText.setVisibility(View.GONE);

			medicationImage.setVisibility(View.VISIBLE);


			beforeFoodToggle.setEnabled(true);
			afterFoodToggle.setEnabled(true);
			withFoodToggle.setEnabled(true);
			remarksInput.setEnabled(true);
			medicationImage.setEnabled(true);
			instructionsInput.setEnabled(true);
			statusSwitch.setEnabled(true);

			remarksInput.setHint("e.g. bought from pharmacy");
			instructionsInput.setHint("e.g. do not take more than 8 tablets in a day");

			// Only a stored record that is being edited shows the free-text box for an "Others"
			// frequency, and enables it for typing.
			if(medication.getId() != null && value) {
				startDateText.setVisibility(View.VISIBLE);
				statusContainer.setVisibility(View.GONE);
				statusSwitch.setEnabled(true);


				if(medication.FrequencyCode != null && medication.FrequencyCode.equalsIgnoreCase("Others")) {
					otherContainer.setVisibility(View.VISIBLE);
					frequencyOthersInput.setEnabled(true);
				}else{
					otherContainer.setVisibility(View.GONE);
				}

			} else {
				otherContainer.setVisibility(View.GONE);
				startDateText.setVisibility(View.VISIBLE);

			}

		}
		else
		{
			selfMedNameInput.setVisibility(View.GONE);
			routeSpinner.setVisibility(View.GONE);
			frequencySpinner.setVisibility(View.GONE);
			doseUnitSpinner.setVisibility(View.GONE);
			doseInput.setVisibility(View.GONE);
			usedForText.setVisibility(View.VISIBLE);

			// A read-only self-entered record shows dose, unit and frequency as text, and the
			// status switch as a locked indicator.
			if(isSelf) {
				doseView.setVisibility(View.VISIBLE);
				doseUnitText.setVisibility(View.VISIBLE);
				doseContainer.setVisibility(View.VISIBLE);
				doseUnitContainer.setVisibility(View.VISIBLE);
				frequencyText.setVisibility(View.VISIBLE);
				freqContainer.setVisibility(View.VISIBLE);

				instructionsText.setVisibility(View.GONE);
				instructionsContainer.setVisibility(View.GONE);
				statusSwitch.setVisibility(View.VISIBLE);

				statusSwitch.setEnabled(false);
				statusText.setVisibility(View.GONE);


				if(value) {
					startDateText.setVisibility(View.VISIBLE);
					statusContainer.setVisibility(View.GONE);
					statusSwitch.setEnabled(false);
					instructionsInput.setEnabled(true);
					medicationImage.setVisibility(View.VISIBLE);
					otherContainer.setVisibility(View.VISIBLE);
					frequencyOthersInput.setEnabled(true);

				} else {
					otherContainer.setVisibility(View.GONE);
					startDateText.setVisibility(View.INVISIBLE);
					statusContainer.setVisibility(View.GONE);
					instructionsInput.setEnabled(false);
					// The switch is checked for any status other than "Active". Because the
					// listener is already attached, a change here runs onCheckedChanged, which
					// rewrites Status and, for a stored record, writes it to the database.
					statusSwitch.setChecked(!medication.Status.equalsIgnoreCase("Active"));
				}


			}else{
				// PML and prescription records use the combined instructions line instead of
				// separate dose, unit and frequency rows.
				startDateText.setVisibility(View.INVISIBLE);
				doseView.setVisibility(View.GONE);
				doseUnitText.setVisibility(View.GONE);
				doseContainer.setVisibility(View.GONE);
				doseUnitContainer.setVisibility(View.GONE);
				frequencyText.setVisibility(View.GONE);
				freqContainer.setVisibility(View.GONE);

				instructionsText.setVisibility(View.VISIBLE);
				instructionsContainer.setVisibility(View.VISIBLE);
				statusSwitch.setVisibility(View.GONE);
			}

			// The photo stays locked in read-only mode and is hidden when the record has no image
			// file.
			if(medication.ImageFile != null && !medication.ImageFile.isEmpty()) {
				medicationImage.setVisibility(View.VISIBLE);
				medicationImage.setEnabled(false);
			}
			else {
				medicationImage.setVisibility(View.GONE);
				medicationImage.setEnabled(false);
			}



			usedForText.setText(medication.Indication);
			if(value)
			{
				medicationImage.setEnabled(false);
			}
			else
			{
				instructionsInput.setEnabled(false);
			}
			usedForSelfInput.setVisibility(View.GONE);
			beforeFoodToggle.setEnabled(false);
			afterFoodToggle.setEnabled(false);
			withFoodToggle.setEnabled(false);
			remarksInput.setEnabled(false);

			remarksInput.setHint("");
			instructionsInput.setHint("");

			// A stopped record shows its stop date in the stopped colour; any other status is
			// shown as stored.
			if(medication.Status.equalsIgnoreCase("Deleted")){
				String deletedText = String.format("Stopped by you on %1$s", common.AppUtils.convertDateFormat(medication.DeletedDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));

				statusText.setText(deletedText);
				statusText.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.medication_status_stopped));
			} 
			else{

				statusText.setText(medication.Status);
			}

			// Prescriptions keep the prescriber's text in Instruction, so the editable box shows
			// OtherInstruction for them.
			if (isPrescription) {
				instructionsInput.setText(medication.OtherInstruction);
			} else {
				instructionsInput.setText(medication.Instruction);
			}
			//button at index 0 corresponds to before food
			if (medication.TakenOn != null && !medication.TakenOn.isEmpty()) {
				// Child 1 is "With Food" and child 2 is "After Food". The checks run in the order
				// With, After, Before, so a value containing more than one phrase selects the
				// first one found.
				if (medication.TakenOn.contains("With Food")) {
					ToggleButton rbtnWithFood = (ToggleButton) takenOnGroup.getChildAt(1);
					rbtnWithFood.setChecked(true);
				} else if (medication.TakenOn.contains("After Food")) {
					ToggleButton rbtnAfterFood = (ToggleButton) takenOnGroup.getChildAt(2);
					rbtnAfterFood.setChecked(true);
				} else if (medication.TakenOn.contains("Before Food")) {
					ToggleButton rbtnBeforeFood = (ToggleButton) takenOnGroup.getChildAt(0);
					rbtnBeforeFood.setChecked(true);
				}
			}
		}
	}

	/**
	 * Builds the reminder line from the stored settings of UserFrequencyCode, joining formatted
	 * times with ", " (two settings give "t1, t2"). An empty result reads "No reminder set", and
	 * any failure is only logged.
	 */
	private void loadReminders() {
		try
		{
			String usrshdhrs = "";
			// The database helper is created lazily, because this can run from a path where it was
			// not yet created.
			if(medicationDb == null){
				medicationDb = new Address(this);
			}

			List<HHPMLSettings> viewSettings = medicationDb.getFrequencySettings(medication.UserFrequencyCode);
			for(HHPMLSettings currSettings : viewSettings) {
				String time = AppUtils.formatReminderTime(currSettings.Value); 
				if(usrshdhrs.isEmpty())
					usrshdhrs = time;
				else
					usrshdhrs = usrshdhrs + ", " + time;
			}

			if(TextUtils.isEmpty(usrshdhrs)){
				usrshdhrs = "No reminder set";
			}
			reminderText.setText(usrshdhrs); 
		}
		catch (Exception e) {
			
			String originStackTraceMessage=e.getMessage();
			AppUtils.logError();
		}

	}

	/**
	 * For a stored record, uses its own alert rows when IsCustomAlert is 1 and the frequency
	 * settings otherwise. It then always refreshes the field views, even for an unsaved record.
	 */
	private void refreshReminders() {
		if (medication.getId() != null) {
			String remindertext = "";
			if (medication.IsCustomAlert == 1) {
				ReminderSyncTask medicalHelper = new ReminderSyncTask(this);

				// Alert rows are looked up by the record id, so this only works after the record
				// has been stored.
				List<HHPMLAlert> listAlerts = medicalHelper.address.getAlerts(this.medication.getId());
				for (HHPMLAlert currAlert : listAlerts) {

					String toAdd = AppUtils.formatReminderTime(currAlert.AlertTime);

					if (remindertext.isEmpty()) {
						remindertext = toAdd;
					}else {
						remindertext = remindertext + ", " + toAdd;
					}
				}

				if (TextUtils.isEmpty(remindertext)) {
					remindertext = "No reminder set";
				}

				reminderText.setText(remindertext);
			}else {
				loadReminders();
			}
		}

		updateMedicationView();
	}

	/**
	 * Copies the record into the text views and inputs and sets the reminder and status widgets.
	 * Null strings become empty, so a null field shows as blank text.
	 */
	private void updateMedicationView() {
		medNameText.setText(medication.MedicationName);
		routeText.setText(medication.Route);
		String dose = medication.Dose != null && !medication.Dose.isEmpty() ? medication.Dose : "";
		String doseUnit = medication.DoseUnit != null && !medication.DoseUnit.isEmpty() ? medication.DoseUnit : "";
		String freqDesc = "";
		
		// An "Others" frequency shows its free-text description in a locked box, and the summary
		// uses the word "Others".
		if(medication.FrequencyCode != null && medication.FrequencyCode.equalsIgnoreCase("Others")) {
			otherContainer.setVisibility(View.VISIBLE);
			frequencyOthersInput.setText(medication.FrequencyDesc);
			frequencyOthersInput.setEnabled(false);
			freqDesc = "Others";
		}
		else if (medication.FrequencyDesc != null && !medication.FrequencyDesc.isEmpty()) {
			freqDesc = medication.FrequencyDesc;
		}
		// Keeps the spinner's comparison name in step with what is shown, so a later change of
		// frequency asks for confirmation.
		selectedFrequencyName = freqDesc;
		frequencyText.setText(freqDesc);

		// Example: dose "2", unit "tablet", frequency "Twice a day" gives "2 tablet - Twice a
		// day". With no dose or unit it is just the frequency; with no frequency it is "2 tablet",
		// or a single space when all three are empty.
		String freqText = "";
		if (freqDesc.isEmpty()) {
			freqText = dose + " " + doseUnit;
		} else {
			if (!dose.isEmpty() || !doseUnit.isEmpty()) {
				freqText = dose + " " + doseUnit + " - " + freqDesc;	
			}else {
				freqText = freqDesc;
			}
		}

		
		instructionsText.setText(freqText);
		doseView.setText(dose);
		doseUnitText.setText(doseUnit);

		//self entered input fields
		usedForSelfInput.setText(medication.Indication == null ? "" : medication.Indication);

		//instructions field in editTexts
		if (isPrescription) {
			instructionsInput.setText(medication.OtherInstruction);
			// For prescriptions the read-only line shows Instruction instead of the computed dose
			// and frequency summary.
			instructionsText.setText(medication.Instruction);
		} else {
			instructionsInput.setText(medication.Instruction == null ? "" : medication.Instruction);
		}

		remarksInput.setText( medication.PatientRemarks != null ? medication.PatientRemarks : "");

		// The stored photo is loaded only for stored records outside delete mode; a record without
		// a file hides the image view.
		if (medication.getId() != null && !isDeleteMode) {

			if (medication.ImageFile != null && !medication.ImageFile.isEmpty()) {		
				medicationImage.setImageBitmap(AppUtils.loadBitmap((Context)this, medication.ImageFile));
			} else {
				medicationImage.setVisibility(View.GONE);
			}
		}

		// The reminders button is coloured differently for an active record than for any other
		// status; view-only mode keeps the layout colour.
		if(!isViewOnly) {
			if (medication.Status.equals("Active")) {
				setRemindersButton.setBackgroundColor(0xFFE53935);
			} else {
				setRemindersButton.setBackgroundColor(0xFFA1A1A1);
			}
		}

		// A paused record never shows reminder times. A stored self-entered record labels the
		// status as "Status : Pause", while any other record gets the bare label "Status".
		if(medication.Status.equals("Pause")){
			reminderText.setText("No reminder set");
			statusTooltip.setVisibility(View.VISIBLE);
			statusContainer.setVisibility(View.GONE);
			String statusId = isSelf && (medication.getId() != null) ? "Status" + " : " + medication.Status : "Status";
			statusMedText.setText(statusId);
		} else if(medication.getId() != null && !isDeleteMode){
			statusContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Every branch is a separate if, and a view can match at most one of them. Each tooltip uses
	 * the same colours and dismiss rules and differs only in its text; the field help tooltips are
	 * skipped while popupHolder holds a popup that is showing.
	 */
	@Override
	public void onClick(View v) {
		if (v == nameTooltip) {
			Tooltip.Builder tooltipBuilder = new Tooltip.Builder(this);
			tooltipBuilder.anchorView = v;
			tooltipBuilder.text = tooltipBuilder.context.getString(R.string.pml_tooltip_name);
			tooltipBuilder.textColor = 0xFFFFFFFF;
			tooltipBuilder.backgroundColor = 0xFF424242;
			tooltipBuilder.arrowColor = 0xFF424242;
			tooltipBuilder.gravity = Gravity.TOP;
			tooltipBuilder.dismissOnInsideTouch = true;
			tooltipBuilder.modal = false;
			tooltipBuilder.dismissOnOutsideTouch = true;
			tooltipBuilder.build().show();
		}
		if (v == remarksTooltip) {
			Tooltip.Builder tooltipBuilder = new Tooltip.Builder(this);
			tooltipBuilder.anchorView = v;
			tooltipBuilder.text = tooltipBuilder.context.getString(R.string.pml_tooltip_remarks);
			tooltipBuilder.textColor = 0xFFFFFFFF;
			tooltipBuilder.backgroundColor = 0xFF424242;
			tooltipBuilder.arrowColor = 0xFF424242;
			tooltipBuilder.gravity = Gravity.TOP;
			tooltipBuilder.dismissOnInsideTouch = true;
			tooltipBuilder.modal = false;
			tooltipBuilder.dismissOnOutsideTouch = true;
			tooltipBuilder.build().show();
		}
		if (v == statusTooltip) {

			String tooltip  = "";

			// For self-entered records an unsaved entry and an active one get the active text, and
			// any other status gets the paused text. Other record types build the text inline
			// below.
			if (isSelf) {
				if(medication.getId() == null)
				{
					Tooltip.Builder tooltipBuilder = new Tooltip.Builder(this);
					tooltipBuilder.anchorView = v;
					tooltipBuilder.text = tooltipBuilder.context.getString(R.string.pml_tooltip_status_active);
					tooltipBuilder.textColor = 0xFFFFFFFF;
					tooltipBuilder.backgroundColor = 0xFF424242;
					tooltipBuilder.arrowColor = 0xFF424242;
					tooltipBuilder.gravity = Gravity.TOP;
					tooltipBuilder.dismissOnInsideTouch = true;
					tooltipBuilder.modal = false;
					tooltipBuilder.dismissOnOutsideTouch = true;
					tooltipBuilder.build().show();
				}
				else {
					if(medication.Status.equals("Active")) {
						Tooltip.Builder tooltipBuilder = new Tooltip.Builder(this);
						tooltipBuilder.anchorView = v;
						tooltipBuilder.text = tooltipBuilder.context.getString(R.string.pml_tooltip_status_active);
						tooltipBuilder.textColor = 0xFFFFFFFF;
						tooltipBuilder.backgroundColor = 0xFF424242;
						tooltipBuilder.arrowColor = 0xFF424242;
						tooltipBuilder.gravity = Gravity.TOP;
						tooltipBuilder.dismissOnInsideTouch = true;
						tooltipBuilder.modal = false;
						tooltipBuilder.dismissOnOutsideTouch = true;
						tooltipBuilder.build().show();
					}
					else {
						Tooltip.Builder tooltipBuilder = new Tooltip.Builder(this);
						tooltipBuilder.anchorView = v;
						tooltipBuilder.text = tooltipBuilder.context.getString(R.string.pml_tooltip_status_paused);
						tooltipBuilder.textColor = 0xFFFFFFFF;
						tooltipBuilder.backgroundColor = 0xFF424242;
						tooltipBuilder.arrowColor = 0xFF424242;
						tooltipBuilder.gravity = Gravity.TOP;
						tooltipBuilder.dismissOnInsideTouch = true;
						tooltipBuilder.modal = false;
						tooltipBuilder.dismissOnOutsideTouch = true;
						tooltipBuilder.build().show();
					}
				}
			}
			else {
				// Status text for PML and prescription records: active, deleted and any other
				// status each get their own sentence.
				if(medication.Status.equals("Active")) {
					tooltip = "Select 'Yes' if you are not taking the medication for the time being.";
				}
				else if (medication.Status.equals("Deleted")) {
					tooltip = "Delete by user";
				}
				else {
					tooltip = "Paused medications are medications that you are not taking for the time being, as instructed by your healthcare professional.";
				}

				Tooltip.Builder tooltipBuilder = new Tooltip.Builder(this);
				tooltipBuilder.anchorView = v;
				tooltipBuilder.text = tooltip;
				tooltipBuilder.textColor = 0xFFFFFFFF;
				tooltipBuilder.backgroundColor = 0xFF424242;
				tooltipBuilder.arrowColor = 0xFF424242;
				tooltipBuilder.gravity = Gravity.TOP;
				tooltipBuilder.dismissOnInsideTouch = true;
				tooltipBuilder.modal = false;
				tooltipBuilder.dismissOnOutsideTouch = true;
				tooltipBuilder.build().show();
			}
		}
		//added on self entered
		if (v == medTooltip)
		{
			PopupWindow prev = popupHolder.popup;

			if(prev == null || !prev.isShowing())
			{
				Tooltip.Builder tooltipBuilder = new Tooltip.Builder(this);
				tooltipBuilder.anchorView = v;
				tooltipBuilder.text = tooltipBuilder.context.getString(R.string.pml_tooltip_medication);
				tooltipBuilder.textColor = 0xFFFFFFFF;
				tooltipBuilder.backgroundColor = 0xFF424242;
				tooltipBuilder.arrowColor = 0xFF424242;
				tooltipBuilder.gravity = Gravity.TOP;
				tooltipBuilder.dismissOnInsideTouch = true;
				tooltipBuilder.modal = false;
				tooltipBuilder.dismissOnOutsideTouch = true;
				tooltipBuilder.build().show();
			}
		}
		if (v == routeTooltip)
		{
			PopupWindow prev = popupHolder.popup;

			if(prev == null || !prev.isShowing())
			{
				Tooltip.Builder tooltipBuilder = new Tooltip.Builder(this);
				tooltipBuilder.anchorView = v;
				tooltipBuilder.text = tooltipBuilder.context.getString(R.string.pml_tooltip_route);
				tooltipBuilder.textColor = 0xFFFFFFFF;
				tooltipBuilder.backgroundColor = 0xFF424242;
				tooltipBuilder.arrowColor = 0xFF424242;
				tooltipBuilder.gravity = Gravity.TOP;
				tooltipBuilder.dismissOnInsideTouch = true;
				tooltipBuilder.modal = false;
				tooltipBuilder.dismissOnOutsideTouch = true;
				tooltipBuilder.build().show();
			}
		}
		if (v == doseTooltip)
		{
			PopupWindow prev = popupHolder.popup;
			if(prev == null || !prev.isShowing())
			{
				Tooltip.Builder tooltipBuilder = new Tooltip.Builder(this);
				tooltipBuilder.anchorView = v;
				tooltipBuilder.text = tooltipBuilder.context.getString(R.string.pml_tooltip_dose);
				tooltipBuilder.textColor = 0xFFFFFFFF;
				tooltipBuilder.backgroundColor = 0xFF424242;
				tooltipBuilder.arrowColor = 0xFF424242;
				tooltipBuilder.gravity = Gravity.TOP;
				tooltipBuilder.dismissOnInsideTouch = true;
				tooltipBuilder.modal = false;
				tooltipBuilder.dismissOnOutsideTouch = true;
				tooltipBuilder.build().show();
			}
		}
		if (v == dunitTooltip)
		{
			PopupWindow prev = popupHolder.popup;

			if(prev == null || !prev.isShowing())
			{
				Tooltip.Builder tooltipBuilder = new Tooltip.Builder(this);
				tooltipBuilder.anchorView = v;
				tooltipBuilder.text = tooltipBuilder.context.getString(R.string.pml_tooltip_dose_unit);
				tooltipBuilder.textColor = 0xFFFFFFFF;
				tooltipBuilder.backgroundColor = 0xFF424242;
				tooltipBuilder.arrowColor = 0xFF424242;
				tooltipBuilder.gravity = Gravity.TOP;
				tooltipBuilder.dismissOnInsideTouch = true;
				tooltipBuilder.modal = false;
				tooltipBuilder.dismissOnOutsideTouch = true;
				tooltipBuilder.build().show();
			}
		}
		if (v == frequencyTooltip)
		{
			PopupWindow prev = popupHolder.popup;

			if(prev == null || !prev.isShowing())
			{
				Tooltip.Builder tooltipBuilder = new Tooltip.Builder(this);
				tooltipBuilder.anchorView = v;
				tooltipBuilder.text = tooltipBuilder.context.getString(R.string.pml_tooltip_frequency);
				tooltipBuilder.textColor = 0xFFFFFFFF;
				tooltipBuilder.backgroundColor = 0xFF424242;
				tooltipBuilder.arrowColor = 0xFF424242;
				tooltipBuilder.gravity = Gravity.TOP;
				tooltipBuilder.dismissOnInsideTouch = true;
				tooltipBuilder.modal = false;
				tooltipBuilder.dismissOnOutsideTouch = true;
				tooltipBuilder.build().show();
			}
		}
		if (v == usedTooltip)
		{
			PopupWindow prev = popupHolder.popup;

			if(prev == null || !prev.isShowing())
			{
				Tooltip.Builder tooltipBuilder = new Tooltip.Builder(this);
				tooltipBuilder.anchorView = v;
				tooltipBuilder.text = tooltipBuilder.context.getString(R.string.pml_tooltip_used_for);
				tooltipBuilder.textColor = 0xFFFFFFFF;
				tooltipBuilder.backgroundColor = 0xFF424242;
				tooltipBuilder.arrowColor = 0xFF424242;
				tooltipBuilder.gravity = Gravity.TOP;
				tooltipBuilder.dismissOnInsideTouch = true;
				tooltipBuilder.modal = false;
				tooltipBuilder.dismissOnOutsideTouch = true;
				tooltipBuilder.build().show();
			}
		}
		if (v == otherInstTooltip)
		{
			PopupWindow prev = popupHolder.popup;

			if(prev == null || !prev.isShowing())
			{
				Tooltip.Builder tooltipBuilder = new Tooltip.Builder(this);
				tooltipBuilder.anchorView = v;
				tooltipBuilder.text = tooltipBuilder.context.getString(R.string.pml_tooltip_other_instructions);
				tooltipBuilder.textColor = 0xFFFFFFFF;
				tooltipBuilder.backgroundColor = 0xFF424242;
				tooltipBuilder.arrowColor = 0xFF424242;
				tooltipBuilder.gravity = Gravity.TOP;
				tooltipBuilder.dismissOnInsideTouch = true;
				tooltipBuilder.modal = false;
				tooltipBuilder.dismissOnOutsideTouch = true;
				tooltipBuilder.build().show();
			}
		}
		if (v == otherTooltip){

			Tooltip.Builder tooltipBuilder = new Tooltip.Builder(this);
			tooltipBuilder.anchorView = v;
			tooltipBuilder.text = tooltipBuilder.context.getString(R.string.pml_tooltip_other);
			tooltipBuilder.textColor = 0xFFFFFFFF;
			tooltipBuilder.backgroundColor = 0xFF424242;
			tooltipBuilder.arrowColor = 0xFF424242;
			tooltipBuilder.gravity = Gravity.TOP;
			tooltipBuilder.dismissOnInsideTouch = true;
			tooltipBuilder.modal = false;
			tooltipBuilder.dismissOnOutsideTouch = true;
			tooltipBuilder.build().show();
		}

		// Prepares the record and opens the reminder screen. For a self-entered record it first
		// copies the typed name and fills defaults for an unsaved record. The result returns to
		// onActivityResult under request code 9000.
		if (v == setRemindersButton) {
			Intent intent = new Intent(MedicationDetailsActivity.this, ReminderSettingsActivity.class);
			Bundle params = new Bundle();
			AppUtils.trackScreen(this, "MyHealth - Personal Health - PML - Set Reminder");

			if(isSelf){
				
				String medicationName = selfMedNameInput.getText().toString();
				String medicationDesc = medNameText.getText().toString();

				// Blocks only when both the name input and the displayed name are empty; either
				// one is enough to continue.
				if(medicationName.isEmpty() && medicationDesc.isEmpty()){ 
					String header = "";
					String message = "Please enter all mandatory fields marked with an asterisk (*).";
					AppUtils.showAlert(this, header, message, true);
					return;
				}

				// An empty input keeps the existing name, so an untouched name field does not wipe
				// it.
				medication.MedicationName = medicationName.isEmpty() ? medication.MedicationName : medicationName;
				medication.MedicationType = "Self";
				if(medication.getId() == null) //only during new insert medication
				{
					// Once the reminder screen has returned OK, its custom alert choice is kept
					// instead of being reset to 0.
					if(!alertsUpdated) // during new insert medication if user has not updated settings
						medication.IsCustomAlert=0;
					medication.IsAlertOn = 1;
					medication.Status = "Active";
					medication.IsDeleted = 0;
					medication.PatientId =0;
				}
				
				params.putParcelable("Medication", medication);
				params.putBoolean("Is_Self", true);
				params.putBoolean("Is_frequency_Change", frequencyChanged);

			}else
				params.putParcelable("Medication", medication);

			intent.putExtras(params);
			// The screen opens only for active records; for any other status the prepared extras
			// are dropped and nothing happens.
			if (medication.Status.equalsIgnoreCase("Active"))
				startActivityForResult(intent, 9000);
		}

		// Validates in this order: the "Others" frequency text, then the dose, then (for
		// self-entered records) the name. The first failure shows an alert and stops without
		// saving.
		if (v == saveButton) {
			if(medicationHelper == null)
			{
				medicationHelper= new ReminderSyncTask(this);
			}

			if(medicationDb == null)
			{
				medicationDb = new Address(this);
			}
			
			// perform data validations here
			if(this.medication.FrequencyCode != null && this.medication.FrequencyCode.equalsIgnoreCase("Others"))
			{
				if(frequencyOthersInput.getText().toString().isEmpty())
				{
					
					AppUtils.showAlert(this, "", "Please enter a value for Frequency Others.", true);
					return;
				}
				// The typed text becomes the frequency description stored with the record.
				this.medication.FrequencyDesc = frequencyOthersInput.getText().toString();
			}
			
			
			String doseValue = doseInput.getText().toString();
			

			// An empty dose is allowed; a non-empty one must pass the "Dose" rule, whose rejection
			// message describes the allowed range.
			if (TextUtils.isEmpty(doseValue) || common.AppUtils.validateInput("Dose",doseValue,null)) {
				if(isSelf)
				{
					medication.MedicationType = "Self";
					medication.MedicationName = selfMedNameInput.getText().toString();

					// validations
					if( medication.MedicationName.isEmpty())
					{
						
						AppUtils.showAlert(this, "", "Please enter Medication Name.", true);
						return;
					}

					if (medication.getId() == null) {

					      // A new self entry with a newly chosen frequency keeps any start date (the reminder
					      // screen's "dd MMM yyyy" stored as "yyyy-MM-dd"), or starts now in "yyyy-MM-dd'T'HH:mm:ss",
					      // and gets default alerts.
					      if(frequencyChanged) {
					    	   
							medication.IsCustomAlert = 0; //daily medication
							
							// Only this branch converts an existing start date from "dd MMM yyyy";
							// with none, the start is the current time in "yyyy-MM-dd'T'HH:mm:ss".
							// The end date is then cleared for the new daily schedule.
							medication.StartDate = medication.StartDate != null && !medication.StartDate.isEmpty() ? common.AppUtils.convertDateFormat(medication.StartDate, "dd MMM yyyy", "yyyy-MM-dd") : 
								(AppUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss"));
							medication.EndDate = medication.EndDate != null && !medication.EndDate.isEmpty() ? medication.EndDate : null;
							medication.EndDate = null;
							saveMedication(0);
						} else if(medication.IsCustomAlert == 1){
							
							
							// Custom-alert dates arrive as "dd MMM yyyy" and are stored as
							// "yyyy-MM-dd". With no start date, today is used.
							medication.StartDate = medication.StartDate != null && !medication.StartDate.isEmpty() ? 
									common.AppUtils.convertDateFormat(medication.StartDate, "dd MMM yyyy", "yyyy-MM-dd") : (common.AppUtils.formatDate(new Date(), "yyyy-MM-dd"));
									// End dates are converted the same way as start dates; a
									// missing one stays null.
									medication.EndDate = medication.EndDate != null && !medication.EndDate.isEmpty() ?
											AppUtils.convertDate(medication.EndDate, "dd MMM yyyy", "yyyy-MM-dd") : null;
									saveMedication(0);

						} else {
							// pre existing insert operation
							medication.IsCustomAlert = 0; //daily medication
							// Neither the frequency nor custom alerts were chosen: any start date
							// is kept unconverted, or the current timestamp is used, and
							// saveMedication(0) inserts.
							medication.StartDate = medication.StartDate != null && !medication.StartDate.isEmpty() ? medication.StartDate : 
								(AppUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss"));
							medication.EndDate = medication.EndDate != null && !medication.EndDate.isEmpty() ? medication.EndDate : null;
							saveMedication(0);
						}
					} else {

						// A stored record whose frequency changed restarts its schedule now, with
						// no end date and no weekdays, so that saveMedication regenerates default
						// alerts.
						if(frequencyChanged){

							medication.IsCustomAlert = 0;
							medication.StartDate = AppUtils.formatDate(new Date(),"yyyy-MM-dd'T'HH:mm:ss");
							medication.EndDate = null;
							medication.setWeekDayList(new int[]{});


						}

						saveMedication(medication.getId());
					}

					// Syncs, returns the saved record to the caller as "NewMed" and closes the
					// screen.
					returnResult();
				}
				else
				{
					
					// Non-self records are never inserted from here. Only the photo and remarks
					// captured by saveMedication change before the update by id.
					saveMedication(medication.getId());
					returnResult();
				}
			} else {
				
				AppUtils.showAlert(this, "", "Please enter a 'Dose' more than 0, up to 4 decimal places.", true);
			}
		}

		if (v == medicationImage) {
			// Builds a picker offering camera and gallery with cropping. The result comes back
			// through onActivityResult and onRequestPermissionsResult via imageHelper.
			PhotoUploadDialog.Builder cameraHelper = new PhotoUploadDialog.Builder(this).addCamera("THUMBNAIL_SIZE");
			cameraHelper.uploaders.add(new GalleryUploader(cameraHelper.context, cameraHelper.activity, cameraHelper.fragment));
			cameraHelper.cropEnabled = true;
			imageHelper = cameraHelper.build();
			imageHelper.show();
		}

		if (v == stopButton) {
			// A record that already has a DeletedDate is resumed; any other record is stopped
			// after confirmation.
			if(hasDeletedDate){
				Handler handler = new Handler() {
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						if(msg != null) {
							if (msg.arg1 == 1) {


								if(medicationDb == null){
									medicationDb = new Address(MedicationDetailsActivity.this);
								}

								// Reactivates the row, then announces the change, posts a reminder
								// sync task, syncs with the server and closes the screen.
								medicationDb.reactivateMedication(medication.getId());

								broadcastRefresh();
								ReminderSyncTask medicalHelper = new ReminderSyncTask(MedicationDetailsActivity.this);
								new Handler().post(medicalHelper);

								medicationDb.syncData(getApplicationContext(), medicationDb.patientId, true);
								finish();
							}
						}
					}
				};
				String msg = "Please proceed to set your reminders.";
				
				// The handler acts only when the dialog reports arg1 == 1.
				AppUtils.showConfirm(this, "", msg, handler, "", "OK");
			}else{
				Handler handler = new Handler() {
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						if(msg != null) {
							if (msg.arg1 == 1) {
								// Runs only when the dialog reports arg1 == 1; the static helper
								// stops the record and finishes the activity.
								deleteMedication(MedicationDetailsActivity.this);
							}
						}
					}
				};

				String msg = "Are you sure, you want to stop this medication and remove the reminder settings?";
				AppUtils.showConfirm(this, "", msg, handler, 
						"NO", "YES");
			}
		}


	}

	/**
	 * Maps the checked child id to TakenOn; any id other than the before-food and with-food
	 * toggles counts as "After Food". The loop then checks only the matching ToggleButton, because
	 * the group does not keep ToggleButtons exclusive on its own.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.b4_food) {
			medication.TakenOn = "Before Food";
		} else if (checkedId==R.id.with_food) {
			medication.TakenOn = "With Food";
		} else {
			medication.TakenOn = "After Food";
		}
		for (int i = 0; i < group.getChildCount(); i++) {
			ToggleButton view = (ToggleButton) group.getChildAt(i);
			view.setChecked(view.getId() == checkedId);
		}
	}

	/**
	 * Routes a toggle tap to its parent group's check, which triggers onCheckedChanged above. The
	 * view's parent must be a RadioGroup.
	 */
	public void onToggle(View view) {
		RadioGroup radioGroup = (RadioGroup) view.getParent();
		radioGroup.check(view.getId());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.medication_details_menu, menu);
		editMenuItem = menu.findItem(R.id.action_edit);

		// The edit item is offered for PML and prescription records, and for self-entered records
		// only after they are stored.
		if(isPml || isPrescription){
			editMenuItem.setVisible(true);
		}else if(isSelf){
			if(medication != null && medication.getId() != null)
				editMenuItem.setVisible(true);
			else
				editMenuItem.setVisible(false);
		}else{
			editMenuItem.setVisible(false);
		}
		
		

		return true;
	}

	/**
	 * The edit item works in two stages. The first tap enters edit mode; for self-entered and
	 * prescription records it then relabels the item "Delete", so the second tap asks to delete.
	 */
	@Override
	public boolean onOptionsItemSelected(final MenuItem menuItem) {
		final int id = menuItem.getItemId();

		if (id == R.id.action_edit) {
			AppUtils.setActionBarTitle(actionBar, "Edit Medication Details");
			if (isSelf || isPml || isPrescription) {
				if(isDeleteMode){
					
					Handler handler = new Handler() {           
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);

							if(msg != null) {
								if (msg.arg1 == 1) {

									if(medicationDb == null){
										medicationDb = new Address(MedicationDetailsActivity.this);
									}
									AppUtils.trackScreen(MedicationDetailsActivity.this, "MyHealth - Personal Health - PML - Delete Self-Entered Medication Details");

									// Self-entered and prescription deletes remove the row through
									// the helper. The caller gets the record back as "DeleteMed"
									// with "IsDeleted" set to true.
									medicationDb.deleteMedication(medication.getId());

									broadcastRefresh();
									ReminderSyncTask medicalHelper = new ReminderSyncTask(MedicationDetailsActivity.this);
									new Handler().post(medicalHelper);

									Intent intent = new Intent();
									Bundle param = new Bundle();
									param.putParcelable("DeleteMed", medication);
									param.putBoolean("IsDeleted", true);
									intent.putExtras(param);

									setResult(RESULT_OK, intent);
									finish();
								}
							}
						}
					};

					String msg = "Are you sure you want to delete this medication?";
					
					AppUtils.showConfirm(this, "", msg, handler, 
							"No", "Yes");

				} else {
					// edit here
					
					AppUtils.trackScreen(this, "MyHealth - Personal Health - PML - Edit Self-Entered Medication Details");
					// setEditable(true) shows the input layout only for self-entered records;
					// other types stay read-only and are opened up by showViewMode below.
					setEditable(true);

					if(isSelf){
						String[] routeList = getResources().getStringArray(R.array.pml_route);
						String[] doseUnitList = getResources().getStringArray(R.array.pml_dose_unit);

						// Reloaded so the loop below indexes the same list order that fills the
						// spinner after the prompt row.
						allFrequencies = new Select().from(HHPMLFrequency.class).execute();

						selfMedNameInput.setText(medication.MedicationName);

						// Spinner positions follow the resource arrays, so a stored value that is
						// not in the array leaves the spinner where it was.
						for(int i =0;i<routeList.length;i++){
							if(medication.Route != null &&routeList[i].equalsIgnoreCase(medication.Route)){
								
								routeSpinner.setSelection(i);
								break;
							}
						}
						for(int i =0;i<doseUnitList.length;i++){
							if(medication.DoseUnit != null && doseUnitList[i].equalsIgnoreCase(medication.DoseUnit)){
								
								doseUnitSpinner.setSelection(i);
								break;
							}
						}

						// Each non-matching entry resets the spinner to the prompt, and a match
						// moves it to i + 1 and stops. A code that is not in the list therefore
						// ends on the prompt.
						for(int i =0;i<allFrequencies.size();i++){
							HHPMLFrequency freq = allFrequencies.get(i);

							if(medication.FrequencyCode != null && medication.FrequencyCode.equalsIgnoreCase(freq.FrequencyCode)){
								selectedFrequencyCode = allFrequencies.get(i).FrequencyCode;
								//account for the default prompt
								selectedIndex = i + 1;
								frequencySpinner.setSelection(i+1);
								break;
							}else{
								frequencySpinner.setSelection(0);
							}
						}

						if (!medication.Status.equalsIgnoreCase("Active")) {
							reminderText.setText("No reminder set");
						}

						doseInput.setText(medication.Dose == null ? "" : medication.Dose);
						usedForSelfInput.setText(medication.Indication == null ? "" : medication.Indication);
						// As in setEditable, setting the switch can run onCheckedChanged and write
						// the status for a stored record.
						statusSwitch.setChecked(!medication.Status.equalsIgnoreCase("Active"));
						instructionsInput.setText(medication.Instruction == null ? "" : medication.Instruction);

						//button at index 0 corresponds to before food
						if (medication.TakenOn != null && medication.TakenOn.contains("With Food")) {
							ToggleButton rbtnWithFood = (ToggleButton) takenOnGroup.getChildAt(1);
							rbtnWithFood.setChecked(true);
						} else if (medication.TakenOn != null && medication.TakenOn.contains("After Food")) {
							ToggleButton rbtnAfterFood = (ToggleButton) takenOnGroup.getChildAt(2);
							rbtnAfterFood.setChecked(true);
						} else if (medication.TakenOn != null && medication.TakenOn.contains("Before Food")) {
							ToggleButton rbtnBeforeFood = (ToggleButton) takenOnGroup.getChildAt(0);
							rbtnBeforeFood.setChecked(true);
						}

						//remarks
						remarksInput.setText( medication.PatientRemarks != null ? medication.PatientRemarks : "");
					}
				}
				// After entering edit mode, PML records hide the item, while prescription and
				// self-entered records turn it into "Delete" for the next tap.
				if(isPml || isPrescription){
					showViewMode();
					menuItem.setVisible(false);

					if(isPrescription){
						isDeleteMode = true;
						menuItem.setTitle("Delete");
						menuItem.setVisible(true);
					}
				} else if(isSelf){
					isDeleteMode = true;
					menuItem.setTitle("Delete");
					menuItem.setVisible(true);
				}
			} else {
				
				// Reached only when no mode flag was set by the launching intent.
				AppUtils.trackScreen(this, "MyHealth - Personal Health - PML - Edit PML Medication Details");

				showViewMode();
			}
			// Every path through the edit item leaves the save button visible.
			saveButton.setVisibility(View.VISIBLE);
			return true;
		} 

		return super.onOptionsItemSelected(menuItem);
	}

	/**
	 * Opens the remarks, taken-on toggles and photo of a PML or prescription record for editing.
	 * The stop button appears only for PML records that are active or deleted. The caller sets the
	 * menu item's visibility again right after this.
	 */
	private void showViewMode() {
		medicationImage.setVisibility(View.VISIBLE);
		// MedicationType must be non-null here, otherwise equalsIgnoreCase throws.
		if(medication.MedicationType.equalsIgnoreCase("PML") && (medication.Status.equalsIgnoreCase("Active") || medication.Status.equalsIgnoreCase("Deleted"))) {
			stopButton.setVisibility(View.VISIBLE);
			editMenuItem.setVisible(false);
		} else {
			stopButton.setVisibility(View.GONE);
			editMenuItem.setVisible(true);
		}


		beforeFoodToggle.setEnabled(true);
		afterFoodToggle.setEnabled(true);
		withFoodToggle.setEnabled(true);
		remarksInput.setEnabled(true);
		medicationImage.setEnabled(true);

		remarksInput.setHint("e.g. bought from pharmacy");
		instructionsInput.setHint("e.g. do not take more than 8 tablets in a day");

		remarksPencil.setVisibility(View.VISIBLE);
		tbtPencil.setVisibility(View.VISIBLE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		try
		{
			// Only a successful reminder-screen result carries "ResultMedication", which replaces
			// the whole record, including fields edited on this screen.
			if (requestCode == 9000  && resultCode == RESULT_OK && data != null) {
				alertsUpdated = true;
				Bundle medBundle = data.getExtras();
				medication = medBundle.getParcelable("ResultMedication");
				
				String reminderText_new = "";
				HHPMLAlert currentAlert = null;
				// The loop's update clause appends each alert's time after next() has read it.
				// Alerts A then B give "A" and then "A, B"; no alerts give the fallback text.
				for (Iterator alertsIterator = medication.getPmlAlertTimings().iterator(); alertsIterator.hasNext(); reminderText_new = (reminderText_new.isEmpty() ? reminderText_new: reminderText_new + ", ") + AppUtils.formatReminderTime(currentAlert.AlertTime)) {
					currentAlert = (HHPMLAlert) alertsIterator.next();
				}
				if (TextUtils.isEmpty(reminderText_new)) {
					reminderText_new = "No reminder set";
				}
				String reminderText_add = reminderText_new;
				reminderText.setText(reminderText_add);

				// For an unsaved record that now has custom alerts, clearing the flag makes the
				// save take the custom-alert branch instead of regenerating frequency alerts.
				if(medication.getId() == null) {
					if(medication.IsCustomAlert == 1) {
						frequencyChanged = false;
					}
				}
			}

			// Each activity result is also offered to the image picker. An image with a crop offer
			// is handled by ImageProcessCallback if the crop is declined; otherwise it is shown at
			// once and flagged for saving.
			UploadResult result = imageHelper.onActivityResult(requestCode, resultCode, data);

			// imageHelper exists only after the photo has been tapped; before that, the call above
			// throws and the catch resets imageChanged and logs.
			if (result != null && result.fileUri != null) {
				if(result.cropDialog != null) {
					result.cropDialog.show(new ImageProcessCallback(this, result));
				} else {
					imageChanged = true;
					app.AppUtils.fixImageOrientation(this, result.bitmap, medicationImage);

				}
			}
		} catch(Exception ex) {
			imageChanged = false;
			
			
			String originStackTraceMessage=ex.getMessage();
			AppUtils.logError();
		}
	}

	/**
	 * Spinner callback, including the automatic call when the adapter is set. The prompt row then
	 * has the same code as selectedFrequencyCode and is ignored. A change away from an already
	 * chosen frequency needs confirmation.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, final int pos, long arg3) {
		
		Object selectedItem = parent.getItemAtPosition(pos);
		if(selectedItem instanceof HHPMLFrequency)
		{
			final HHPMLFrequency selectedFreq = (HHPMLFrequency)parent.getItemAtPosition(pos);

			if(!selectedFrequencyCode.equalsIgnoreCase(selectedFreq.FrequencyCode)){
				if(selectedFrequencyName.equalsIgnoreCase("Please Select") || selectedFrequencyName.equalsIgnoreCase(selectedFreq.FrequencyName)){
					onFrequencySelected(pos, selectedFreq);
				}else{
					
					Handler handler = new Handler() {
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);

							if(msg != null) {
								//change case / load frequency

								if (msg.arg1 == 1) {
									onFrequencySelected(pos, selectedFreq);
								}

								// Declining moves the spinner back to selectedIndex. That fires
								// this callback again with the old code, which equals
								// selectedFrequencyCode, so it is ignored.
								if(msg != null && msg.arg1 == 0){
									frequencySpinner.setSelection(selectedIndex);
								}
							}
						}
					};

					String msg = "Your reminders will be overwritten by the selected frequency. \nAre you sure?";
					AppUtils.showConfirm(this, "", msg, handler, 
							"No", "Yes");
				}
			}
		}
	}

	/**
	 * Applies a frequency to the record, marks it for alert regeneration and clears any custom
	 * alert choice. It then shows the "Others" text box or loads the reminder times for the new
	 * frequency.
	 */
	private void onFrequencySelected(int pos, HHPMLFrequency selectedFreq) {
		selectedIndex = pos;
		selectedFrequencyCode = selectedFreq.FrequencyCode;
		medication.FrequencyCode = selectedFreq.FrequencyCode;
		medication.FrequencyDesc = selectedFreq.FrequencyName;
		selectedFrequencyName = selectedFreq.FrequencyName;
		medication.UserFrequencyCode = medication.FrequencyCode;
		medication.UserFrequencyDesc = medication.FrequencyDesc;

		
		medication.setSettingsChanged(false);
		medication.setAlertGenerated(false);
		medication.IsCustomAlert = 0;
		frequencyChanged = true;
		if(selectedFrequencyCode.equalsIgnoreCase("Others"))
		{
			otherContainer.setVisibility(View.VISIBLE);
			reminderText.setText("No reminder set"); //new reminder time can be chosen
			// Reads the box as it is at selection time, which may still be empty; the save path
			// stores the final text in FrequencyDesc.
			medication.UserFrequencyDesc = frequencyOthersInput.getText().toString();
		} else {
			otherContainer.setVisibility(View.GONE);
			
			// Choosing the prompt row clears all four frequency fields, so the reminder lookup
			// below finds no settings and shows "No reminder set".
			if(selectedFrequencyCode.equalsIgnoreCase("Please Select")){
				medication.UserFrequencyCode = "";
				medication.UserFrequencyDesc = "";
				medication.FrequencyCode = "";
				medication.FrequencyDesc = "";
			} 
			
			loadReminders(); //selected alert regime reminder load
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}

	/**
	 * The switch is checked for "Pause" and unchecked for "Active". A stored record has its status
	 * written to the database at once, without waiting for save.
	 */
	@Override
	public void onCheckedChanged(CompoundButton v, boolean isChecked) {
		if(v == statusSwitch){
			medication.setAlertGenerated(false);
			medication.Status = isChecked ? "Pause" : "Active";
			// Example: original "Active", switch on gives "Pause", which differs and sets the
			// flag. Switching back to "Active" does not clear it again here.
			if((!TextUtils.isEmpty(originalStatus)) && (!originalStatus.equalsIgnoreCase(medication.Status))){
				frequencyChanged = true;
			} 
			setRemindersButton.setEnabled(!isChecked); 
			if(!isChecked) {
				if (medication.getId() != null) {
					medicationDb.updateMedicationStatus(medication.getId(), "Active");
				}
				
				setRemindersButton.setBackgroundColor(0xFFE53935);
				
				// Refreshes the reminder text and field views for the reactivated record.
				refreshReminders(); 
				
			} else {
				if (medication.getId() != null) {
					medicationDb.updateMedicationStatus(medication.getId(), "Pause");
				}
				
				reminderText.setText("No reminder set");
				// A paused record loses its custom alert choice, so reactivating it falls back to
				// frequency alerts.
				medication.IsCustomAlert=0;
				setRemindersButton.setBackgroundColor(0xFFA1A1A1); 
			}
		}
	}

	/**
	 * Syncs first, then hands the record back under "NewMed" with RESULT_OK and closes the screen.
	 */
	private void returnResult() {
		medicationDb.syncData(getApplicationContext(), medicationDb.patientId, true);
		Intent intent = new Intent();
		Bundle param = new Bundle();
		param.putParcelable("NewMed", medication);
		intent.putExtras(param);
		setResult(RESULT_OK, intent);
		finish();
	}


	/**
	 * Writes the record: a medicationId of 0 inserts a new row and any other value updates that
	 * row. Self-entered fields are first copied from the inputs. Afterwards alerts are rebuilt or
	 * kept as decided by frequencyChanged, the settings flags and IsCustomAlert.
	 */
	private void saveMedication(long medicationId) {

		if (isSelf) {
			medication.MedicationName = selfMedNameInput.getText().toString();
			String routeSelected =  routeSpinner.getSelectedItem().toString();
			// The prompt entry of the route and dose unit spinners is stored as null instead of as
			// text.
			medication.Route = routeSelected.equalsIgnoreCase("Please Select") ? null : routeSelected;
			medication.Instruction = instructionsInput.getText().toString();
			// Alerts are on exactly when the record is active, so the switch drives both IsAlertOn
			// and Status.
			medication.IsAlertOn = !statusSwitch.isChecked() ? 1 : 0;
			medication.Dose = doseInput.getText().toString();

			String doseUnit =  doseUnitSpinner.getSelectedItem().toString();
			medication.DoseUnit = !doseUnit.equalsIgnoreCase("Please Select") ? doseUnit : null;
			medication.Indication = usedForSelfInput.getText().toString();
			medication.Status = statusSwitch.isChecked() ? "Pause" : "Active";
			
			// Without custom alerts the record is treated as a daily medication for alert
			// generation.
			if(medication.IsCustomAlert != 1) {
				medication.setDailyMedication(true);   
			}
		}

		// Save Image
		Drawable imagedrawable = medicationImage.getDrawable();
		// Requires the image view to hold a BitmapDrawable.
		Bitmap image = ((BitmapDrawable)imagedrawable).getBitmap();

		// A new file named by the current time in milliseconds is written when the photo changed,
		// or when the stored name contains ".png"; otherwise the stored name is kept.
		if (image != null) {
			if(imageChanged) {
				medication.ImageFile = common.AppUtils.saveBitmap(this, image, String.valueOf(System.currentTimeMillis()));
			} else if((medication.ImageFile != null)) {
				if(medication.ImageFile.contains(".png")) {
					medication.ImageFile = common.AppUtils.saveBitmap(this, image, String.valueOf(System.currentTimeMillis()));			
				}
			}
		} else {
			medication.ImageFile = "";
		}

		// Save remarks
		medication.PatientRemarks = remarksInput.getText().toString();

		// Insert path: self-entered markers, a creation timestamp and the patient id. The id comes
		// from the signed-in profile when present, otherwise from the stored "PateintId" value,
		// defaulting to "0".
		if (medicationId == 0) { 
			// Save to database
			medication.MedicationCode = "self";
			medication.ReferenceId = "self";
			Date myDate = new Date();
			medication.CreatedDate =common.AppUtils.formatDate(myDate, "yyyy-MM-dd HH:mm:ss");
			if (AccountStore.instance == null) {
				AccountStore.instance = new AccountStore();
			}
			String patientIDString =  AccountStore.instance.getValue(MedicationDetailsActivity.this, "PateintId");
			patientIDString = (patientIDString == null || patientIDString.isEmpty()) ? "0" : patientIDString;
			int patient_ID = (HHApplication.SINGPASSPROFILE == null) ? Integer.parseInt(patientIDString)  : HHApplication.SINGPASSPROFILE.userId;
			medication.PatientId=patient_ID;

			// Returns the new row id, which the alert calls below use.
			long newMedicationId = Address.saveMedication(medication);

			// Alert creation for a new row follows one of three cases: a fresh frequency without
			// edited settings gets alerts from the frequency; edited settings without custom
			// alerts get daily or per-weekday frequency alerts; custom alerts are copied one by
			// one.
			if(frequencyChanged && !medication.isSettingsChanged()){

				ReminderSyncTask medialHelper = medicationHelper;
				medialHelper.address.deleteAlerts(newMedicationId);
				medialHelper.address.deleteFutureActions(newMedicationId);

				medicationDb.insertAlertFromFrequency(newMedicationId);

			} else if(medication.isSettingsChanged() && medication.IsCustomAlert == 0){
				if (medication.isDailyMedication()) {
					medicationDb.insertFrequencyAlert(medication.getId(), medication.StartDate, medication.EndDate, medication.FrequencyCode);
				} else {
					// Add Weekly
					for (int weekday = 0; weekday < medication.getWeekDayList().length; weekday++) {
						if (medication.getWeekDayList()[weekday] == 1) {
							medicationDb.insertDayFrequencyAlert(medication.getId(), medication.StartDate, medication.EndDate, weekday, medication.FrequencyCode);
						}
					}
				}
			} else if(medication.IsCustomAlert == 1) {		

				saveAlerts();
			}

			// Creates today's reminder actions for the new row, so that reminders apply from the
			// first day.
			Address.generateTodayActions(newMedicationId);

			broadcastRefresh();

			ReminderSyncTask medialHelper = new ReminderSyncTask(this);
			new Handler().post(medialHelper);

		} else { //update content
			{
				// Update path: nulls are written as empty strings, and the row must match both the
				// record id and the helper's patient id.
				medication.ModifiedDate = AppUtils.formatDate(new Date(),"yyyy-MM-dd");
				
				Address db = medicationDb;
				try {
					new Update(HHPMLMedication.class).set("Route = ?,MedicationName = ?,FrequencyCode = ? ,FrequencyDesc = ?,UserFrequencyCode = ? ,UserFrequencyDesc = ?,Status = ?,Dose = ?,DoseUnit = ?,Indication = ?,Instruction = ?,TakenOn = ?,PatientRemarks = ?,ImageFile = ? ,StartDate = ? ,EndDate = ? ,EditedDate = ? ,IsDeleted = ? ,MedicationType = ? ,IsAlertOn = ? ,IsCustomAlert = ? ",
							medication.Route == null ? "" : medication.Route,
							medication.MedicationName,
							medication.FrequencyCode == null ? "" : medication.FrequencyCode,
							medication.FrequencyDesc == null ? "" : medication.FrequencyDesc,
							medication.UserFrequencyCode == null ? "" : medication.FrequencyCode,
							medication.UserFrequencyDesc == null ? "" : medication.FrequencyDesc,
							medication.Status,
							medication.Dose == null ? "" : medication.Dose,
							medication.DoseUnit == null ? "" : medication.DoseUnit,
							medication.Indication == null ? "" : medication.Indication,
							medication.Instruction == null ? "" : medication.Instruction,
							medication.TakenOn == null ? "" : medication.TakenOn,
							medication.PatientRemarks == null ? "" : medication.PatientRemarks,
							medication.ImageFile == null ? "" : medication.ImageFile,
							medication.StartDate == null ? "" : medication.StartDate,
							medication.EndDate == null ? "" : medication.EndDate,
							medication.EditedDate == null ? "" : medication.EditedDate,
							medication.IsDeleted,
							medication.MedicationType != null ? medication.MedicationType : "",
							medication.IsAlertOn,
							medication.IsCustomAlert)
							.where("MedicationId = ? and PatientId = ?", medication.getId(), db.patientId).execute();
				} catch (Exception e) {
					String originStackTraceMessage=e.getMessage();
					AppUtils.logError();
				}

				// Alerts are left untouched when the frequency did not change or alerts were
				// already generated; only the refresh runs.
				if (!frequencyChanged || medication.isAlertGenerated()) { //frequency not changed, or no change
					broadcastRefresh();
				} else {
					medication.setAlertGenerated(false);

					ReminderSyncTask medialHelper = medicationHelper;
					medialHelper.address.deleteAlerts(medicationId);
					medialHelper.address.deleteFutureActions(medicationId);

					// A paused record keeps no alerts: after the deletions above it returns the
					// result and closes the screen without creating new ones.
					if (medication.Status.equals("Pause")) {
						returnResult();
						return;
					}

					medicationDb.insertAlertFromFrequency(medicationId);

					Address.generateTodayActions(medicationId);

					broadcastRefresh();

					ReminderSyncTask medialHelper2 = new ReminderSyncTask(this);
					new Handler().post(medialHelper2);
				}	
			}
		}
		// Reset so that a later save on the same screen does not rebuild alerts again.
		frequencyChanged = false;
	}

	/**
	 * Inserts one custom alert per alert time for a daily medication, or one per flagged weekday
	 * otherwise. Example: two times and weekdays flagged at indexes 0 and 2 give four rows.
	 */
	private void saveAlerts() {
		// Save each alert time, per weekday for weekly medications

		for(int hour = 0; hour < medication.getPmlAlertTimings().size(); hour++){
			if (medication.isDailyMedication()) {
				medicationDb.insertCustomAlert(medication.getId(), null, ((HHPMLAlert) medication.getPmlAlertTimings().get(hour)).AlertTime, medication.IsAlertOn, medication.StartDate, medication.EndDate);
			} else {
				// Add Weekly
				for (int weekday = 0; weekday < medication.getWeekDayList().length; weekday++) {
					if (medication.getWeekDayList()[weekday] == 1) {
						medicationDb.insertCustomAlert(medication.getId(), weekday, ((HHPMLAlert) medication.getPmlAlertTimings().get(hour)).AlertTime, medication.IsAlertOn, medication.StartDate, medication.EndDate);
					}
				}
			}
		}
	}

	/**
	 * Sends the local refresh broadcast, stores the current time under "pml_last_updated_time#"
	 * plus the user id, and syncs that user's data. The stored patient id must be numeric for
	 * parseInt.
	 */
	private void broadcastRefresh() {
		Intent intent = new Intent("sg.gov.hh.vitals.refresh.broadcast");
		androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

		if (AccountStore.instance == null) {
			AccountStore.instance = new AccountStore();
		}
		String patientIDString =  AccountStore.instance.getValue(MedicationDetailsActivity.this, "PateintId");
		patientIDString = (patientIDString == null || patientIDString.isEmpty()) ? "0" : patientIDString;
		int userId = (HHApplication.SINGPASSPROFILE == null) ? Integer.parseInt(patientIDString)  : HHApplication.SINGPASSPROFILE.userId;

		Date myDate = new Date();
		String removedldevtm = AppUtils.formatDate(myDate, "yyyy-MM-dd'T'HH:mm:ss");	

		AppUtils.putPreference(this, "pml_last_updated_time#" + userId, removedldevtm);

		medicationDb.syncData(this, userId, true);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// The image picker consumes its own permission results; only other requests reach the
		// denial message.
		if (imageHelper != null && imageHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
			return;
		}

		if (AppUtils.isPermissionDenied(this, permissions)) {
			AppUtils.showDialog(this, "", (app.AppUtils.getPermissionDeniedMessage(this, permissions)), true);
		}
	}

	/**
	 * Stops a record without removing it. The row is marked "Deleted" with the local time and
	 * alerts off, and its alert rows are removed. Refresh, reminder sync, server sync and finish
	 * run even if the SQL step failed and was logged.
	 */
	static void deleteMedication(MedicationDetailsActivity activity) {
		if (activity.medicationDb == null) {
			activity.medicationDb = new Address(activity);
		}

		Address db=activity.medicationDb;
		// getId() is unboxed to long here, so the record must already be stored.
		long itemId=activity.medication.getId();
		
		try
		{
			// Both the patient id and the medication id must match, so only this patient's row
			// changes.
			com.activeandroid.util.SQLiteUtils.execSql("update Medication set IsAlertOn = 0, Status = 'Deleted' \n" +
					", DeletedDate = datetime('now', 'localtime')\n" +
					"  where PatientId = ? \n" +
					"    and MedicationId = ? ;", new Object[] {db.patientId, itemId});
			db.deleteAlerts(itemId);
			db.updateAlertOn(itemId, 0);
			
		}
		catch(Exception e)
		{
			
			String originStackTraceMessage=e.getMessage();
			AppUtils.logError();
		}

		activity.broadcastRefresh();
		ReminderSyncTask medialHelper = new ReminderSyncTask(activity);
		new Handler().post(medialHelper);

		activity.medicationDb.syncData(activity.getApplicationContext(), activity.medicationDb.patientId, true);

		activity.finish();
	}
	
	/**
	 * Spinner adapter over the frequency list, including the prompt row, showing each entry's
	 * FrequencyName in black. The drop-down rows get extra padding, and item ids are simply
	 * positions.
	 */
	public final class FrequencyAdapter extends ArrayAdapter {

	       private List<HHPMLFrequency> frequencies;

	       public FrequencyAdapter(Context  context, List<HHPMLFrequency> freqList) {
	           super(context, android.R.layout.simple_spinner_item, freqList);
	           this.frequencies = freqList;
	       }

	       @Override
	       public int getCount(){
	          return frequencies.size();
	       }

	       @Override
	       public Object getItem(int position){
	          return frequencies.get(position);
	       }

	       @Override
	       public long getItemId(int position){
	          return position;
	       }

	       @Override
	       public View getView(int position, View convertView, ViewGroup parent) {
	            View rowView = super.getView(position, convertView, parent);
	            TextView textView = (TextView) rowView;
	            textView.setTextColor(0xFF000000);
	            textView.setText(frequencies.get(position).FrequencyName);
	            return textView;
	        }
	       
	       @Override
	       public View getDropDownView(int position, View convertView, ViewGroup parent) {
	            View dropDownView = super.getDropDownView(position, convertView, parent);
	            TextView textView = (TextView) dropDownView;
	            textView.setPadding(20, 40, 20, 40);
	            textView.setTextColor(0xFF000000);
	            textView.setText(frequencies.get(position).FrequencyName);
	            return textView;
	        }

	   }
	
}
