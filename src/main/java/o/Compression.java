/*
 * Maps a type string to a compression choice: only a case-insensitive match of "GZIP" gives GZIP,
 * and anything else, including null, gives NONE.
 */
package o;

public enum Compression {
    NONE,
    GZIP;

    public static Compression parse(String type) {
        return GZIP.name().equalsIgnoreCase(type) ? GZIP : NONE;
    }
}
