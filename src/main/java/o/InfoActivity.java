package o;

import app.BaseActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

public class InfoActivity extends BaseActivity implements View.OnClickListener {
    private Button aboutUsButton;
    private Button contactUsButton;
    private Button privacyPolicyButton;
    private Button termsOfUseButton;
    private Button faqButton;
    private Button walkthroughButton;
    private Button clearCacheButton;
    private Button sendLogsButton;
    /**
     * Names the page to open. It is reset to empty on each click and stays empty for buttons that
     * do not open a static page.
     */
    private String contentName;
    /**
     * Page title. Unlike contentName it is not reset, so it keeps the value set by the last
     * content button.
     */
    private String title;
    private TextView versionTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_info);
        // All setup sits in one try. A missing view or a failing font lookup stops the remaining
        // steps and is only logged, leaving the screen partly set up.
        try {
            AppUtils.setupActionBar(this, getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_login, "INFO");
            this.aboutUsButton = (Button) findViewById(sg.gov.jallelin.healthhub.R.id.button_aboutus);
            this.aboutUsButton.setTypeface(UiHelper.regularTypeface());
            this.aboutUsButton.setOnClickListener(this);
            this.contactUsButton = (Button) findViewById(sg.gov.jallelin.healthhub.R.id.button_contactus);
            this.contactUsButton.setTypeface(UiHelper.regularTypeface());
            this.contactUsButton.setOnClickListener(this);
            this.privacyPolicyButton = (Button) findViewById(sg.gov.jallelin.healthhub.R.id.button_privacypolicy);
            this.privacyPolicyButton.setTypeface(UiHelper.regularTypeface());
            this.privacyPolicyButton.setOnClickListener(this);
            this.termsOfUseButton = (Button) findViewById(sg.gov.jallelin.healthhub.R.id.button_termsofuse);
            this.termsOfUseButton.setTypeface(UiHelper.regularTypeface());
            this.termsOfUseButton.setOnClickListener(this);
            this.walkthroughButton = (Button) findViewById(sg.gov.jallelin.healthhub.R.id.button_walkthrough);
            this.walkthroughButton.setTypeface(UiHelper.regularTypeface());
            this.walkthroughButton.setOnClickListener(this);
            this.faqButton = (Button) findViewById(sg.gov.jallelin.healthhub.R.id.button_faq);
            this.faqButton.setTypeface(UiHelper.regularTypeface());
            this.faqButton.setOnClickListener(this);
            this.clearCacheButton = (Button) findViewById(sg.gov.jallelin.healthhub.R.id.button_clearcache);
            this.clearCacheButton.setTypeface(UiHelper.regularTypeface());
            this.clearCacheButton.setOnClickListener(this);
            this.sendLogsButton = (Button) findViewById(sg.gov.jallelin.healthhub.R.id.button_sendlogs);
            this.sendLogsButton.setTypeface(UiHelper.regularTypeface());
            this.sendLogsButton.setOnClickListener(this);
            TextView appNameTextView = (TextView) findViewById(sg.gov.jallelin.healthhub.R.id.app_name);
            appNameTextView.setTypeface(UiHelper.titleTypeface());
            this.versionTextView = (TextView) findViewById(sg.gov.jallelin.healthhub.R.id.version);
            this.versionTextView.setTypeface(UiHelper.regularTypeface());
            ((TextView) findViewById(sg.gov.jallelin.healthhub.R.id.copyright)).setTypeface(UiHelper.regularTypeface());
            ((TextView) findViewById(sg.gov.jallelin.healthhub.R.id.textview_mohdescription)).setTypeface(UiHelper.regularTypeface());
            // The same version name is appended to the body of the log email.
            this.versionTextView.setText(app.NodeGroup.SinglePreDrawListener.getVersionName());
            ImageView logoImageView = (ImageView) findViewById(sg.gov.jallelin.healthhub.R.id.logo);
            // The logo is the application's own icon, read from the package manager.
            logoImageView.setImageDrawable(getPackageManager().getApplicationIcon(getPackageName()));
            AppUtils.trackScreen(this, "Info");
        } catch (Exception e) {
            e.getMessage();
            AppUtils.debugLog();
        }
    }

    /**
     * url and contentName are reset on every click. Clear cache, send logs and walkthrough end
     * with return; every other id, including an unmatched one, falls through to open
     * StaticPagesActivity. Exceptions anywhere, such as a failure resolving the log directory, are
     * caught and logged.
     */
    @Override
    public void onClick(View view) {
        try {
            String url = "";
            this.contentName = "";
            switch (view.getId()) {
                case sg.gov.jallelin.healthhub.R.id.button_clearcache:
                    AppUtils.trackScreen(this, "Info - Clear Cache");
                    // Captured as final so the anonymous Handler can pass this activity to
                    // clearCache. The cache is cleared only when that handler gets a non-null
                    // message with arg1 1; any other result leaves it untouched.
                    final InfoActivity activity = this;
                    AppUtils.showConfirmDialog(this, "Clear cache?", "", new Handler() {
                        @Override
                        public final void handleMessage(Message message) {
                            super.handleMessage(message);
                            if (message != null && message.arg1 == 1) {
                                GeneralUtils.clearCache(activity);
                            }
                        }
                    }, "No", "Yes");
                    return;
                case sg.gov.jallelin.healthhub.R.id.button_aboutus:
                    AppUtils.trackScreen(this, "Info - About Us");
                    this.contentName = "mobile-aboutus";
                    this.title = "About Us";
                    break;
                case sg.gov.jallelin.healthhub.R.id.button_faq:
                    AppUtils.trackScreen(this, "Info - FAQs");
                    this.contentName = "mobile-faq";
                    this.title = "FAQs";
                    // FAQ is the only page given a URL, and other pages pass an empty string.
                    // UrlConfig is loaded here first if no instance exists yet.
                    if (UrlConfig.instance == null) {
                        UrlConfig.load(this, UrlConfig.instance = new UrlConfig());
                    }
                    url = UrlConfig.instance.faqUrl;
                    break;
                case sg.gov.jallelin.healthhub.R.id.button_termsofuse:
                    AppUtils.trackScreen(this, "Terms Of Use");
                    this.contentName = "mobile-terms";
                    this.title = "Terms Of Use";
                    break;
                case sg.gov.jallelin.healthhub.R.id.button_sendlogs:
                    // Mode 0 is Context.MODE_PRIVATE, so this resolves the app's private Logs
                    // directory, creating it if needed; list() returns null if the directory
                    // cannot be read.
                    final File file = new File(getDir("Logs", 0).getCanonicalPath());
                    final String[] logFiles = file.list();
                    common.AppUtils.backupLogs(this, logFiles, app.CommonUtils.LOG_ZIP_PATH);
                    // A null listing counts as empty and leads to the alert instead of the email.
                    if (logFiles != null && logFiles.length > 0) {
                        Intent intentEmail = new Intent("android.intent.action.SEND");
                        intentEmail.setType("vnd.android.cursor.dir/email");
                        intentEmail.putExtra("android.intent.extra.EMAIL", new String[]{"support@mobileapp.example"});
                        intentEmail.putExtra("android.intent.extra.STREAM", Uri.parse(new StringBuilder("file://").append(app.CommonUtils.LOG_ZIP_PATH).toString()));
                        intentEmail.putExtra("android.intent.extra.SUBJECT", "Mobile Log - Android");
                        // The body holds the device info and the app version on separate lines.
                        intentEmail.putExtra("android.intent.extra.TEXT", new StringBuilder().append(app.CommonUtils.DEVICE_INFO).append("\n").append(app.NodeGroup.SinglePreDrawListener.getVersionName()).toString());
                        // onActivityResult matches request code 1000 to clean up the zip.
                        startActivityForResult(Intent.createChooser(intentEmail, "Email log"), 1000);
                        return;
                    }
                    AppUtils.showAlert(this, "", "No logs to send.");
                    return;
                case sg.gov.jallelin.healthhub.R.id.button_contactus:
                    AppUtils.trackScreen(this, "Contact Us");
                    this.contentName = "mobile-contactus";
                    this.title = "Contact Us";
                    break;
                case sg.gov.jallelin.healthhub.R.id.button_privacypolicy:
                    AppUtils.trackScreen(this, "Info - Privacy Policy");
                    this.contentName = "mobile-privacy";
                    this.title = "Privacy Policy";
                    break;
                case sg.gov.jallelin.healthhub.R.id.button_walkthrough:
                    Intent intent = new Intent(this, WalkthroughActivity.class);
                    intent.putExtra("BACK_ON_FINISH_KEY_NAME", true);
                    // MODE is 0 when checkWalkthroughMode returns true and 1 otherwise.
                    if (AppUtils.checkWalkthroughMode(this)) {
                        intent.putExtra("MODE", 0);
                    } else {
                        intent.putExtra("MODE", 1);
                    }
                    startActivity(intent);
                    return;
                default:
                    break;
            }
            Intent webIntent = new Intent(this, StaticPagesActivity.class);
            // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the page opens without a transition.
            webIntent.setFlags(65536);
            webIntent.putExtra("Title", this.title);
            webIntent.putExtra("ContentName", this.contentName);
            webIntent.putExtra("URL", url);
            webIntent.putExtra("isInfo", true);
            startActivity(webIntent);
        } catch (Exception e) {
            e.getMessage();
            AppUtils.debugLog();
        }
    }

    /**
     * Results for other request codes go to the superclass. For code 1000, -1 is
     * Activity.RESULT_OK, so the zip is deleted only when the chooser reports success and is kept
     * on cancel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 1000) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == -1) {
            // The zipped log is removed once it has been sent
            new File(app.CommonUtils.LOG_ZIP_PATH).delete();
        }
    }
}
