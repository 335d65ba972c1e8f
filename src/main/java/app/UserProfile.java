package app;

/**
 * The profile ProfilePresenter fills its view from: first and last name, and the birth date as
 * text (CommonUtils.parseDate reads it).
 */
public class UserProfile {
    public String firstName;
    public String lastName;
    public String birthDate;
}
