package o;

/**
 * The result a HandlerResultCallback is handed (written for that callback; it reads no members).
 */
public interface HandlerResult {
}
