package o;

import java.util.ArrayList;

import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAction;

/** One date header of the overdue list ("yyyy-MM-dd") with that day's pending actions. */
final class DateGroup {
    String date;
    ArrayList<HHPMLAction> actions;
}
