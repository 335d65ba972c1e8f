package o;

/**
 * Audio attributes across API levels; each level's wrapper (AudioAttributesWrapper) is an Impl.
 */
public final class AudioAttributesSupport {
    public interface Impl {
    }
}
