/*
 * Shows one prescription in detail. onCreate reads the summary and the IS_FF flag from the intent
 * extras and picks a DetailMode. It then binds the text views and the WebView, builds a presenter
 * over a data source for that mode, and starts loading the summary. The DetailView methods here
 * put the date, facility, clinician and HTML body on screen, or show errors and the loading state.
 * If a session is needed, openSession starts the auth runner. After sign-in, personal health
 * reloads the same summary, either through onAuthSuccess or through LoadTask on request 1001,
 * while other modes go to HHDashboardActivity. presenter and summary are package-visible so that
 * LoadTask can reach them.
 */
package o;

import app.BaseActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Date;

import sg.gov.jallelin.healthhub.R;

public class PrescriptionDetailActivity extends BaseActivity
  implements DetailView, AuthFlow.Listener
{
  /**
   * Assigned only inside the mode switch in onCreate; LoadTask and onAuthSuccess call load on it
   * again later.
   */
  DetailPresenter presenter;
  /**
   * Read once from the extras and then passed unchanged to every load and reload.
   */
  PrescriptionSummary summary;
  private DetailMode mode;
  private ChildInfo childInfo;
  private sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend dependentInfo;
  /**
   * Starts as DetailSourceImpl; the family-and-friends branch replaces it with a
   * DependentDetailSource keyed by the member id.
   */
  private DetailSource detailSource;
  private TextView clinicianView;
  private TextView facilityView;
  private TextView dateView;
  private WebView webView;
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    String trackTitle;
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_prescription_detail);
    bottomNavigation.setActiveItemId(R.id.bottom_nav_item_medication);

    // The extras bundle, named intent here; the summary, the flags and the dependent all come from
    // it.
    Bundle intent = getIntent().getExtras();
    boolean this_is_ff = false;
    Boolean this_is_ch;
    if (intent != null)
    {
      // The key is spelled SeletedOrderedSummary on both sides, as
      // PrescriptionListActivity.openDetail writes it; renaming only one side would leave summary
      // null.
      this.summary = ((PrescriptionSummary)intent.get("SeletedOrderedSummary"));
      this_is_ch = Boolean.FALSE;
      if (intent != null)
      {
    	// getBoolean gives false when IS_FF is absent, so a missing flag falls through to the
    	// other branches.
    	this_is_ff = intent.getBoolean("IS_FF");
    	if (this.childInfo != null)
    		this_is_ch = Boolean.TRUE;
    	// IS_FF takes precedence: when it is true the mode is FAMILYFRIENDHEALTH whatever
    	// childInfo holds.
    	if (this_is_ff)
        	this.mode = DetailMode.FAMILYFRIENDHEALTH;
        else if (this_is_ch)
          this.mode = DetailMode.CHILDHEALTH;
        else
          this.mode = DetailMode.PHEALTH;
      }
    }
    ScreenUtils.setupToolbar(this, getActionBar(), R.drawable.actionbar_screening, "PRESCRIPTION DETAILS");
    this.clinicianView = ((TextView)findViewById(R.id.orderedmed_hcpName));
    this.clinicianView.setTypeface(AppState.regularFont());
    this.facilityView = ((TextView)findViewById(R.id.orderedmed_labelVenue));
    this.facilityView.setTypeface(AppState.regularFont());
    this.dateView = ((TextView)findViewById(R.id.textView_date));
    this.dateView.setTypeface(AppState.boldFont());
    this.webView = ((WebView)findViewById(R.id.webView_orderedmedresult));
    // JavaScript is enabled for the HTML that showHtml loads into this view.
    this.webView.getSettings().setJavaScriptEnabled(true);
    this.webView.setWebChromeClient(new WebChromeClient());
    this.detailSource = new DetailSourceImpl(this);
    // Each branch chooses the presenter's data source and the tracking title; an empty title means
    // the screen is not tracked.
    switch (this.mode) {
	    case PHEALTH:
	      this.presenter = new DetailPresenterImpl(this, this.detailSource);
	      trackTitle = "MyHealth - Personal Health - Prescription Records Detail";
	      break;
	    case FAMILYFRIENDHEALTH:
	      if (intent != null)
	      {
	        this.dependentInfo = ((sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend)intent.getParcelable("Dependent"));
	        // The Dependent parcelable's member id keys the source, so IS_FF true requires a
	        // Dependent extra.
	        this.detailSource = new DependentDetailSource(this, this.dependentInfo.getMemberId());
	        this.presenter = new DetailPresenterImpl(this, (DependentDetailSource)this.detailSource);
	        trackTitle = "MyHealth - Family & Friends’ Health - Prescription Records Detail";
	      }
	      else
	      {
	        trackTitle = "";
	      }
	      break;
	    case CHILDHEALTH:
	      if (intent != null)
	      {
	        // The child branch stores ChildInfo but keeps the default DetailSourceImpl for its
	        // presenter.
	        this.childInfo = ((ChildInfo)getIntent().getExtras().getParcelable("ChildInfo"));
	        this.presenter = new DetailPresenterImpl(this, this.detailSource);
	      }
	      trackTitle = "";
	      break;
	    default:
	      trackTitle = "";
	      break;
    }

    // Only non-empty titles are tracked, so CHILDHEALTH and default screens never reach
    // trackScreen.
    if (trackTitle.isEmpty() == false)
      ScreenUtils.trackScreen(this, trackTitle);
    // First load of the summary; onAuthSuccess and LoadTask repeat this same call.
    this.presenter.load(this.summary);
  }

  @Override
  public final void showLoading(Boolean show)
  {
    // true shows the decor through ScreenUtils.setDecorVisible; false dismisses the loading
    // indicator.
    if (show.booleanValue() == true)
      ScreenUtils.setDecorVisible(this);
    else
      ScreenUtils.dismissLoading();
  }

  @Override
  public final void showErrorMessage(String error) {
    ScreenUtils.showDialog(this, "", error, true);
  }

  @Override
  public final void showHtml(String html)
  {
    try
    {
      // An empty page returns early and leaves the WebView as it was; a null html throws here and
      // ends in the catch, which logs.
      if (html.isEmpty()) {
        return;
      }

      // Inserts an @font-face rule after each opening style tag, so the page can use the Oswald
      // font from the app's assets; HTML without that tag is left as is.
      html = html.replace("<style type=\"text/css\">", "<style type=\"text/css\">\n"
        + "@font-face {\n"
        + " font-family: 'Oswald';\n"
        + " src: url('file:///android_asset/fonts/Oswald-Regular.otf');\n"
        + "}\n");
      // Turns the &#13; character entity back into a carriage return before loading.
      html = html.replace("&#13;", "\r");
      this.webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
    } catch (Exception e) {
      e.getMessage();
      ScreenUtils.logError();
    }
  }

  @Override
  public final void showDate(Date date)
  {
    String text;
    // A null date shows N/A; otherwise the text is day and short month name, a newline, then the
    // four-digit year, from the patterns dd MMM and yyyy.
    if (date == null)
      text = "N/A";
    else
      text = DateFormat.format("dd MMM", date) + "\n" + DateFormat.format("yyyy", date);
    this.dateView.setText(text);
  }

  @Override
  public final void showFacility(String facility)
  {
    // String concatenation turns a null facility into the text Facility: null.
    this.facilityView.setText("Facility: " + facility);
  }

  @Override
  public final void showClinician(String clinician) {
    this.clinicianView.setText("Clinician: " + clinician);
  }

  @Override
  public final void showError(int redirectResourceId)
  {
    // Shows nothing to the user; it only tracks a screen under the title read from the given
    // string resource.
    ScreenUtils.trackScreen(this, getString(redirectResourceId));
  }

  @Override
  public final void openSession()
  {
    // This activity is both the context and the AuthFlow listener, so the sign-in result comes
    // back through onAuthSuccess.
    AuthRunnerProvider.getAuthRunner().launchActivity(this, this, null);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    try {
      // Only request 1001 is handled here; every other code goes to the base class.
      if (requestCode == 1001) {
        Interceptor.Chain chain = new Interceptor.Chain(this);
        // Only personal health reloads in place through LoadTask; every other mode starts
        // HHDashboardActivity with the fixed flag value.
        if (this.mode.equals(DetailMode.PHEALTH)) {
          chain.handleResult(resultCode, new LoadTask(this));
        } else {
          Intent intent = new Intent(chain.context, HHDashboardActivity.class);
          intent.setFlags(603979776);
          chain.context.startActivity(intent);
        }
      } else {
        super.onActivityResult(requestCode, resultCode, data);
      }
    }
    catch (Exception e)
    {
      // Any exception from result handling is passed here instead of propagating.
      FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
    }
  }

  @Override
  public final void onAuthSuccess(String selectedNric) {
    // Reloads the same summary; selectedNric is not used.
    this.presenter.load(this.summary);
  }

  /**
   * Whose records the screen shows, chosen from the extras in onCreate.
   */
  public enum DetailMode
  {
    PHEALTH, 
    CHILDHEALTH, 
    FAMILYFRIENDHEALTH;
  }
}
