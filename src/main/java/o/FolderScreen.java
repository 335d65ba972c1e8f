package o;

/**
 * The screen FolderResponseCallback reports to: told that a reply arrived, then asked to open the
 * folder it carries.
 */
public interface FolderScreen {
    void onResponseReceived();

    void openFolder(Folder folder);
}
