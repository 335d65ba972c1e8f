package app;

/** A reply of AccountApi.write(int): the account's settings, with the reply's status, code and message. */
public class AccountSettings extends o.BaseResponse {
}
