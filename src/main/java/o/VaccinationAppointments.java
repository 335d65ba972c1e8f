package o;

import java.util.List;

/**
 * The vaccination appointments screen's model: a section has a title, its appointment records and
 * the error state of loading them (the appointments binding shows the records, or the prompt box
 * when there are none, and hides both on an error).
 */
public final class VaccinationAppointments {

    public static final class Section {
        public String title;
        public List<Record> records;
        public ErrorState errorState;

        /** One appointment of a section, bound to an appointment record row. */
        public static final class Record {
        }
    }
}
