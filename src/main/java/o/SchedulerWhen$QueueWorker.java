package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of a two-text block (TrampolineScheduler$SleepingRunnable): its model is
 * MediaBrowserCompat$CustomActionResultReceiver, set through write(model).
 */
public abstract class SchedulerWhen$QueueWorker extends ViewDataBinding {
    protected ObservableTimeout$TimeoutFallbackObserver MediaBrowserCompat$CustomActionResultReceiver;

    protected SchedulerWhen$QueueWorker(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void write(ObservableTimeout$TimeoutFallbackObserver model);

    /** The model is the block's only variable (BR id 18, the one the binding notifies). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 18) {
            write((ObservableTimeout$TimeoutFallbackObserver) variable);
            return true;
        }
        return false;
    }
}
