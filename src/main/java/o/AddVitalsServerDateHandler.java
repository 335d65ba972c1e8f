/*
 * Success handler for the server date-time reply. It picks the vitals form that matches the held
 * RouteDatabase's recordType and stores the server date in that RouteDatabase's extras bundle. For
 * a BMI update it also adds the current height and weight to the bundle. It then swaps the chosen
 * form into the add-vitals container, using the same bundle as the form's arguments.
 */
package o;

import androidx.fragment.app.Fragment;

public final class AddVitalsServerDateHandler implements ResponseHandler {
    private RouteDatabase read;

    public AddVitalsServerDateHandler(RouteDatabase routeDatabase) {
        this.read = routeDatabase;
    }

    @Override // o.ResponseHandler
    public final void apply(ParallelFilterTry pft) {
        sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.common.GetServerDateTimeResponse result = (sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.common.GetServerDateTimeResponse) pft;
        consumeNextRead();
        Fragment fragment = null;
        String date = result.getServerDateTime();
        // Matching ignores case, so "bp" and "Bp" both pick the blood pressure form; any other
        // type leaves fragment null.
        if (this.read.recordType.equalsIgnoreCase("BP")) {
            fragment = new BloodPressureFragment();
        } else if (this.read.recordType.equalsIgnoreCase("BG")) {
            fragment = new BloodGlucoseFragment();
        } else if (this.read.recordType.equalsIgnoreCase("BMI")) {
            fragment = new BmiFormFragment();
        }
        // Date is stored even when no form was chosen, because extras belongs to RouteDatabase and
        // not to the new fragment.
        this.read.extras.putString("Date", date);
        // On a BMI update the bottom navigation also switches to the vhb item, and height, weight
        // and the flag itself go into the bundle next to Date.
        if (this.read.bmiUpdate) {
            this.read.bottomNavigation.setActiveItemId(sg.gov.jallelin.healthhub.R.id.bottom_nav_item_vhb);
            this.read.extras.putString("CurrentHeight", this.read.height);
            this.read.extras.putString("CurrentWeight", this.read.weight);
            this.read.extras.putBoolean("bmiUpdate", this.read.bmiUpdate);
        }
        // With an unknown recordType nothing is committed, so the container keeps whatever it
        // showed before.
        if (fragment != null) {
            fragment.setArguments(this.read.extras);
            this.read.getSupportFragmentManager().beginTransaction().replace(sg.gov.jallelin.healthhub.R.id.framelayout_add_vitals_container, fragment).commit();
        }
    }

    private static void consumeNextRead() {
        GeneralUtils.read();
    }
}
