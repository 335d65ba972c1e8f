package o;

/**
 * Holds the Java class it stands for.
 */
public interface ClassHolder {
    Class<?> getJavaClass();
}
