package o;

/** A profile reply's status, code and message. */
public class ProfileResult extends BaseResponse {
}
