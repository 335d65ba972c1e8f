/*
 * Lists three event priority levels; DEFAULT is declared first, so its ordinal is zero.
 */
package app;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
