package o;

/**
 * The first commit's outer class of the view model the binding AbstractViewModelBinding binds (getProvider.write);
 * only the nested type is used.
 */
public final class getProvider {
    private getProvider() {
    }

    /** The view model an AbstractViewModelBinding is given through setViewModel. */
    public interface write {
    }
}
