/*
 * Creates threads through the JDK default thread factory, then names each one ScionFrontendApi;
 * the default factory still sets priority, daemon status and group.
 */
package app;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class FrontendThreadFactory implements ThreadFactory {
    private ThreadFactory threadFactory = Executors.defaultThreadFactory();

    FrontendThreadFactory(FrontendApi frontendApi) {
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread threadNewThread = this.threadFactory.newThread(r);
        threadNewThread.setName("ScionFrontendApi");
        return threadNewThread;
    }
}
