package o;

/** Where a message of the remote message service goes (RemoteServiceHelper resolves it). */
interface MessageTarget {
}
