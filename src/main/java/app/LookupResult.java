package app;

/**
 * The result EntryLookup.find returns for a name. Its one caller uses no members of it.
 */
interface LookupResult {
}
