/*
 * Hosts the medication screen. It marks the medication tab in the bottom navigation and reads the
 * launching intent's extras. When those extras ask for it, it places a DailyScheduleFragment into
 * the navigator frame, passing the same extras on as its arguments. Any exception during setup
 * goes to Utils.reportError instead of ending the activity.
 */
package app;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import sg.gov.jallelin.healthhub.R;
import o.Utils;

public class MedicationHomeActivity extends BaseActivity {

	private Bundle extras;
	private String type;
	private boolean isMyHealth;
	private boolean firstTimers;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_medication_home);
		bottomNavigation.setActiveItemId(R.id.bottom_nav_item_medication);

		try {
			Utils.applyActionBarIcon(this, this.getActionBar(), R.drawable.actionbar_familyhealth);

			extras = getIntent().getExtras();

			if (extras != null) {
				type = extras.getString("Type");
				isMyHealth = extras.getBoolean("is_my_health");
				firstTimers = extras.getBoolean("FirstTimers");

				Fragment fragment = null;

				// A "Due Medications" type never gets a fragment; otherwise "Daily Schedule" or a
				// true is_my_health flag picks the daily schedule. A missing Type gives a null
				// here, which throws and lands in the catch below.
				if (!type.equalsIgnoreCase("Due Medications")
						&& (type.equalsIgnoreCase("Daily Schedule") || isMyHealth)) {
					fragment = new DailyScheduleFragment();
				}

				if (fragment != null) {
					fragment.setArguments(extras);
					FragmentManager fragmentManager = getSupportFragmentManager();
					FragmentTransaction fragmentSwapper = fragmentManager.beginTransaction();

					fragmentSwapper.replace(R.id.framelayout_pml_navigator, fragment).commit();
				}
			}
		} catch (Exception ex) {
			ex.getMessage();
			Utils.reportError();
		}
	}

	@Override
	public void onBackPressed() {
		// Only launches that passed FirstTimers report RESULT_CANCELED back before closing.
		if (firstTimers) {
			setResult(RESULT_CANCELED);
		}
		finish();
	}
}
