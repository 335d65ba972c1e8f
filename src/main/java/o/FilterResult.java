package o;

/**
 * Reply that FilterErrorCodeHandler handles: only the status part (code and message) is read.
 */
public class FilterResult extends ParallelFilterTry {
}
