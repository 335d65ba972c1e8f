/*
 * Rx Function that turns each VitalsQuery into a repository fetch for a VitalsScreen. It combines
 * the query's first and second values with the title and mode fixed at construction and the
 * screen's pageSize.
 */
package o;

public final class VitalsMapper implements io.reactivex.functions.Function {
    private int mode;
    private VitalsScreen screen;
    private String title;

    @Override
    public final Object apply(Object obj) {
        VitalsScreen vitalsScreen = screen;
        String currentTitle = title;
        int currentMode = mode;
        VitalsQuery signalSubscriber = (VitalsQuery) obj;
        // pageSize is read on every apply, so a changed page size applies to later queries.
        return vitalsScreen.repository.fetch(signalSubscriber.first, signalSubscriber.second, currentTitle, vitalsScreen.pageSize, currentMode);
    }

    public VitalsMapper(VitalsScreen vitalsScreen, String title, int mode) {
        screen = vitalsScreen;
        this.title = title;
        this.mode = mode;
    }
}
