/*
 * Empty package-private final class with only a no-argument constructor.
 */
package o;

final class Base64 {
    Base64() {
    }
}
