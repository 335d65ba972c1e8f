/*
 * Clears the `write` value on the holder's provider each time `read()` runs. The LogFactory is
 * handed to the AndroidLog superclass.
 */
package o;

final class ApplicationDataCollector extends AndroidLog {
    private final UserContextDataProvider$InstanceHolder holder;

    ApplicationDataCollector(UserContextDataProvider$InstanceHolder userContextDataProvider$InstanceHolder, LogFactory logFactory) {
        super(logFactory);
        this.holder = userContextDataProvider$InstanceHolder;
    }

    @Override
    public final void read() {
        this.holder.provider.write.setValue(null);
    }
}
