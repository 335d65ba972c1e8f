package app;

import sg.gov.jallelin.healthhub.personalhealth.models.HHSharedResults;

/**
 * A reply carrying one page of a shared result list (SharedResultsListPageHandler
 * appends its rows to the screen's list); with no rows, its message is shown.
 */
public class ResultListResponse extends o.ApiResponse {
    public HHSharedResults result;
}
