package app;

/** A reply of AccountApi.read(int): the account's links, with the reply's status, code and message. */
public class AccountLinks extends o.BaseResponse {
}
