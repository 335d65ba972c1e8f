package app;

/** A reply of AccountApi.fetchAccountDetail: one account's details, with the reply's status, code and message. */
public class AccountDetail extends o.BaseResponse {
}
