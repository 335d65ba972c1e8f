package o;

/**
 * An appointment a web page asks to put in the calendar: its date text, title and location.
 */
public final class Appointment {
    public String date;
    public String title;
    public String location;
}
