package o;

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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;

/**
 * Screen that either shows the consent text fetched under "mobile-consent" or, when started with
 * the "ShowPasscode" extra, the passcode screen used to set or enter a four-digit passcode.
 */
public class ConsentActivity extends BaseActivity {
	private ActionBar actionBar;
	private ContentFetcher consentTask;
	private Button agreeButton;
	private Button cancelButton;
	private View controlsLayout;
	private TextView messageView;
	EditText passcodeField;
	private Button resetPasscodeButton;
	private Button cancelPasscodeButton;
	private View consentLayout;
	private View passcodeLayout;
	WebView consentWebView;
	private boolean confirmingPasscode=false;
	private String firstPasscode;
	/**
	 * Wrong passcodes allowed in enter mode: wrong entries leave 2, then 1 with a warning, then 0,
	 * which logs the user out.
	 */
	private int passcodeAttempts=3;
	private boolean enterPasscodeMode=false;
	private BroadcastReceiver finishReceiver;
	ConsentApi consentSource;
	CompositeDisposable disposables;	
	
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ConsentActivity activity = this;
		
		setContentLayout(R.layout.activity_consent, false);
		Utility.setupActionBar(this, actionBar = this.getActionBar(), R.drawable.actionbar_login, "CONSENT");
		// 16 is ActionBar.DISPLAY_SHOW_CUSTOM; passing it alone turns off every other display
		// option.
		actionBar.setDisplayOptions(16);
		
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("sg.gov.jallelin.healthhub.ACTION_FINISH_ACTIVITY");
		// Lets another screen close this one by broadcasting the finish action; it must stay
		// paired with the unregisterReceiver call in onDestroy.
		finishReceiver = new BroadcastReceiver(){				
			public void onReceive(Context context, Intent intent) {
				finish();
			}			
		};

		registerReceiver(finishReceiver, intentFilter);
		consentTask = new ContentFetcher(this);
		disposables = new CompositeDisposable();
		consentSource =  HHApplication.getApiClient().create(ConsentApi.class);		
		
		agreeButton= (Button)findViewById(R.id.button_agree);
		agreeButton.setTypeface(HHApplication.getSemiBoldTypeface());
		
		cancelButton= (Button)findViewById(R.id.button_cancel);
		cancelButton.setTypeface(HHApplication.getSemiBoldTypeface());
		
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
		
