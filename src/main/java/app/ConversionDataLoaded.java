/*
 * Empty marker class with no fields or methods; carries no data.
 */
package app;

public final class ConversionDataLoaded {
}
