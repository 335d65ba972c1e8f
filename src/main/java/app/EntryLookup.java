/*
 * Lookup contract that reports readiness and returns a LookupResult for a given name.
 */
package app;

interface EntryLookup {
    boolean isReady();

    LookupResult find(String name);
}
