/*
 * Screen that either unlocks a session with a four-digit passcode or sets a new passcode through
 * an enter-then-confirm step. The EnterPasscode extra selects unlock mode. Without that extra, the
 * set prompt appears only when no passcode is stored, and otherwise the screen finishes at once.
 * Typing the fourth digit calls verifyPasscode, which checks an encoded form of the entry against
 * the stored passcode and counts wrong tries in a static counter, logging the user out when they
 * run out. A broadcast with the finish action closes the screen, and its receiver lives from
 * onCreate to onDestroy.
 */
package o;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import sg.gov.jallelin.healthhub.R;

public class PasscodeActivity extends app.BaseActivity {
  private ActionBar actionBar;

  private View layoutControls;
  private TextView messageView;
  EditText passcodeField;
  private Button resetButton;
  private Button cancelButton;

  /**
   * True after the first entry in set mode, when the next four digits must match savedPasscode.
   */
  private boolean confirming = false;
  /**
   * Wrong entries allowed in unlock mode before the passcode is cleared and the user is logged
   * out. The count is kept across instances of this screen and restarts at 3 after a successful
   * unlock or when a new passcode is set.
   */
  private static int attemptsLeft = 3;
  /**
   * The first entry in set mode, kept so the confirming entry can be compared with it.
   */
  private String savedPasscode;
  /**
   * Set only in onCreate from the EnterPasscode extra; it chooses between the unlock branch and
   * the set/confirm branch of verifyPasscode.
   */
  private boolean unlockMode = false;
  private BroadcastReceiver finishReceiver;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentViewWithNav(R.layout.activity_passcode, false);
    actionBar = getActionBar();
    AppUtils.setupActionBar(this, actionBar, R.drawable.actionbar_login, "CONSENT");
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

    IntentFilter filter = new IntentFilter();
    filter.addAction("sg.gov.jallelin.healthhub.ACTION_FINISH_ACTIVITY");
    PasscodeActivity activity = this;

