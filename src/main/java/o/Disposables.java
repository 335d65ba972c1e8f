/*
 * Holds one process-wide set of ContainerHolder objects keyed by id and routes link URIs and event
 * strings to them. getInstance builds the single instance on first use and wires its listeners and
 * component callbacks to the application context. handleUri parses a URI through LinkState and
 * sets or clears holder payloads, and dispatchToHolders passes an event to every holder.
 */
package o;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class Disposables {
  /**
   * Built inside getInstance under the class lock, so only the first caller's Context is ever
   * used.
   */
  private static Disposables instance;

  private final Context context;
  private final Function3 delegate;
  private final Disposable disposable;
  /**
   * A concurrent map, because handleUri holds the instance lock while unregister and
   * dispatchToHolders read or remove without any lock.
   */
  final ConcurrentMap<String, ContainerHolder> holders;

  private Disposables(final Context context, final Disposable disposable,
      final Function3 delegate) {
    if (context == null) {
      throw new NullPointerException("context cannot be null");
    }
    this.context = context.getApplicationContext();
    this.delegate = delegate;
    this.holders = new ConcurrentHashMap<>();
    this.disposable = disposable;
    final Function8 shutdownListener = new Function8(this);
    this.disposable.listeners.put(shutdownListener, 0);
    final Function9 broadcastReceiver = new Function9(this.context);
    this.disposable.listeners.put(broadcastReceiver, 0);
    final SystemListener systemListener = new SystemListener();
    this.context.registerComponentCallbacks(new Predicate(this));
    ContextRegistry.register(this.context);
  }

  public static Disposables getInstance(final Context context) {
    synchronized (Disposables.class) {
      if (instance == null) {
        final IntFunction comparison = new IntFunction();
        final SubscriptionDisposable memory = new SubscriptionDisposable(context);
        final Disposable disposable = new Disposable(memory);
        final Function3 delegate = Function6.get();
        instance = new Disposables(context, disposable, delegate);
      }
      return instance;
    }
  }

  public final void clear() {
    delegate.flush();
  }

  public final boolean handleUri(final Uri uri) {
    synchronized (this) {
      final LinkState linkState = LinkState.getInstance();
      // A URI that does not parse returns false and changes no holder. Any parsed URI returns
      // true, even in a mode that no case handles.
      if (!linkState.parse(uri)) return false;

      final String uid = linkState.getId();
      switch (linkState.getMode()) {
        case CONTAINER:
        case CONTAINER_DEBUG:
          // The matching holder gets the new payload, every other holder that has one is reset.
          for (String id : holders.keySet()) {
            final ContainerHolder holder = holders.get(id);
            if (id.equals(uid)) {
              holder.setPayload(linkState.getPayload());
              holder.refresh();
            } else if (holder.getPayload() != null) {
              holder.setPayload(null);
              holder.refresh();
            }
          }
          break;
        case NONE:
          // NONE clears only the holder with the parsed id, and an id with no holder is ignored.
          final ContainerHolder holder = holders.get(uid);
          if (holder != null) {
            holder.setPayload(null);
            holder.refresh();
          }
          break;
      }
    }
    return true;
  }

  public final boolean unregister(final ContainerHolder holder) {
    // Removal goes by id, so this returns true and drops whatever holder is registered under that
    // id, even if it is a different object.
    return holders.remove(holder.getId()) != null;
  }

  static void dispatchToHolders(final Disposables disposables, final String event) {
    for (ContainerHolder holder : disposables.holders.values()) {
      holder.handleEvent(event);
    }
  }
}
