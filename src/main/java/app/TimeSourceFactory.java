/*
 * Produces a new system-clock TimeSource on each get call. It also nests a HostCallback base class
 * whose lifecycle hooks are all empty and whose getActivity forwards to the wrapped host.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public final class TimeSourceFactory implements ValueFactory<TimeSource> {

    public static class HostCallback {
        /**
         * A shared factory instance; its get still returns a new SystemTime on every call.
         */
        public static final TimeSourceFactory FACTORY = new TimeSourceFactory();
        public LifecycleHost next;

        public HostCallback(LifecycleHost next) {
            this.next = next;
        }

        /**
         * Chooses the host by the kind of wrapper and checks for a fragment activity before a
         * plain activity. A wrapper of neither kind throws IllegalArgumentException.
         */
        public static LifecycleHost getFragment(HostActivities.Wrapper activity) {
            if (activity.isFragmentActivity()) {
                return FragmentActivityHosts.of(activity.getFragmentActivity());
            }
            if (activity.isActivity()) {
                return ActivityHosts.of(activity.getActivity());
            }
            throw new IllegalArgumentException("Can't get fragment for unexpected activity.");
        }

        /**
         * This constructor leaves next null, so getActivity throws NullPointerException until next
         * is assigned.
         */
        HostCallback() {
        }

        public Activity getActivity() {
            return this.next.getActivity();
        }

        public void onStart() {
        }

        public void onCreate(Bundle bundle) {
        }

        public void onResume() {
        }

        public void onSaveInstanceState(Bundle bundle) {
        }

        public void onStop() {
        }

        public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        }

        public void onDestroy() {
        }

        public void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        }
    }

    @Override
    public final Object get() {
        return new TimeSources.SystemTime();
    }
}
