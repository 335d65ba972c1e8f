/*
 * Lists prescription records for one person and opens the record the user picks. onCreate reads
 * IS_FF and IsPML from the extras to choose a PrescriptionListMode and binds the profile header
 * views. It builds a presenter over a record source for that mode and sets an
 * app.OrderedMedicationAdapter over summaries, a list that starts with two null placeholders.
 * showRecords appends records after them, and the other view methods fill the profile header.
 * openDetail sends a chosen summary to PrescriptionDetailActivity, or to
 * AddOrderedMedicationActivity for PML users. After re-authentication, personal and PML modes
 * refresh in place, and other modes go to HHDashboardActivity.
 */
package o;

import app.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import sg.gov.jallelin.healthhub.R;

public class PrescriptionListActivity
  extends BaseActivity
  implements RecordListView, AuthFlow.Listener
{
  /** Whose medications a screen shows: the user's own or a family member's. */
  public enum ProfileType { PHEALTH, FAMILYFRIENDHEALTH }

  /**
   * Built over summaries in onCreate; it also serves as the list's scroll listener.
   */
  app.OrderedMedicationAdapter adapter;
  private ChildInfo childInfo;
  private sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend dependentInfo;
  private ListView listView;
  /**
   * Package-visible and assigned only by the mode switch in onCreate.
   */
  RecordListPresenter presenter;
  private PrescriptionListMode listMode;
  private TextView ageView;
  private TextView nameView;
  private TextView nricView;
  private ImageView arrowRight;
  /**
   * Passed to onLoad: null for own and PML records, and the dependent or ChildInfo otherwise.
   */
  private Object selectedInfo;
  private RecordSource recordSource;
  private ImageView childImageView;
  private RelativeLayout topView;
  /**
   * Indices 0 and 1 hold null placeholders added in onCreate; records are appended after them.
   */
  private ArrayList<PrescriptionSummary> summaries;
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    String trackTitle;
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_prescription_list);
    bottomNavigation.setActiveItemId(R.id.bottom_nav_item_medication);
    Bundle intent = getIntent().getExtras();
    boolean this_is_ff = false;
    boolean this_is_pml = false;
    Boolean this_is_ch;
    if (intent != null)
    {
      this_is_ch = Boolean.FALSE;

      if (intent != null)
      {
        this_is_ff = intent.getBoolean("IS_FF");
        this_is_pml = intent.getBoolean("IsPML");
        if (this.childInfo != null) {
          this_is_ch = Boolean.TRUE;
        }
        // IS_FF is checked before the child test, so it wins over CHILDHEALTH.
        if (this_is_ff) {
          this.listMode = PrescriptionListMode.FAMILYFRIENDHEALTH;
        } else if (this_is_ch) {
          this.listMode = PrescriptionListMode.CHILDHEALTH;
        } else {
          this.listMode = PrescriptionListMode.PHEALTH;
        }
        // IsPML overrides the earlier choice: IS_FF and IsPML both true end as PMLUSER.
        if (this_is_pml)
          this.listMode = PrescriptionListMode.PMLUSER;
      }
    }
    ScreenUtils.setupToolbar(this, getActionBar(), R.drawable.actionbar_screening, "PRESCRIPTION RECORDS");
    this.listView = ((ListView)findViewById(R.id.orderedmed_summarylist));
    // A null divider removes the lines between rows.
    this.listView.setDivider(null);
    this.topView = ((RelativeLayout)findViewById(R.id.layout_topView));
    this.ageView = ((TextView)findViewById(R.id.textView_age));
    this.nameView = ((TextView)findViewById(R.id.textView_displayName));
    this.nricView = ((TextView)findViewById(R.id.textView_nric));
    this.childImageView = ((ImageView)findViewById(R.id.imageView_childImage));
    this.arrowRight = ((ImageView)findViewById(R.id.imageView_arrowRight));
    // Default record source, replaced only in family-and-friends mode.
    this.recordSource = new RecordSourceImpl(this);
    switch (this.listMode) {
	    case PHEALTH:
	      this.presenter = new RecordListPresenterImpl(this, this.recordSource);
	      this.selectedInfo = null;
	      trackTitle = "MyHealth - Personal Health - Prescription Records List";
	      break;
	    case FAMILYFRIENDHEALTH:
	      if (intent != null)
	      {
	        this.dependentInfo = ((sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend)intent.getParcelable("Dependent"));
	        // The Dependent extra's member id keys the source, so family mode requires that extra.
	        this.recordSource = new DependentRecordSource(this, this.dependentInfo.getMemberId());
	        // Family mode uses its own presenter class over the dependent source.
	        this.presenter = new DependentRecordListPresenter(this, (DependentRecordSource)this.recordSource);
	        this.selectedInfo = this.dependentInfo;
	        trackTitle = "MyHealth - Family & Friends’ Health - Prescription Records List";
	      }
	      else
	      {
	        trackTitle = "";
	      }
	      break;
	    case CHILDHEALTH:
	      if (intent != null)
	      {
	        // ChildInfo is read here and becomes the value passed to onLoad.
	        this.childInfo = ((ChildInfo)getIntent().getExtras().getParcelable("ChildInfo"));
	        this.presenter = new RecordListPresenterImpl(this, this.recordSource);
	        this.selectedInfo = this.childInfo;
	      }
	      trackTitle = "";
	      break;
	    // PML users share the personal presenter and source but are not tracked.
	    case PMLUSER:
	      this.presenter = new RecordListPresenterImpl(this, this.recordSource);
	      this.selectedInfo = null;
	      trackTitle = "";
	      break;
	    default:
	      trackTitle = "";
    }
    // Only non-empty titles are tracked, so child and PML screens are skipped.
    if (trackTitle.isEmpty() == false)
      ScreenUtils.trackScreen(this, trackTitle);
    this.summaries = new ArrayList();
    // Two null placeholders take positions 0 and 1 before any record; onAuthSuccess clears only
    // from index 2, so they survive a refresh.
    this.summaries.add(0, null);
    this.summaries.add(1, null);
    this.adapter = new app.OrderedMedicationAdapter(this, this.summaries, this.presenter);
    this.listView.setAdapter(this.adapter);
    this.listView.setOnScrollListener(this.adapter);
    // Starts loading, passing the mode's selectedInfo.
    this.presenter.onLoad(this.selectedInfo);
  }

  @Override
  public final void showRecords(ArrayList<PrescriptionSummary> records)
  {
    // Appends without clearing. A refresh relies on onAuthSuccess clearing the records first.
    this.summaries.addAll(records);
    this.summaries.size();
    // Tells the list that its data grew so the new rows are drawn.
    this.adapter.notifyDataSetChanged();
  }

  @Override
  public final void notifyListChanged() {
    // Redraws rows without changing summaries.
    this.adapter.notifyDataSetChanged();
  }

  @Override
  public final void showErrorMessage(String error)
  {
    ScreenUtils.showDialog(this, "", error, true);
  }

  @Override
  public final void showLoading(Boolean show) {
    if (show.booleanValue() == true)
      ScreenUtils.setDecorVisible(this);
    else
      ScreenUtils.dismissLoading();
  }

  @Override
  public final void showTopView() {
    this.topView.setVisibility(View.VISIBLE);
  }

  @Override
  public final void hideArrow() {
    this.arrowRight.setVisibility(View.GONE);
  }

  @Override
  public final void showNric(String nric)
  {
    // Upper-cased before formatting, so a lower-case value displays in upper case.
    this.nricView.setText(ScreenUtils.formatNric(nric.toUpperCase()));
  }

  @Override
  public final void showName(String name) {
    this.nameView.setTypeface(AppState.boldFont());
    // The name is shown in bold and in upper case.
    this.nameView.setText(name.toUpperCase());
  }

  @Override
  public final void showAge(String age) {
    this.ageView.setTypeface(AppState.regularFont());
    this.ageView.setText(age);
  }

  @Override
  public final void showChildImage(String base64) {
    // A non-empty base64 string is decoded through ScreenUtils.loadBitmap; otherwise the stored
    // profile photo value is decoded and used only when the bitmap is not null; when both are
    // empty the image is left unchanged.
    if (TextUtils.isEmpty(base64) == false) {
      this.childImageView.setImageBitmap(ScreenUtils.loadBitmap((Context) this, base64));
    } else if (TextUtils.isEmpty(HHApplication.getProfilePhotoPath()) == false) {
      Bitmap bitmap = app.CommonUtils.base64ToBitmap(HHApplication.getProfilePhotoPath());
      if (bitmap != null)
        this.childImageView.setImageBitmap(bitmap);
    }
  }

  @Override
  public final void openDetail(PrescriptionSummary summary)
  {
    // Detail intent used by every mode except PMLUSER, which returns before using it.
    Intent intent = new Intent(this, PrescriptionDetailActivity.class);
    intent.setFlags(65536);
    Intent sIntent;
    // CHILDHEALTH has no case here, so it sends no IS_FF and the detail screen reads that flag as
    // false.
    switch (this.listMode) {
	    case PHEALTH:
	      intent.putExtra("IS_FF", false);
	      break;
	    case FAMILYFRIENDHEALTH:
	      intent.putExtra("IS_FF", true);
	      intent.putExtra("Dependent", this.dependentInfo);
	      break;
	    // PML users open AddOrderedMedicationActivity with request code 2000 instead; that result
	    // finishes this screen in onActivityResult.
	    case PMLUSER:
	      sIntent = new Intent(this, AddOrderedMedicationActivity.class);
	      sIntent.putExtra("SeletedOrderedSummary", summary);
	      startActivityForResult(sIntent, 2000);
	      return;
    }
    // Same key spelling that PrescriptionDetailActivity reads in onCreate.
    intent.putExtra("SeletedOrderedSummary", summary);
    startActivity(intent);
  }

  @Override
  public final void openSession()
  {
    // This activity is both the context and the listener, so the sign-in result arrives in
    // onAuthSuccess.
    AuthRunnerProvider.getAuthRunner().launchActivity(this, this, null);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    try
    {
      Interceptor.Chain chain = new Interceptor.Chain(this);
      // Codes 1001 and 1002 are both treated as sign-in results: PHEALTH and PMLUSER pass a
      // ResultAction to chain.handleResult, and other modes go to HHDashboardActivity; code 2000
      // finishes this screen; anything else goes to the base class.
      if ((requestCode == 1001) || (requestCode == 1002))
        if (this.listMode.equals(PrescriptionListMode.PHEALTH) || this.listMode.equals(PrescriptionListMode.PMLUSER)) {
          chain.handleResult(resultCode, new ResultAction(this));
        } else {
          Intent intent = new Intent(chain.context, HHDashboardActivity.class);
          intent.setFlags(603979776);
          chain.context.startActivity(intent);
        }
      else if (requestCode == 2000)
        finish();
      else
        super.onActivityResult(requestCode, resultCode, data);
    }
    catch (Exception e)
    {
      // Any exception from result handling is passed here instead of propagating.
      FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
    }
  }

  @Override
  public final void onAuthSuccess(String selectedNric) {
    // Only PHEALTH and PMLUSER refresh in place; every other mode leaves for HHDashboardActivity,
    // and selectedNric is not used.
    if ((!(this.listMode.equals(PrescriptionListMode.PHEALTH)) && !(this.listMode.equals(PrescriptionListMode.PMLUSER))))
    {
      Intent intent = new Intent(this, HHDashboardActivity.class);
      intent.setFlags(603979776);
      startActivity(intent);
    }
    else
    {
      // The records after the two placeholders are cleared before the presenter refreshes,
      // because showRecords only appends (the adapter shows this list, so its own clear() would not).
      this.summaries.subList(2, this.summaries.size()).clear();
      // Asks the same presenter to refresh after the old records are gone.
      this.presenter.onRefresh();
    }
  }

  /**
   * PMLUSER is set only from the IsPML extra and overrides the other modes.
   */
  public enum PrescriptionListMode
  {
    PHEALTH,
    CHILDHEALTH,
    FAMILYFRIENDHEALTH,
    PMLUSER
  }
}
