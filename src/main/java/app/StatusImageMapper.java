/*
 * Maps test result flags and numeric status codes to COVID test status drawable resource ids.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.jallelin.healthhub.R;
import o.Checks;

public final class StatusImageMapper {
    public static final StatusImageMapper INSTANCE = new StatusImageMapper();

    private StatusImageMapper() {}

    /**
     * Only Boolean.TRUE counts as true, so null acts as false: (null, TRUE) gives the white
     * negative icon and (TRUE, null) gives the red positive icon.
     */
    public static int imageForResult(Boolean isPositive, Boolean useWhiteIcon) {
        return Checks.areEqual((Object) useWhiteIcon, (Object) Boolean.TRUE)
                ? (!Checks.areEqual((Object) isPositive, (Object) Boolean.TRUE))
                ? R.drawable.covid_test_status_negative_white
                : R.drawable.covid_test_status_positive_white
                : Checks.areEqual((Object) isPositive, (Object) Boolean.TRUE)
                ? R.drawable.covid_test_status_positive_red
                : R.drawable.covid_test_status_negative_green;
    }

    /**
     * Maps 1 to positive red, 2 to negative green, 3 to invalid white and 4 to pending white; null
     * or any other code returns 0.
     */
    public static int imageForStatus(Integer status) {
        return (status == null || status.intValue() != 1)
                ? (status == null || status.intValue() != 2)
                ? (status == null || status.intValue() != 3)
                ? (status == null || status.intValue() != 4)
                ? 0
                : R.drawable.covid_test_status_pending_white
                : R.drawable.covid_test_status_invalid_white
                : R.drawable.covid_test_status_negative_green
                : R.drawable.covid_test_status_positive_red;
    }
}
