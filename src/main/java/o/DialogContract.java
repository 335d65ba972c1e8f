/*
 * Marker interface that adds no members to the BaseContract listener it extends.
 */
package o;

public interface DialogContract extends BaseContract.Listener {

}
