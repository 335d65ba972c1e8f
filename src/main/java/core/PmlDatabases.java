package core;

/**
 * Files of the PML store. Its ActiveAndroid configuration names no database, so the store is
 * ActiveAndroid's default file.
 */
final class PmlDatabases {
    static final String[] databaseNames = {"Application.db"};

    private PmlDatabases() {
    }
}
