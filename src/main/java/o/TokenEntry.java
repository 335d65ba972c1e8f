package o;

/**
 * A stored auth token with its creation time and lifetime, both in seconds.
 */
public interface TokenEntry {
    String getToken();

    long getCreationTime();

    long getExpiresIn();
}
