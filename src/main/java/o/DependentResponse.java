package o;

import sg.gov.jallelin.healthhub.personalhealth.models.HHSharedResults;

/** A page of the user's dependents, with the status and message every reply carries. */
public class DependentResponse extends ApiResponse {
    public HHSharedResults result;
}
