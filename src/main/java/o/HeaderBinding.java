package o;

/**
 * The binding of the header included in the top drawer layout that DrawerLayoutBinding holds.
 */
public interface HeaderBinding {
}
