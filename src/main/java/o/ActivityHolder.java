package o;

/**
 * A screen that loads its content again when a reply asks for it (ReloadResultCallback reloads
 * it before the reply's code and message are shown).
 */
public abstract class ActivityHolder extends app.BaseActivity {
    public abstract void reload();
}
