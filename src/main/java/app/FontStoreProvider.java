/*
 * Lazily builds one shared holder around the store returned by FontStore.getInstance, with
 * double-checked locking on a volatile field so concurrent first callers create only one instance.
 */
package app;

import android.content.Context;

public final class FontStoreProvider {

  private static volatile FontStoreProvider instance;
  public final FontStore fontStore;

  public static FontStoreProvider getInstance(Context context) {
    if (instance == null) {
      synchronized (FontStoreProvider.class) {
        if (instance == null) {
          FontStore fontStore = FontStore.getInstance(context);
          instance = new FontStoreProvider(fontStore);
        }
      }
    }
    return instance;
  }

  private FontStoreProvider(FontStore fontStore) {
    // A null store is rejected here, so the public fontStore field is never null on a built
    // instance.
    if (fontStore == null) {
      throw new NullPointerException("null reference");
    }
    this.fontStore = fontStore;
  }
}
