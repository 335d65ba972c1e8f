/*
 * Single-method contract whose implementers act when refresh() is called.
 */
package o;

public interface Refreshable
{
	public void refresh();
}
