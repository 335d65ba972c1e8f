package app;

/**
 * A web API reply whose subclasses carry the payload (ValueResult's value, LoginResult's user),
 * with the reply's status, code and message.
 */
public class Result extends o.BaseResponse {
}
