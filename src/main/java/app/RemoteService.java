/*
 * A Binder interface (it extends IInterface) whose calls may cross a process boundary, so each one
 * can throw RemoteException. Many overloads share the names get, getAll, remove, read and write
 * and differ only in their parameters, so callers pick a method by argument types. Most take a
 * CallerInfo, and the methods that return lists return EntryParcel or AttributeParcel lists.
 */
package app;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteService extends IInterface {
    void get(long number, String first, String second, String third) throws RemoteException;

    void get(AttributeParcel attribute, CallerInfo caller) throws RemoteException;

    void get(PayloadParcel payload, CallerInfo caller) throws RemoteException;

    void get(EntryParcel entry, CallerInfo caller) throws RemoteException;

    void get(CallerInfo caller) throws RemoteException;

    String getAll(CallerInfo caller) throws RemoteException;

    List<EntryParcel> getAll(String first, String second, CallerInfo caller) throws RemoteException;

    List<AttributeParcel> getAll(String first, String second, boolean flag, CallerInfo caller) throws RemoteException;

    /**
     * These two return the same list types as the getAll pair above, but take a third string
     * instead of a CallerInfo.
     */
    List<EntryParcel> get(String first, String second, String third) throws RemoteException;

    List<AttributeParcel> get(String first, String second, String third, boolean flag) throws RemoteException;

    void remove(EntryParcel entry) throws RemoteException;

    void remove(PayloadParcel payload, String first, String second) throws RemoteException;

    byte[] read(PayloadParcel payload, String key) throws RemoteException;

    void read(Bundle bundle, CallerInfo caller) throws RemoteException;

    void read(CallerInfo caller) throws RemoteException;

    void remove(CallerInfo caller) throws RemoteException;

    List<AttributeParcel> write(CallerInfo caller, boolean flag) throws RemoteException;

    void write(CallerInfo caller) throws RemoteException;
}
