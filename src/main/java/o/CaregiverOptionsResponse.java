package o;

import java.util.List;

import app.CaregiverOption;

/**
 * A web API response listing the record types a caregiver may be granted, as checklist options
 * (read); CaregiverOptionsLoadedHandler fills the form with them.
 */
public class CaregiverOptionsResponse extends ParallelFilterTry {
    public List<CaregiverOption> read;
}
