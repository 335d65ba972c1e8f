/*
 * Shows either the consent page or a passcode pad, chosen from the launching intent's extras in
 * onCreate. In consent mode ContentLoader's StaticContentTask fetches the text and ConsentHandler
 * shows it; Agree sends acceptConsent through RxJava to ConsentAgreeConsumer or
 * ConsentErrorConsumer, and Disagree returns Agree=false. In passcode mode the screen either
 * unlocks with the saved 4-digit passcode in three tries or sets a new one entered twice. The
 * Enter-key listener and the text watcher run the same check and share confirmingPasscode,
 * firstPasscode, passcodeAttempts and enterPasscodeMode. A finish broadcast closes the screen;
 * onDestroy unregisters it and disposes the pending call.
 */
package o;

import app.BaseActivity;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;

public class ConsentActivity extends BaseActivity {
    /**
     * Holds the acceptConsent subscription started by the Agree button; onDestroy clears it, which
     * disposes a call still in flight so its consumers do not run after the screen is destroyed.
     */
    private CompositeDisposable disposables;
    /**
     * API proxy built in onCreate from AppGlobals.getApiClient(); only its acceptConsent call is
     * used, by the Agree button.
     */
    private ConsentApi consentSingle;
    /**
     * Finishes this screen when the app's finish-activity broadcast arrives; registered in
     * onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver finishReceiver;
    private ContentLoader loader;
    /**
     * Package-private so ConsentHandler can load the fetched consent HTML into it.
     */
    WebView webView;
	private ActionBar actionBar;
	private View controlsLayout;
	private TextView messageView;
	/**
	 * Package-private; the key listener and the text watcher read it through the activity alias.
	 */
	EditText passcodeField;
	private Button resetPasscodeButton;
	private Button cancelPasscodeButton;
	private View consentLayout;
	private View passcodeLayout;
	/**
	 * Set-passcode state: false while the first entry is awaited, true once a 4-digit entry is
	 * kept in firstPasscode and until the second entry matches or fails to match.
	 */
	private boolean confirmingPasscode=false;
	/**
	 * Plain first entry, compared as text with the second; only read while confirmingPasscode is
	 * true.
	 */
	private String firstPasscode;
	/**
	 * Unlock tries left, lowered by one on each wrong entry. Starting from 3, a wrong entry gives
	 * 2 and "Attempts left:2", another gives 1 and the last-chance warning, and a third gives 0
	 * and logs the user out.
	 */
	private int passcodeAttempts=3;
	/**
	 * Set once in onCreate from the EnterPasscode extra; when true, a 4-digit entry is checked
	 * against the saved passcode instead of starting the set-and-confirm steps.
	 */
	private boolean enterPasscodeMode=false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentViewWithNav(R.layout.activity_consent, false);
        actionBar = getActionBar();
        // getActionBar returns null when the window has no action bar, and the title setup is then
        // skipped.
        if (actionBar != null) {
            AppUtils.setupActionBar(this, actionBar, R.drawable.actionbar_login, "CONSENT");
            actionBar.setDisplayOptions(16);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("sg.gov.jallelin.healthhub.ACTION_FINISH_ACTIVITY");
        // Final alias so the anonymous and local classes below can reach this instance as
        // activity.
        final ConsentActivity activity = this;
        this.finishReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                activity.finish();
            }
        };
        // Must stay paired with unregisterReceiver in onDestroy, since unregistering a receiver
        // that was never registered throws.
        registerReceiver(this.finishReceiver, intentFilter);
        this.loader = new ContentLoader(this);
        this.disposables = new CompositeDisposable();
        this.consentSingle = AppGlobals.getApiClient().create(ConsentApi.class);
        Button button = (Button) findViewById(R.id.button_agree);
        button.setTypeface(AppGlobals.getTypeface());
        Button button2 = (Button) findViewById(R.id.button_cancel);
        button2.setTypeface(AppGlobals.getTypeface());
		controlsLayout = (View)findViewById(R.id.layout_controls);		
		messageView = (TextView)findViewById(R.id.textView_message);
		messageView.setTypeface(HHApplication.getRegularTypeface());
		
		passcodeField = (EditText)findViewById(R.id.editText_passcode);
		passcodeField.setTypeface(HHApplication.getRegularTypeface());
		
		resetPasscodeButton= (Button)findViewById(R.id.button_resetPasscode);
		resetPasscodeButton.setTypeface(HHApplication.getSemiBoldTypeface());
		
		cancelPasscodeButton= (Button)findViewById(R.id.button_cancelPasscode);
		cancelPasscodeButton.setTypeface(HHApplication.getSemiBoldTypeface());
		
		consentLayout = (View)findViewById(R.id.layout_consent);
		passcodeLayout = (View)findViewById(R.id.layout_passcode);
        this.webView = (WebView) findViewById(R.id.webview_consent);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Links in the consent page whose URL contains "goto" plus a known page name open in
        // StaticPagesActivity. All other URLs fall through to the default handling.
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public final void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // Links are matched by substring only: a URL containing both "goto" and
                // "termsofuse", such as one ending in goto/termsofuse, opens Terms Of Use.
                // Returning true keeps the WebView from following it.
                if (str.contains("goto")) {
                    if (str.contains("termsofuse")) {
                        Context context = activity;
                        try {
                            Intent intent = new Intent(context, StaticPagesActivity.class);
                            intent.setFlags(65536);
                            intent.putExtra("Title", "Terms Of Use");
                            intent.putExtra("ContentName", "mobile-terms");
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.getMessage();
                            AppUtils.reportError();
                        }
                        return true;
                    } else if (str.contains("privacypolicy")) {
                        Context context = activity;
                        try {
                            Intent intent = new Intent(context, StaticPagesActivity.class);
                            intent.setFlags(65536);
                            intent.putExtra("Title", "Privacy Policy");
                            intent.putExtra("ContentName", "mobile-privacy");
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.getMessage();
                            AppUtils.reportError();
                        }
                        return true;
                    }
                }
                // Covers URLs without "goto" and "goto" links that name neither page; the default
                // handling lets the WebView load them.
                return super.shouldOverrideUrlLoading(webView, str);
            }
        });
		// One object serves both as the button listener, which asks for confirmation, and as the
		// dialog's Yes listener, which performs the reset.
		class ResetPasscodeListener implements View.OnClickListener,DialogInterface.OnClickListener{
			 ConsentActivity activity;
			ResetPasscodeListener(ConsentActivity activity)
			{
				this.activity=activity;
			}
			public void onClick(View v){
	        	new AlertDialog.Builder(activity).setTitle("Reset Passcode").setMessage("Are you sure you want to reset the passcode?\nYou will need to log in again.")
	        	.setPositiveButton("Yes",this).setNegativeButton("No", DismissOnClickListener.INSTANCE).show();
	        }



			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Reset order: log the event, store an empty passcode, clear the session, blank
				// both stored ids, then open the login screen under request 1001, which
				// onActivityResult turns into a return to the dashboard.
				app.CommonUtils.logItemEvent(activity, "Passcode", "Reset", "SingPass");
		        common.AppUtils.setPasscode(activity, "");
		        app.AppUtils.clearSession(activity, true);
		        // AccountStore.instance is created on demand before every use.
		        if(AccountStore.instance==null)
					AccountStore.instance=new AccountStore();
		        AccountStore.instance.put(activity,
						"RegId","");
		        if(AccountStore.instance==null)
					AccountStore.instance=new AccountStore();
		        AccountStore.instance.put(activity,
						"PateintId","");
		         
		    	activity.startActivityForResult(new Intent(activity, SingpassLoginActivity.class), 1001);
			}
		}
		
		resetPasscodeButton.setOnClickListener(new ResetPasscodeListener(activity));
		cancelPasscodeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel in passcode mode goes to the dashboard without setting a result.
				Intent mainIntent = new Intent(activity, HHDashboardActivity.class);
				// CLEAR_TOP with SINGLE_TOP removes the screens above an existing HHDashboardActivity and
				// reuses that instance.
				mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				activity.startActivity(mainIntent);
				activity.finish();
			}
		});				
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppUtils.showProgress(ConsentActivity.this);
                // acceptConsent runs on the io scheduler and its result is delivered on the main
                // thread to ConsentAgreeConsumer or, on failure, to ConsentErrorConsumer; adding
                // it to disposables lets onDestroy cancel it.
                ConsentActivity.this.disposables.add(ConsentActivity.this.consentSingle.acceptConsent().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsentAgreeConsumer(ConsentActivity.this), new ConsentErrorConsumer(ConsentActivity.this)));
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Disagree: the launching intent goes back with Agree=false under result code 0,
                // and the screen closes.
                AppUtils.trackEvent(ConsentActivity.this, "Consent", "Disagree", "SingPass");
                Intent intent = ConsentActivity.this.getIntent();
                intent.putExtra("Agree", false);
                ConsentActivity.this.setResult(0, intent);
                ConsentActivity.this.finish();
            }
        });
        passcodeField.setOnKeyListener(new View.OnKeyListener() {			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only the key-down of Enter runs the check, so one press does not run it twice,
				// once for down and once for up.
				if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
					   (keyCode == KeyEvent.KEYCODE_ENTER))
				  {
				    try {
						String enteredPasscode = activity.passcodeField.getText().toString();

						if (AccountStore.instance == null)
							AccountStore.instance = new AccountStore();
						// When getSalt returns an empty string, a fresh randomToken is saved with
						// setSalt, so a salt is stored before hashPasscode is first called below.
						if (AccountStore.instance.getSalt(activity).equals("")) {
							String encryptionKey=common.AppUtils.randomToken();
							if (AccountStore.instance == null)
								AccountStore.instance = new AccountStore();
							AccountStore.instance.setSalt(activity, encryptionKey);						
						}
						
						String encryptedPasscode=common.AppUtils.hashPasscode(enteredPasscode,activity);
						
						String actualPasscode=common.AppUtils.hashPasscode(common.AppUtils.getStoredPasscode(activity),activity);
						
						// Skipped when the encrypted saved value is empty. On a match the
						// encrypted form is passed to common.AppUtils.resetPasscode.
						if(!actualPasscode.equals("")&&encryptedPasscode.equals(actualPasscode))
							common.AppUtils.resetPasscode(activity, encryptedPasscode);
						
						// Only an entry of exactly 4 characters goes on. The branches are unlock
						// when enterPasscodeMode is set, second entry when confirmingPasscode is
						// set, and first entry otherwise.
						if(enteredPasscode.length()==4){
							if(enterPasscodeMode)
							{
								// Unlock compares the encrypted entry with common.AppUtils.getPasscode.
								if(common.AppUtils.getPasscode(activity).equals(encryptedPasscode)){
									// Correct passcode: unlock, hide the keyboard, then close this
									// screen without setting a result.
									AppUtils.clearLocked();
									InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
									imm.hideSoftInputFromWindow(activity.passcodeField.getWindowToken(), 0);	
									activity.finish();
								}
								else{
									activity.passcodeAttempts--;
									if(activity.passcodeAttempts>0){
										// With one try left a warning dialog is shown; with more,
										// the count is shown, e.g. 2 gives "In-correct passcode.
										// Attempts left:2".
										if(activity.passcodeAttempts==1)
											AppUtils.showDialog(activity, "", "You will be logged out of SingPass if passcode is incorrect this time.", true);
										else
											AppUtils.showDialog(activity, "", "In-correct passcode. Attempts left:"+activity.passcodeAttempts);
										// Clearing lets the next 4 digits be typed; the text
										// watcher fired by this sees length 0 and does nothing.
										activity.passcodeField.setText("");
									}
									else{
										 // Attempts are used up, so the saved passcode is cleared,
										 // the screen unlocked, the ids blanked and the user
										 // logged out and sent back to HHDashboardActivity.
										 common.AppUtils.setPasscode(activity.getApplicationContext(), "");
										 AppUtils.clearLocked();
										 
										 if(AccountStore.instance==null)
												AccountStore.instance=new AccountStore();
									      AccountStore.instance.put(activity,
									    		  "RegId","");
									     if(AccountStore.instance==null)
												AccountStore.instance=new AccountStore();
									      AccountStore.instance.put(activity,
									    		  "PateintId","");							     
									      AppUtils.showDialog(activity, "", "You are logged out of SingPass.");
									      app.AppUtils.clearSession(activity, true);							     
									      Intent mainIntent = new Intent(activity, HHDashboardActivity.class);
												mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
												activity.startActivity(mainIntent);
												activity.finish();
									}
								}
									
							}
							else if(activity.confirmingPasscode)
							{
								 // Compares the two plain entries as text; neither is hashed here.
								 if(activity.firstPasscode.equals(activity.passcodeField.getText().toString()))
								 {
									 InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
									 imm.hideSoftInputFromWindow(activity.passcodeField.getWindowToken(), 0);					
									 
									 // The confirmed entry is saved with setPasscode, then result
									 // OK with Agree=true goes back through the launching intent.
									 common.AppUtils.setPasscode(activity, activity.passcodeField.getText().toString());
									 AppUtils.clearLocked();
									 
								     Intent intent=activity.getIntent();
								     intent.putExtra("Agree", true);
								     activity.setResult(RESULT_OK,intent);
								     
								     activity.finish();
								 }
								 else
								 {
									 // A mismatch returns to the first-entry state: the title,
									 // message and field are reset and confirmingPasscode is
									 // cleared; the next first entry overwrites the old
									 // firstPasscode.
									 app.AppUtils.setActionBarTitle(activity.actionBar, "SET PASSCODE");
						        	 AppUtils.showDialog(activity, "", "Passcodes did not match. Try again.", true);
						        	 activity.messageView.setText("Please set the passcode to protect your SingPass session");
						        	 activity.passcodeField.setText("");
									 activity.confirmingPasscode=false;
								 }
							}
							else{
						        // First entry: keep it, switch the title and message to the
						        // confirm step, and clear the field for the second entry.
						        app.AppUtils.setActionBarTitle(activity.actionBar, "CONFIRM PASSCODE");			        			        
					        	activity.firstPasscode=activity.passcodeField.getText().toString();
					        	activity.messageView.setText("Please re-enter the passcode to confirm");
					        	// firstPasscode was read above, before this clear; the watcher
					        	// fired by the clear sees length 0 and ignores it, so
					        	// confirmingPasscode can be flipped after it.
					        	activity.passcodeField.setText("");
					        	activity.confirmingPasscode=true;
					        	activity.passcodeField.requestFocus();
					        	// Keeps the soft keyboard up for the second entry.
					        	activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
					        }			    			        			      
				        }else{ 
				        	AppUtils.showDialog(activity, "", "Passcode should be 4 digit long.");        	
				        } 
					} catch (Exception e) {
						e.getMessage();
						Dialogs.reportError();
					}			
					return true;
				  }
				// Other keys, and the key-up of Enter, return false so the EditText handles them
				// as usual.
				return false;
			}
		});        
        
        // Runs the same passcode check as the Enter listener as soon as the field holds 4
        // characters, so no Enter press is needed.
        passcodeField.addTextChangedListener(new TextWatcher() {			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			public void afterTextChanged(Editable s) {
				// Only a field of exactly 4 characters triggers the check; the setText("") calls
				// below re-enter here with length 0 and fall through.
				if(activity.passcodeField.length()==4){
					 try {
							String enteredPasscode = activity.passcodeField.getText().toString();

							if (AccountStore.instance == null)
								AccountStore.instance = new AccountStore();
							if (AccountStore.instance.getSalt(activity).equals("")) {
								String encryptionKey=common.AppUtils.randomToken();
								if (AccountStore.instance == null)
									AccountStore.instance = new AccountStore();
								AccountStore.instance.setSalt(activity, encryptionKey);						
							}
							
							String encryptedPasscode=common.AppUtils.hashPasscode(enteredPasscode,activity);
							
							String actualPasscode=common.AppUtils.hashPasscode(common.AppUtils.getStoredPasscode(activity),activity);
							
							if(!actualPasscode.equals("")&&encryptedPasscode.equals(actualPasscode))
								common.AppUtils.resetPasscode(activity, encryptedPasscode);
							
							if(enteredPasscode.length()==4){
								if(enterPasscodeMode)
								{
									if(common.AppUtils.getPasscode(activity).equals(encryptedPasscode)){
										AppUtils.clearLocked();
										InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
										imm.hideSoftInputFromWindow(activity.passcodeField.getWindowToken(), 0);	
										activity.finish();
									}
									else{
										activity.passcodeAttempts--;
										if(activity.passcodeAttempts>0){
											if(activity.passcodeAttempts==1)
												AppUtils.showDialog(activity, "", "You will be logged out of SingPass if passcode is incorrect this time.", true);
											else
												AppUtils.showDialog(activity, "", "In-correct passcode. Attempts left:"+activity.passcodeAttempts);
											activity.passcodeField.setText("");
										}
										else{
											 common.AppUtils.setPasscode(activity.getApplicationContext(), "");
											 AppUtils.clearLocked();
											 
											 if(AccountStore.instance==null)
													AccountStore.instance=new AccountStore();
										      AccountStore.instance.put(activity,
										    		  "RegId","");
										     if(AccountStore.instance==null)
													AccountStore.instance=new AccountStore();
										      AccountStore.instance.put(activity,
										    		  "PateintId","");							     
										      AppUtils.showDialog(activity, "", "You are logged out of SingPass.");
										      app.AppUtils.clearSession(activity, true);			
										      
										      Intent mainIntent = new Intent(activity, HHDashboardActivity.class);
												mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
												activity.startActivity(mainIntent);
												activity.finish();
										}
									}
										
								}
								else if(activity.confirmingPasscode)
								{
									 if(activity.firstPasscode.equals(activity.passcodeField.getText().toString()))
									 {
										 InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
										 imm.hideSoftInputFromWindow(activity.passcodeField.getWindowToken(), 0);					
										 
										 common.AppUtils.setPasscode(activity, activity.passcodeField.getText().toString());
										 AppUtils.clearLocked();
										 
									     Intent intent=activity.getIntent();
									     intent.putExtra("Agree", true);
									     activity.setResult(RESULT_OK,intent);
									     
									     activity.finish();
									 }
									 else
									 {
										 app.AppUtils.setActionBarTitle(activity.actionBar, "SET PASSCODE");
							        	 AppUtils.showDialog(activity, "", "Passcodes did not match. Try again.", true);
							        	 activity.messageView.setText("Please set the passcode to protect your SingPass session");
							        	 activity.passcodeField.setText("");
										 activity.confirmingPasscode=false;
									 }
								}
								else{
							        app.AppUtils.setActionBarTitle(activity.actionBar, "CONFIRM PASSCODE");			        			        
						        	activity.firstPasscode=activity.passcodeField.getText().toString();
						        	activity.messageView.setText("Please re-enter the passcode to confirm");
						        	activity.passcodeField.setText("");
						        	activity.confirmingPasscode=true;
						        	activity.passcodeField.requestFocus();
						        	activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
						        }			    			        			      
					        }else{ 
					        	AppUtils.showDialog(activity, "", "Passcode should be 4 digit long.");        	
					        } 
						} catch (Exception e) {
							e.getMessage();
							Dialogs.reportError();
						}	
				}
			}
		});        
		// An intent with no extras, or with ShowPasscode false, shows the consent page and starts
		// its fetch; ShowPasscode true switches to the passcode pad.
		if(getIntent().getExtras()!=null&&getIntent().getExtras().getBoolean("ShowPasscode", false))
		{	
			app.CommonUtils.logScreenView(this, "Passcode");
			
			// EnterPasscode true means unlock mode, and only this mode makes the controls layout
			// visible.
			if(getIntent().getExtras().getBoolean("EnterPasscode", false)){
	        	enterPasscodeMode=true;
	        	messageView.setText("Please enter the passcode to unlock your SingPass session");
	        	showState("ENTER PASSCODE");
	        	controlsLayout.setVisibility(View.VISIBLE);
	        }
	        else{
	        	// Set mode runs only while no passcode is saved; if one exists, the screen closes
	        	// at once without setting a result.
	        	if(common.AppUtils.getPasscode(this.getApplicationContext()).equals("")){
	        		showState("SET PASSCODE");
	        	}
	        	else{
	        		finish();
	        	}
	        }
		}
		else{
        AppUtils.cacheContent((Context) this, "", "mobile-consent");
        // ConsentHandler hides this progress when the fetch reply arrives.
        AppUtils.showProgress(this);
        // The text loads off the main thread. ConsentHandler was created here on the main thread,
        // so its reply can touch the WebView.
        // THREAD_POOL_EXECUTOR lets this fetch run alongside other AsyncTasks instead of
        // queueing on the serial default executor.
        this.loader.new StaticContentTask(new ConsentHandler(this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{"mobile-consent"});
        AppUtils.trackScreen(this, "Consent");
		}
    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with registerReceiver in onCreate; clearing disposables disposes a
        // still-running acceptConsent call before the activity is torn down.
        unregisterReceiver(this.finishReceiver);
        this.disposables.clear();
        super.onDestroy();
    }

    // Back navigation is disabled on the consent screen.
    @Override
    public void onBackPressed() {
    }

	/**
	 * Switches from the consent layout to the passcode layout with the given title, focuses the
	 * field and asks for the soft keyboard; any exception is reported, not thrown.
	 */
	private void showState(String actionBarMessage){
    	try {
    		app.AppUtils.setActionBarTitle(actionBar,actionBarMessage);	      	
    		passcodeLayout.setVisibility(View.VISIBLE);
    		consentLayout.setVisibility(View.GONE);
    		passcodeField.requestFocus();
    		Window window = this.getWindow();
    		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		} catch (Exception e) {
			e.getMessage();
			Dialogs.reportError();
		}
    }
	
	@Override
	public void onActivityResult(int requestCode, int resultCode,Intent intent) {
		
		switch (requestCode) {
		// Result 1001 always returns to HHDashboardActivity and closes this screen.
		case 1001:
			Intent mainIntent = new Intent(this, HHDashboardActivity.class);
			mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			this.startActivity(mainIntent);
			this.finish();			
			break;
		// Other request codes go to the base activity's handling.
		default:			
			super.onActivityResult(requestCode, resultCode, intent);
		}
	}
}
