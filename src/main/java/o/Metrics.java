package o;

/**
 * What ServiceClient.getMetrics returns from the remote service.
 */
public interface Metrics {
}
