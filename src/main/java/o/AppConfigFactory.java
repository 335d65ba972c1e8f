/*
 * Supplies the process-wide AppConfig.current through the Producer interface and throws a
 * NullPointerException when it has not been set. The nested BinderConnection puts each IBinder
 * delivered by a bound service into a blocking queue, so a waiting thread can take it from there.
 */
package o;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;


public final class AppConfigFactory implements Producer<AppConfig> {
    @Override
    public final AppConfig get() {
        AppConfig config = AppConfig.current;
        if (config == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return config;
    }

    public static final class BinderConnection implements ServiceConnection {
        public static final AppConfigFactory INSTANCE = new AppConfigFactory();
        public boolean connected = false;
        public final BlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();

        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // add never blocks on this unbounded queue, so the callback returns at once.
            this.binders.add(iBinder);
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
        }
    }
}
