package o;

/** Told which folder of a FolderListAdapter was clicked. */
public interface OnFolderClickListener {
    void onFolderClick(Folder folder);
}
