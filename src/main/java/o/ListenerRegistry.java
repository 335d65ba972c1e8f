/*
 * Subclasses implement dispatch instead of onNotifyCallback. Each notification reaches every
 * registered callback through the notifier passed at construction.
 */
package o;

import androidx.databinding.CallbackRegistry;

/**
 * A callback registry (androidx CallbackRegistry) whose notifier hands each callback to
 * Notifier.dispatch.
 */
public class ListenerRegistry<C, T, A> extends CallbackRegistry<C, T, A> {
    public ListenerRegistry(Notifier<C, T, A> notifier) {
        super(notifier);
    }

    public abstract static class Notifier<C, T, A> extends CallbackRegistry.NotifierCallback<C, T, A> {
        public abstract void dispatch(C callback, T sender, int arg, A arg2);

        @Override
        public final void onNotifyCallback(C callback, T sender, int arg, A arg2) {
            // The registry calls this final method, which passes all four arguments unchanged to
            // dispatch.
            dispatch(callback, sender, arg, arg2);
        }
    }
}
