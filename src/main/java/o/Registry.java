/*
 * Contract for adding and removing Entry objects and finding one by its Entry.Key.
 */
package o;

public interface Registry
{
	public void add(Entry entry);

	public Entry find(Entry.Key key);

	public void remove(Entry entry);

}
