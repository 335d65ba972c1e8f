package app;

/** A reply of ProfileApi.read: one profile's details, with the reply's status, code and message. */
public class ProfileDetail extends o.BaseResponse {
}
