/*
 * Empty package-private class; it declares no fields or methods.
 */
package common;

class FlagBase {
}
