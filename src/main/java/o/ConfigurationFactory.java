/*
 * Builds parts of an image loader setup: a fixed-size thread pool whose queue order follows the
 * chosen processing type, a disk cache placed under the app's cache directories, and a thread
 * factory that names threads per pool. As a Producer it returns a read-only view of the set it was
 * given.
 */
package o;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.assist.deque.LIFOLinkedBlockingDeque;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConfigurationFactory implements Producer {
    private Set values;

    public ConfigurationFactory() {
    }

    public ConfigurationFactory(Set set) {
        this.values = set;
    }

    @Override
    public final Object get() {
        // The view is not a copy, so later changes to the set passed to the constructor show
        // through it.
        return Collections.unmodifiableSet(this.values);
    }

    public static Executor newExecutor(int i, int i2, QueueProcessingType queueType) {
        // With LIFO the most recently queued task is taken first; any other type gives first-in,
        // first-out order.
        BlockingQueue queue = queueType == QueueProcessingType.LIFO ? new LIFOLinkedBlockingDeque() : new LinkedBlockingQueue();
        // Core and maximum size are both i, so the pool never grows past i threads and the zero
        // keep-alive does not apply to them; i2 becomes the priority of each thread.
        return new ThreadPoolExecutor(i, i, 0, TimeUnit.MILLISECONDS, queue, new NamedThreadFactory(i2, "uil-pool-"));
    }

    public static DiskCache newDiskCache(Context context, FileNameGenerator config, long j, int i) {
        File baseDir = StorageUtils.getCacheDirectory(context, false);
        File file = new File(baseDir, "uil-images");
        // fall back to the base directory when the image folder cannot be created
        if (!(file.exists() || file.mkdir())) {
            file = baseDir;
        }
        // The first directory is looked up with the external-storage preference on, and the folder
        // chosen above goes in as the second directory.
        return new UnlimitedDiskCache(StorageUtils.getCacheDirectory(context, true), file, config);
    }

    static final class NamedThreadFactory implements ThreadFactory {
        /**
         * Shared by every factory, so each new factory takes the next pool number; with the prefix
         * from newExecutor, the first factory yields uil-pool-1-thread-.
         */
        private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        private final ThreadGroup group;
        private final String namePrefix;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final int threadPriority;

        NamedThreadFactory(int i, String str) {
            this.threadPriority = i;
            this.group = Thread.currentThread().getThreadGroup();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(str);
            stringBuilder.append(POOL_NUMBER.getAndIncrement());
            stringBuilder.append("-thread-");
            this.namePrefix = stringBuilder.toString();
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            ThreadGroup threadGroup = this.group;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.namePrefix);
            stringBuilder.append(this.threadNumber.getAndIncrement());
            // A stack size of zero leaves the platform default, and the name adds a per-factory
            // counter to the prefix, giving uil-pool-1-thread-3 for the third thread of the first
            // pool.
            Thread thread = new Thread(threadGroup, runnable, stringBuilder.toString(), 0);
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            thread.setPriority(this.threadPriority);
            return thread;
        }
    }
}
