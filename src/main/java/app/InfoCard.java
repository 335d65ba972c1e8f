package app;

import io.reactivex.subjects.PublishSubject;

/**
 * The info card's model.
 */
public final class InfoCard {
    private InfoCard() {
    }

    /**
     * An info card: title, description and detail texts, an action view and a button (each shown
     * when its flag is set); taps on the action report the card's item, taps on the button an
     * event.
     */
    public static final class Model {
        public String title;
        public String description;
        public String detail;
        public boolean actionVisible;
        public boolean buttonVisible;
        public Object item;
        public final PublishSubject<Object> itemClicks = PublishSubject.create();
        public final PublishSubject<Object> buttonClicks = PublishSubject.create();
    }
}
