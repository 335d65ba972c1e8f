package o;

import io.reactivex.subjects.PublishSubject;

/**
 * Models of the VHB landing's screening section.
 */
public final class ScreeningLanding {

    /**
     * The screening eligibility header: its text, whether the card shows, and the taps on it.
     */
    public static final class EligibilityHeader {
        public String text;
        public boolean visible;
        public final PublishSubject<Object> clicks = PublishSubject.create();
    }
}
