/*
 * Returns null for any pair of strings, through one shared instance whose constructor is private.
 */
package o;

final class NoOpResolver implements StringResolver
{

    static final StringResolver INSTANCE = new NoOpResolver();

    private NoOpResolver()
    {
    }

    @Override
    public final String resolve(String first, String second)
    {
        return null;
    }
}
