package o;

/**
 * The item a ButtonsBinding's layout is bound to (setItem, getItem).
 */
public interface ButtonsModel {
}
