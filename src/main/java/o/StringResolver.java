package o;

/**
 * Resolves a string from two keys; may return null (NoOpResolver always does).
 */
interface StringResolver {
    String resolve(String first, String second);
}
