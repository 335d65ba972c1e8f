package app;

/** A reply of AccountApi.fetchAccountHistory: an account's history over the given hours, with the reply's status, code and message. */
public class AccountHistory extends o.BaseResponse {
}
