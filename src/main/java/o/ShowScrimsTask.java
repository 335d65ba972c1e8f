/*
 * Remote task that passes the shown flag to the client's service through setEnabled when it runs.
 */
package o;

import android.os.RemoteException;

final class ShowScrimsTask
extends RemoteClient.Task {
    private final boolean shown;
    private final RemoteClient owner;

    ShowScrimsTask(RemoteClient client, boolean shown) {
        // Task is an inner class of RemoteClient, so the qualified super call binds this task to
        // that client.
        client.super();
        this.owner = client;
        this.shown = shown;
    }

    @Override
    final void execute() throws RemoteException {
        this.owner.service.setEnabled(this.shown);
    }
}
