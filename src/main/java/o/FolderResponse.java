package o;

/**
 * The web API reply that carries one folder of the records list (FolderResponseCallback opens it,
 * FolderResponseConsumer routes it by status).
 */
public class FolderResponse extends ApiResponse {
    public Folder folder;
}
