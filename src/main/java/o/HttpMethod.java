/*
 * Names three HTTP request methods as typed constants.
 */
package o;

public enum HttpMethod {
  GET, POST, DELETE
}
