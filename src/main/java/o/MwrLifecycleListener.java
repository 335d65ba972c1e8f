package o;

/**
 * What the web app screen's lifecycle handler drives: the first load once the screen resumes,
 * then a refresh on each later resume.
 */
public interface MwrLifecycleListener {
    void loadPage();

    void refresh();
}