    // Any broadcast with this action finishes the screen, so it can be closed from elsewhere by
    // sending that action.
    finishReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        activity.finish();
      }
    };
    // Registered before the early-finish branch below, so the unregister call in onDestroy has a
    // receiver to remove even when the screen finishes straight away.
    registerReceiver(finishReceiver, filter);

    layoutControls = findViewById(R.id.layout_controls);

    messageView = (TextView) findViewById(R.id.textView_message);
    messageView.setTypeface(AppHelper.getTextTypeface());

    passcodeField = (EditText) findViewById(R.id.editText_passcode);
    passcodeField.setTypeface(AppHelper.getTextTypeface());

    resetButton = (Button) findViewById(R.id.button_resetPasscode);
    resetButton.setTypeface(AppHelper.getButtonTypeface());

    cancelButton = (Button) findViewById(R.id.button_cancelPasscode);
    cancelButton.setTypeface(AppHelper.getButtonTypeface());
    resetButton.setOnClickListener(view -> new AlertDialog.Builder(this)
            .setTitle("Reset Passcode")
            .setMessage("Are you sure you want to reset the passcode?\nYou will need to log in again.")
            .setPositiveButton("Yes", new ResetPasscodeListener(this))
            .setNegativeButton("No", DismissOnClickListener.INSTANCE)
            .show());

    cancelButton.setOnClickListener(view -> finishWithMessage(null));

    passcodeField.setOnKeyListener(new PasscodeKeyListener(this));

    // Check the passcode as soon as four digits have been typed
    passcodeField.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        // verifyPasscode empties the field for a retry or for the confirm step; that change leaves
        // length 0, so it does not call verifyPasscode again.
        if (activity.passcodeField.length() == 4) {
          activity.verifyPasscode();
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    });

    AppUtils.trackScreen(this, "Passcode");

    // Only unlock mode makes layoutControls visible; set mode leaves its visibility as the layout
    // defines it.
    if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("EnterPasscode", false)) {
      unlockMode = true;
      messageView.setText("Please enter the passcode to unlock your SingPass session");
      showPrompt("ENTER PASSCODE");
      layoutControls.setVisibility(View.VISIBLE);
    } else {
      String passcode = AppUtils.getPasscode(getApplicationContext());
      // An empty stored passcode means none is set, so the wrong-entry counter restarts at 3
      // before the set prompt appears.
      if (passcode.equals("")) {
        attemptsLeft = 3;
        showPrompt("SET PASSCODE");
      } else {
        // A passcode exists and no unlock was requested, so the screen finishes at once, sending
        // RESULT_OK back only when a caller waits for a result.
        if (getCallingActivity() != null) {
          setResult(RESULT_OK);
        }
        finish();
      }
    }

  }

  static void dismissDialog(DialogInterface dialog) {
    dialog.dismiss();
  }

  /**
   * Back does nothing, so it cannot be used to skip the passcode prompt.
   */
  @Override
  public void onBackPressed() {
    // Do nothing
  }

  /**
   * With a caller waiting for a result, returns RESULT_CANCELED and puts the message in the
   * Message extra. Otherwise a non-null message is shown and its callback goes home, and a null
   * message opens HHDashboardActivity at once. Every path finishes.
   */
  private void finishWithMessage(String message) {

    if (getCallingActivity() != null) {
      Intent i = getIntent();
      i.putExtra("Message", message);
      setResult(RESULT_CANCELED, i);
    } else {

      if (message != null) {
        PasscodeActivity head = this;

        // finish() below runs as soon as this call returns; the handler's move to the dashboard
        // happens later, when the message is acknowledged.
        AppUtils.showMessageWithCallback(this, (String) "", message, true, (Handler) (new Handler() {

          @Override
          public void handleMessage(Message msg) {
            goToHome(head);
          }
        }));

      } else {
        Intent i = new Intent(PasscodeActivity.this,
                HHDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
      }

    }

    finish();
  }

  /**
   * Called by the text watcher once four characters are present. It makes sure a salt exists,
   * encodes the entry, migrates a matching passcode held by common.AppUtils, and then routes by
   * mode. Any exception is reported and swallowed, so state changed before the failure stays
   * changed.
   */
  final void verifyPasscode() {
    try {
    String passcode = passcodeField.getText().toString();

    if (AccountStore.instance == null) {
      AccountStore.instance = new AccountStore();
    }
    // The value read here is the salt; a missing or empty one is replaced with a newly generated
    // login id before the entry is encoded.
    String userId = AccountStore.instance.getSalt(this);
    if (userId == null || userId.equals("")) {
      String logInID = AppUtils.generateLoginId();
      if (AccountStore.instance == null) {
        AccountStore.instance = new AccountStore();
      }
      AccountStore.instance.setSalt(this, logInID);
    }

    String encodedPasscode = AppUtils.encode(passcode, this);

    // The passcode held by common.AppUtils is hashed the same way; migratePasscode runs only when
    // that hash is non-empty and equals the encoded entry.
    String lastPwd = common.AppUtils.hashPasscode(common.AppUtils.getStoredPasscode(this), this);
    if (!lastPwd.equals("")  && encodedPasscode.equals(lastPwd)) {
      AppUtils.migratePasscode(this, encodedPasscode);
    }

    if (passcode.length() == 4) {
      if (unlockMode) {
        if (AppUtils.getPasscode(this).equals(encodedPasscode)) {
          AppUtils.clearLocked();
          attemptsLeft = 3;

          InputMethodManager imm = (InputMethodManager) getSystemService(
                  INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(passcodeField.getWindowToken(), 0);

          if (getCallingActivity() != null) {
            setResult(RESULT_OK);
          }
          finish();
        } else {
          // Worked example from 3: a first wrong entry leaves 2 and shows the attempts message, a
          // second leaves 1 and shows the logout warning, and a third reaches 0 and takes the
          // logout branch.
          attemptsLeft--;
          if (attemptsLeft > 0) {
            if (attemptsLeft == 1) {
              AppUtils.showAlert(this, "", "You will be logged out of SingPass if passcode is incorrect this time.", true);
            } else {
              AppUtils.showMessage(this, "", "In-correct passcode. Attempts left:" + attemptsLeft);
            }

            passcodeField.setText("");
          } else {
            // Lockout clears the stored passcode and both stored identifiers and resets the
            // session. It then leaves through finishWithMessage with the logout text.
            AppUtils.setPasscode(getApplicationContext(), "");
            AppUtils.clearLocked();

            if (AccountStore.instance == null) {
              AccountStore.instance = new AccountStore();
            }
            AccountStore.instance.put(this, "RegId", "");
            if (AccountStore.instance == null) {
              AccountStore.instance = new AccountStore();
            }
            AccountStore.instance.put(this, "PateintId", "");

            AppUtils.resetSession(this, true);

            finishWithMessage("You are logged out of SingPass.");
          }
        }
      } else {
        if (confirming) {
          // On a mismatch the whole set flow restarts, so the first entry must be typed again as
          // well as the confirmation.
          if (!savedPasscode.equals(passcodeField.getText().toString())) {
            AppUtils.setActionBarTitle(actionBar, "SET PASSCODE");
            AppUtils.showAlert(this, "", "Passcodes did not match. Try again.", true);

            messageView.setText("Please set the passcode to protect your SingPass session");
            passcodeField.setText("");
            confirming = false;
          } else {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(passcodeField.getWindowToken(), 0);

            // Saves the confirmed entry and finishes, sending RESULT_OK back to a waiting caller.
            AppUtils.setPasscode(this, passcodeField.getText().toString());
            AppUtils.clearLocked();

            if (getCallingActivity() != null) {
              setResult(RESULT_OK);
            }
            finish();

          }
        } else {
          // First entry in set mode: it is remembered and the field is cleared, so the watcher
          // waits for four new digits before comparing.
          AppUtils.setActionBarTitle(actionBar, "CONFIRM PASSCODE");
          savedPasscode = passcodeField.getText().toString();
          messageView.setText("Please re-enter the passcode to confirm");
          passcodeField.setText("");
          confirming = true;
          passcodeField.requestFocus();
          getWindow().setSoftInputMode(
                  WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
      }
    } else {
          AppUtils.showMessage(this, (String) "", (String) "Passcode should be 4 digit long.");
    }
    } catch (Exception ex) {
          ex.getMessage();
          AppUtils.reportError();
    }
  }

  @Override
  public void onDestroy() {
    unregisterReceiver(finishReceiver);
    super.onDestroy();
  }

  /**
   * Sets the title and raises the keyboard on the passcode field; errors are reported rather than
   * thrown, so onCreate carries on.
   */
  private void showPrompt(String title) {

    try {
      AppUtils.setActionBarTitle(actionBar, title);
      passcodeField.requestFocus();
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    } catch(Exception ex) {
          ex.getMessage();
          AppUtils.reportError();
    }
  }

  /**
   * CLEAR_TOP with SINGLE_TOP reuses an existing HHDashboardActivity and removes the screens above it.
   */
  static void goToHome(PasscodeActivity activity) {

    Intent intent = new Intent(activity,
            HHDashboardActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    activity.startActivity(intent);

  }
}
