package app;

/** A reply of AccountApi.fetchSession/write (and getSession's plain value): the session, with the reply's status, code and message. */
public class SessionInfo extends o.BaseResponse {
}
