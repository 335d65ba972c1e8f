package o;

/** MwrIntentFulFiller under the name MwrFragment's first-commit code uses for itself. */
public interface MwrHost extends MwrIntentFulFiller {
}
