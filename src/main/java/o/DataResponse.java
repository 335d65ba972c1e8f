package o;

import sg.gov.jallelin.healthhub.personalhealth.models.HHSharedResults;

/**
 * A page of a HomeActivity list, with the status, code and message every reply carries: its rows
 * are the payload's result list (ListResultHandler appends them).
 */
public class DataResponse extends ApiResult {
    public HHSharedResults payload;
}
