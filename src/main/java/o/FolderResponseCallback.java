/*
 * Success handler for a folder request: it casts the generic response to FolderResponse, tells the
 * screen a response arrived, then opens the folder only if its updated date is non-null and
 * non-empty.
 */
package o;

public final class FolderResponseCallback
    implements ResponseHandler<ApiResponse>
{
    private FolderScreen activity;

    @Override
    public final void apply(ApiResponse response)
    {
        FolderScreen baseactivity = activity;
        FolderResponse folderResponse = (FolderResponse)response;
        baseactivity.onResponseReceived();
        Folder folder = folderResponse.folder;
        if (folder.updatedDate != null && !folder.updatedDate.equals(""))
        {
            baseactivity.openFolder(folder);
        }
    }

    public FolderResponseCallback(FolderScreen baseactivity)
    {
        activity = baseactivity;
    }
}
