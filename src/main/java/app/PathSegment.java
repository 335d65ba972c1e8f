/*
 * Mutable holder of three public string fields that callers read and assign directly.
 */
package app;

public final class PathSegment {

    public String first;
    public String second;
    public String third;

    public PathSegment() {}
}
