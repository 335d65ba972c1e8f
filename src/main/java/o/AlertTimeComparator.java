/*
 * Orders HHPMLAlert objects by comparing their AlertTime strings as text, so zero-padded "HH:mm"
 * values sort from earliest to latest.
 */
package o;

import java.util.Comparator;

import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAlert;

final class AlertTimeComparator implements Comparator {
    @Override
    public final int compare(Object lhs, Object rhs) {
        HHPMLAlert lhsAlert = (HHPMLAlert) lhs;
        return lhsAlert.AlertTime.compareTo(((HHPMLAlert) rhs).AlertTime);
    }
}
