/*
 * Declares callbacks that take a String, a Boolean, one AsyncSubject$AsyncDisposable or an
 * ArrayList of them, plus argument-free signals; several names are overloaded, so the argument
 * type picks the method.
 */
package o;

import java.util.ArrayList;

public interface TypeCastException {
    void IconCompatParcelizer(String text);

    void MediaBrowserCompat$CustomActionResultReceiver(AsyncSubject$AsyncDisposable item);

    void MediaBrowserCompat$CustomActionResultReceiver(String text);

    void MediaBrowserCompat$ItemReceiver();

    void MediaDescriptionCompat();

    void MediaDescriptionCompat(String text);

    void MediaSessionCompat$ResultReceiverWrapper();

    void RatingCompat();

    void read(Boolean value);

    void read(String text);

    void write(String text);

    void write(ArrayList<AsyncSubject$AsyncDisposable> items);
}
