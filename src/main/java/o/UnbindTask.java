/*
 * Remote task that removes the stored callback from the client's service when it runs.
 */
package o;

import android.os.RemoteException;

final class UnbindTask
extends RemoteClient.Task {
    private final RemoteClient owner;
    private final RemoteClient.Callback callback;

    UnbindTask(RemoteClient client, RemoteClient.Callback callback) {
        // Task is an inner class of RemoteClient, so the qualified super call ties this task to
        // the given client.
        client.super();
        this.owner = client;
        this.callback = callback;
    }

    @Override
    final void execute() throws RemoteException {
        this.owner.service.removeCallback(this.callback);
    }
}
