package o;

/**
 * The summary part of a health record reply: the record type it describes and whether records of
 * that type are available.
 */
public final class Summary {
    public String recordType;
    public boolean available;
}
