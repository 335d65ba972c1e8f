package app;

/**
 * A screen that re-authenticates before it navigates on (RedirectNavigateAction prepares the
 * navigation, then launches the sign-in flow for it).
 */
public abstract class RedirectFragment extends BaseFragment {
    public abstract void prepareNavigation();
}
