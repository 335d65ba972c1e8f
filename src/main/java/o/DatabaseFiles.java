/*
 * Holds a fixed, shared array of SQLite database file names.
 */
package o;

public final class DatabaseFiles {
  public static final String[] NAMES = {
    "hh_secure_pml_uat.sqlite",
    "hh_secure_pml.sqlite",
    "hh_pml.sqlite",
  };
}
