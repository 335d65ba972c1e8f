package o;

/**
 * Holder for two client-typed fields, both public and null until assigned.
 */
public final class AuthClientException {
    public AmazonClientException<SQLiteUtils.AnyClient, ?> amazonClientException;
    public AbortedException<SQLiteUtils.AnyClient, ?> abortedException;
}