		consentWebView = (WebView)findViewById(R.id.webview_consent);
		consentWebView.getSettings().setJavaScriptEnabled(true);
		consentWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Only links containing "goto" plus "termsofuse" or "privacypolicy" open
				// WebContentActivity. Returning true stops the WebView itself from loading them.
				// Any other URL gets the default handling.
				if (url.contains("goto")) {
					if (url.contains("termsofuse")) {
						try {
							Intent intent = new Intent(activity, WebContentActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							intent.putExtra("Title", "Terms Of Use");
							intent.putExtra("ContentName", "mobile-terms");

							activity.startActivity(intent);

						} catch (Exception ex) {
							ex.getMessage();
							Utility.handleError();
						}
						return true;
						} else if (url.contains("privacypolicy")) {
							try {
								Intent intent = new Intent(activity, WebContentActivity.class);
								intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
								intent.putExtra("Title", "Privacy Policy");
								intent.putExtra("ContentName", "mobile-privacy");

								activity.startActivity(intent);

							} catch (Exception ex) {
								ex.getMessage();
								Utility.handleError();
							}
							return true;
						}

					}
					return super.shouldOverrideUrlLoading(view, url);
				}
			});		
		
		// Serves as both the button listener, which asks for confirmation, and the dialog's "Yes"
		// listener, which does the reset.
		class ResetPasscodeListener implements View.OnClickListener,DialogInterface.OnClickListener{
			 ConsentActivity activity;
			ResetPasscodeListener(ConsentActivity activity)
			{
				this.activity=activity;
			}
			public void onClick(View v){
	        	new AlertDialog.Builder(activity).setTitle("Reset Passcode").setMessage("Are you sure you want to reset the passcode?\nYou will need to log in again.")
	        	.setPositiveButton("Yes",this).setNegativeButton("No", new DismissDialogListener()).show();
	        }



			@Override
			public void onClick(DialogInterface dialog, int which) {
				Utility.logEvent(activity, "Passcode", "Reset", "SingPass");
		        // The saved passcode is cleared and the user logged out before the stored ids are
		        // blanked and login restarts. The keys "RegId" and "PateintId" are used exactly as
		        // written.
		        Utility.savePasscode(activity, "");
		        Utility.setLoggedOut(activity, true);
		        // AppPreferences.instance is created on demand before every use.
		        if(AppPreferences.instance==null)
					AppPreferences.instance=new AppPreferences();
		        AppPreferences.instance.putString(activity,
						"RegId","");
		        if(AppPreferences.instance==null)
					AppPreferences.instance=new AppPreferences();
		        AppPreferences.instance.putString(activity,
						"PateintId","");
		         
		    	LoginManager.INSTANCE.startLogin(activity, false);
			}
		}
		
		resetPasscodeButton.setOnClickListener(new ResetPasscodeListener(activity));
		cancelPasscodeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mainIntent = new Intent(activity, HHDashboardActivity.class);
				// CLEAR_TOP with SINGLE_TOP removes the screens above an existing MainActivity and
				// reuses that instance.
				mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				activity.startActivity(mainIntent);
				activity.finish();
			}
		});				
        
        agreeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Utility.showProgress(ConsentActivity.this);
	   	        Disposable disposable;	   	              
				// The request runs on the io scheduler and its results arrive on the main thread.
				// The disposable is kept so onDestroy can drop a pending result.
				disposable = consentSource.submitConsent()
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new ConsentSuccessHandler(this), new ConsentErrorHandler(this));
				disposables.add(disposable);				
		   }
		});		
        
        cancelButton.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
		   		Utility.logEvent(activity, "Consent", "Disagree", "SingPass");	        			        
		        Intent intent=activity.getIntent();			        
		        // Reports refusal on the launching intent with RESULT_CANCELED.
		        intent.putExtra("Agree", false);
		        activity.setResult(RESULT_CANCELED,intent);			    				    		        	
				activity.finish();	
		   }
		});        
        
        passcodeField.setOnKeyListener(new View.OnKeyListener() {			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only Enter key-down is handled and consumed. Every other key returns false so
				// the field processes it normally.
				if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
					   (keyCode == KeyEvent.KEYCODE_ENTER))
				  {
				    try {
						String enteredPasscode = activity.passcodeField.getText().toString();

						// The encryption key is created and stored on first use, before either
						// encrypt call below.
						if (AppPreferences.instance == null)
							AppPreferences.instance = new AppPreferences();
						if (AppPreferences.instance.getEncryptionKey(activity).equals("")) {
							String encryptionKey=Utility.generateKey();
							if (AppPreferences.instance == null)
								AppPreferences.instance = new AppPreferences();
							AppPreferences.instance.setEncryptionKey(activity, encryptionKey);						
						}
						
						String encryptedPasscode=Utility.encrypt(enteredPasscode,activity);
						
						String actualPasscode=Utility.encrypt(Utility.getSavedPasscode(activity),activity);
						
						// Skipped when the encrypted saved value is empty. On a match the
						// encrypted form is passed to Utility.updatePasscode.
						if(!actualPasscode.equals("")&&encryptedPasscode.equals(actualPasscode))
							Utility.updatePasscode(activity, encryptedPasscode);
						
						// Anything other than exactly four characters is rejected with a message.
						if(enteredPasscode.length()==4){
							// Three modes: unlock an existing passcode, confirm a second entry, or
							// take the first entry of a new passcode.
							if(enterPasscodeMode)
							{
								// Unlock compares the encrypted entry with Utility.getPasscode.
								if(Utility.getPasscode(activity).equals(encryptedPasscode)){
									Utility.setLocked(
						            		  activity.getApplicationContext(), false);
									InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
									imm.hideSoftInputFromWindow(activity.passcodeField.getWindowToken(), 0);	
									activity.finish();
								}
								else{
									activity.passcodeAttempts--;
									if(activity.passcodeAttempts>0){
										if(activity.passcodeAttempts==1)
											Utility.showAlert(activity, "", "You will be logged out of SingPass if passcode is incorrect this time.", true);
										else
											Utility.showMessage(activity, "", "In-correct passcode. Attempts left:"+activity.passcodeAttempts);
										activity.passcodeField.setText("");
									}
									else{
										 // Attempts are used up, so the saved passcode is cleared,
										 // the screen unlocked, the ids blanked and the user
										 // logged out and sent back to MainActivity.
										 Utility.savePasscode(activity.getApplicationContext(), "");
										 Utility.setLocked(activity.getApplicationContext(), false);
										 
										 if(AppPreferences.instance==null)
												AppPreferences.instance=new AppPreferences();
									      AppPreferences.instance.putString(activity,
									    		  "RegId","");
									     if(AppPreferences.instance==null)
												AppPreferences.instance=new AppPreferences();
									      AppPreferences.instance.putString(activity,
									    		  "PateintId","");							     
									      Utility.showMessage(activity, "", "You are logged out of SingPass.");
									      Utility.setLoggedOut(activity, true);							     
									      Intent mainIntent = new Intent(activity, HHDashboardActivity.class);
												mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
												activity.startActivity(mainIntent);
												activity.finish();
									}
								}
									
							}
							else if(activity.confirmingPasscode)
							{
								 // The plain first entry is compared with the plain second entry.
								 // On a match that plain text is saved and RESULT_OK is returned
								 // with "Agree" set to true.
								 if(activity.firstPasscode.equals(activity.passcodeField.getText().toString()))
								 {
									 InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
									 imm.hideSoftInputFromWindow(activity.passcodeField.getWindowToken(), 0);					
									 
									 Utility.savePasscode(activity, activity.passcodeField.getText().toString());
									 Utility.setLocked(
							           		  activity.getApplicationContext(), false);
									 
								     Intent intent=activity.getIntent();
								     intent.putExtra("Agree", true);
								     activity.setResult(RESULT_OK,intent);
								     
								     activity.finish();
								 }
								 else
								 {
									 Utility.setActionBarTitle(activity.actionBar, "SET PASSCODE");
						        	 Utility.showAlert(activity, "", "Passcodes did not match. Try again.", true);
						        	 activity.messageView.setText("Please set the passcode to protect your SingPass session");
						        	 activity.passcodeField.setText("");
									 // A mismatch resets to first-entry mode and does not lock
									 // anything out.
									 activity.confirmingPasscode=false;
								 }
							}
							else{
						        Utility.setActionBarTitle(activity.actionBar, "CONFIRM PASSCODE");			        			        
					        	// The first entry is kept in firstPasscode and the field cleared,
					        	// so the next four characters are read as the confirmation.
					        	activity.firstPasscode=activity.passcodeField.getText().toString();
					        	activity.messageView.setText("Please re-enter the passcode to confirm");
					        	activity.passcodeField.setText("");
					        	activity.confirmingPasscode=true;
					        	activity.passcodeField.requestFocus();
					        	activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
					        }			    			        			      
				        }else{ 
				        	Utility.showMessage(activity, "", "Passcode should be 4 digit long.");        	
				        } 
					} catch (Exception e) {
						e.getMessage();
						Utility.handleError();
					}			
					return true;
				  }
				return false;
			}
		});        
        
        passcodeField.addTextChangedListener(new TextWatcher() {			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			public void afterTextChanged(Editable s) {
				// Runs the same steps as the Enter handler as soon as the field holds four
				// characters, so any change must be made in both places. The setText("") calls
				// below re-enter this watcher with length 0, which does nothing.
				if(activity.passcodeField.length()==4){
					 try {
							String enteredPasscode = activity.passcodeField.getText().toString();

							if (AppPreferences.instance == null)
								AppPreferences.instance = new AppPreferences();
							if (AppPreferences.instance.getEncryptionKey(activity).equals("")) {
								String encryptionKey=Utility.generateKey();
								if (AppPreferences.instance == null)
									AppPreferences.instance = new AppPreferences();
								AppPreferences.instance.setEncryptionKey(activity, encryptionKey);						
							}
							
							String encryptedPasscode=Utility.encrypt(enteredPasscode,activity);
							
							String actualPasscode=Utility.encrypt(Utility.getSavedPasscode(activity),activity);
							
							if(!actualPasscode.equals("")&&encryptedPasscode.equals(actualPasscode))
								Utility.updatePasscode(activity, encryptedPasscode);
							
							if(enteredPasscode.length()==4){
								if(enterPasscodeMode)
								{
									if(Utility.getPasscode(activity).equals(encryptedPasscode)){
										Utility.setLocked(
							            		  activity.getApplicationContext(), false);
										InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
										imm.hideSoftInputFromWindow(activity.passcodeField.getWindowToken(), 0);	
										activity.finish();
									}
									else{
										activity.passcodeAttempts--;
										if(activity.passcodeAttempts>0){
											if(activity.passcodeAttempts==1)
												Utility.showAlert(activity, "", "You will be logged out of SingPass if passcode is incorrect this time.", true);
											else
												Utility.showMessage(activity, "", "In-correct passcode. Attempts left:"+activity.passcodeAttempts);
											activity.passcodeField.setText("");
										}
										else{
											 Utility.savePasscode(activity.getApplicationContext(), "");
											 Utility.setLocked(activity.getApplicationContext(), false);
											 
											 if(AppPreferences.instance==null)
													AppPreferences.instance=new AppPreferences();
										      AppPreferences.instance.putString(activity,
										    		  "RegId","");
										     if(AppPreferences.instance==null)
													AppPreferences.instance=new AppPreferences();
										      AppPreferences.instance.putString(activity,
										    		  "PateintId","");							     
										      Utility.showMessage(activity, "", "You are logged out of SingPass.");
										      Utility.setLoggedOut(activity, true);			
										      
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
										 
										 Utility.savePasscode(activity, activity.passcodeField.getText().toString());
										 Utility.setLocked(
								           		  activity.getApplicationContext(), false);
										 
									     Intent intent=activity.getIntent();
									     intent.putExtra("Agree", true);
									     activity.setResult(RESULT_OK,intent);
									     
									     activity.finish();
									 }
									 else
									 {
										 Utility.setActionBarTitle(activity.actionBar, "SET PASSCODE");
							        	 Utility.showAlert(activity, "", "Passcodes did not match. Try again.", true);
							        	 activity.messageView.setText("Please set the passcode to protect your SingPass session");
							        	 activity.passcodeField.setText("");
										 activity.confirmingPasscode=false;
									 }
								}
								else{
							        Utility.setActionBarTitle(activity.actionBar, "CONFIRM PASSCODE");			        			        
						        	activity.firstPasscode=activity.passcodeField.getText().toString();
						        	activity.messageView.setText("Please re-enter the passcode to confirm");
						        	activity.passcodeField.setText("");
						        	activity.confirmingPasscode=true;
						        	activity.passcodeField.requestFocus();
						        	activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
						        }			    			        			      
					        }else{ 
					        	Utility.showMessage(activity, "", "Passcode should be 4 digit long.");        	
					        } 
						} catch (Exception e) {
							e.getMessage();
							Utility.handleError();
						}	
				}
			}
		});        
			
		if(getIntent().getExtras()!=null&&getIntent().getExtras().getBoolean("ShowPasscode", false))
		{	
			Utility.logScreen(this, "Passcode");
			
			// Only enter mode shows controlsLayout. Set mode runs only when no passcode is saved;
			// otherwise the screen closes at once.
			if(getIntent().getExtras().getBoolean("EnterPasscode", false)){
	        	enterPasscodeMode=true;
	        	messageView.setText("Please enter the passcode to unlock your SingPass session");
	        	showState("ENTER PASSCODE");
	        	controlsLayout.setVisibility(View.VISIBLE);
	        }
	        else{
	        	if(Utility.getPasscode(this.getApplicationContext()).equals("")){
	        		showState("SET PASSCODE");
	        	}
	        	else{
	        		finish();
	        	}
	        }
		}
		else{
			Utility.cacheContent((Context)this, "",
					"mobile-consent");
			Utility.showProgress(
					this);
			ConsentHandler consentHandler=new ConsentHandler(this);
			// THREAD_POOL_EXECUTOR lets this fetch run alongside other AsyncTasks instead of
			// queueing on the serial default executor.
			consentTask.new FetchTask(consentHandler)
					.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "mobile-consent");
			
			Utility.logScreen(this, "Consent");		
		}				
	}
	
	/**
	 * Back is ignored, so the screen can only be left through its buttons or the finish broadcast.
	 */
	@Override
	public void onBackPressed() {
	}
	
	@Override
	public void onDestroy() {			
		unregisterReceiver(finishReceiver);
		// Drops a pending consent submission so its handlers do not run after the screen is gone.
		disposables.clear();
        super.onDestroy();         
    }
	
	/**
	 * Switches to the passcode layout, hides the consent layout, focuses the field and asks for
	 * the soft keyboard.
	 */
	private void showState(String actionBarMessage){
    	try {
    		Utility.setActionBarTitle(actionBar,actionBarMessage);	      	
    		passcodeLayout.setVisibility(View.VISIBLE);
    		consentLayout.setVisibility(View.GONE);
    		passcodeField.requestFocus();
    		Window window = this.getWindow();
    		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		} catch (Exception e) {
			e.getMessage();
			Utility.handleError();
		}
    }
	
	@Override
	public void onActivityResult(int requestCode, int resultCode,Intent intent) {
		
		switch (requestCode) {
		// Result 1001 always returns to MainActivity and closes this screen.
		case 1001:
			Intent mainIntent = new Intent(this, HHDashboardActivity.class);
			mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			this.startActivity(mainIntent);
			this.finish();			
			break;
		default:			
			super.onActivityResult(requestCode, resultCode, intent);
		}
	}
}
