package app;

/** A reply of AccountApi.fetchAccount: the account at the selected position, with the reply's status, code and message. */
public class AccountResult extends o.BaseResponse {
}
