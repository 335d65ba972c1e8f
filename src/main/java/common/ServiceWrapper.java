/*
 * An Android Service that hands each lifecycle callback to a ServiceHelper built around itself.
 * Every callback creates the helper lazily, so it exists whichever runs first. Binding returns
 * null. finishJob throws UnsupportedOperationException, so job completion can't be reported
 * through this host.
 */
package common;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.IBinder;

public final class ServiceWrapper extends Service
    implements ServiceHost
{

    public ServiceWrapper()
    {
    }

    @Override
    public final boolean callStopSelfResult(int i)
    {
        // Lets the helper stop the service only if the given start id is still the latest.
        return stopSelfResult(i);
    }

    @Override
    public final void finishJob(JobParameters jobparameters, boolean flag)
    {
        throw new UnsupportedOperationException();
    }

    public final IBinder onBind(Intent intent)
    {
        if (helper == null)
        {
            helper = new ServiceHelper<>(this);
        }
        return null;
    }

    public final void onCreate()
    {
        super.onCreate();
        if (helper == null)
        {
            helper = new ServiceHelper<>(this);
        }
        helper.onCreate();
    }

    public final void onDestroy()
    {
        if (helper == null)
        {
            helper = new ServiceHelper<>(this);
        }
        // The helper is torn down before super.onDestroy, while the service is still alive.
        helper.onDestroy();
        super.onDestroy();
    }

    public final int onStartCommand(Intent intent, int i, int j)
    {
        if (helper == null)
        {
            helper = new ServiceHelper<>(this);
        }
        // The helper's return value sets the service's restart behavior.
        return helper.onStartCommand(intent, i, j);
    }

    private ServiceHelper<ServiceWrapper> helper;
}
