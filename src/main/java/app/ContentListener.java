/*
 * Callback with three events: a content string, cancellation and completion.
 */
package app;

public interface ContentListener
{
    void onContent(String content);

    void onCancel();

    void onDone();
}
