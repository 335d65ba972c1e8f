package app;

import o.BaseResponse;

/**
 * The reply to a caregiver request: status, code and message ("S" success, "W" a warning shown to
 * the user before going on, anything else a failure).
 */
public class CaregiverRequestResponse extends BaseResponse {
}
