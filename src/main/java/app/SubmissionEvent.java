package app;

import o.ApiResult;

/**
 * The server's reply to a form submission: only the status, code and message every result
 * carries. Its handlers show the message and, on a return-home status, go back to the dashboard.
 */
public class SubmissionEvent extends ApiResult {
}
