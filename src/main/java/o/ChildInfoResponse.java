package o;

/**
 * A web API response carrying one child's details; its photo arrives Base64-encoded in
 * childInfo.photoPath (OpenChildInfoAction saves it and puts the file's name there).
 */
public class ChildInfoResponse extends ApiResponse {
    public ChildInfo childInfo;
}
