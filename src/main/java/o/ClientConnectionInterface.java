package o;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Connection operations. enqueue and execute take a call and return a call of the same type T.
 */
public interface ClientConnectionInterface {
    <A extends SQLiteUtils.AnyClient, T extends SQLiteUtilsCalls.ApiCall<? extends CallResult, A>> T execute(T t);

    boolean isConnected();

    void refresh();

    <A extends SQLiteUtils.AnyClient, R extends CallResult, T extends SQLiteUtilsCalls.ApiCall<R, A>> T enqueue(T t);

    void disconnect();

    void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);

    void connect();
}
