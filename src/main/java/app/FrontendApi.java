package app;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Front end of the measurement service: every call is an ApiTask run, one at a time, on the
 * "ScionFrontendApi" thread against the bound service.
 */
class FrontendApi {
    /** The measurement service's calls that the tasks make. */
    interface MeasurementService {
        void report(int code, String method, IObjectWrapper first, IObjectWrapper second,
                IObjectWrapper third) throws RemoteException;
    }

    final MeasurementService service;
    private final ExecutorService executor =
            Executors.newSingleThreadExecutor(new FrontendThreadFactory(this));

    FrontendApi(MeasurementService service) {
        this.service = service;
    }

    final void submit(ApiTask task) {
        executor.execute(task);
    }

    /** One call to the service; a failure is logged, unless the task is told not to. */
    abstract class ApiTask implements Runnable {
        private final boolean quiet;

        ApiTask(boolean quiet) {
            this.quiet = quiet;
        }

        abstract void execute() throws RemoteException;

        @Override
        public final void run() {
            try {
                execute();
            } catch (RemoteException | RuntimeException e) {
                if (!quiet) {
                    Log.w("FrontendApi", "measurement call failed", e);
                }
            }
        }
    }
}
