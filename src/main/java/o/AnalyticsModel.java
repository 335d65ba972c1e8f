package o;

/**
 * A model of analytics hit values (HitParams): implementers hold plain public fields that the
 * sender reads.
 */
public interface AnalyticsModel {
}
