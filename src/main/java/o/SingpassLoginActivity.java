/*
 * Hosts a login fragment that receives the launch intent's extras. On back press it sends a local
 * cancel broadcast and sets a cancelled result before closing. onNewIntent records whether the
 * activity was brought forward by a reorder, and finish uses that flag to move its task to the
 * front when the activity is not the task root.
 */
package o;

import app.BaseActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Hosts the Singpass login fragment.
 */
@Deprecated
public class SingpassLoginActivity extends BaseActivity {

	private boolean shouldMoveTaskToFront;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewWithNav(sg.gov.jallelin.healthhub.R.layout.activity_login, false);

		// enable action bar
		UiUtils.setupActionBar(this, getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_login, "SINGPASS LOGIN");

		findViewById(sg.gov.jallelin.healthhub.R.id.frameLayout_login);

		SingPassLoginFragment fragment = new SingPassLoginFragment();
		Bundle inBundle = getIntent().getExtras();
		// getExtras returns null when the intent carries no extras, and that null is passed to the
		// fragment unchanged.
		fragment.RatingCompat(inBundle);
		getSupportFragmentManager().beginTransaction().replace(sg.gov.jallelin.healthhub.R.id.frameLayout_login, fragment).commit();
	}

	@Override
	public void onBackPressed() {
		Intent cancelIntent = new Intent();
		cancelIntent.setAction("sg.gov.jallelin.healthhub.SINGPASS_CANCEL");
		LocalBroadcastManager.getInstance(this).sendBroadcast(cancelIntent);
		setResult(Activity.RESULT_CANCELED);
		super.onBackPressed();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Any set reorder bit makes the result positive; the flag is only ever set to true, so it
		// stays set for every later finish.
		if ((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) > 0) {
			this.shouldMoveTaskToFront = true;
		}
	}

	@Override
	public void finish() {
		super.finish();
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
			if (!this.isTaskRoot() && shouldMoveTaskToFront) {
				final ActivityManager am = (ActivityManager) this
						.getSystemService(Context.ACTIVITY_SERVICE);
				am.moveTaskToFront(this.getTaskId(),
						ActivityManager.MOVE_TASK_NO_USER_ACTION);
			}
		}
	}
}
