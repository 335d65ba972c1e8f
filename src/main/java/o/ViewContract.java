/*
 * Contract for a view that is bound to callbacks and then shows its content; the callbacks report
 * completion, failure, a loaded list of content items, or a message.
 */
package o;

import java.util.ArrayList;

public abstract interface ViewContract
{
  public abstract void bind(Callbacks paramCallbacks);

  public abstract void showContent();

  public static abstract interface Callbacks
  {
    public abstract void onDone();

    public abstract void onFailed();

    public abstract void onLoaded(ArrayList<ContentItem> paramArrayList);

    public abstract void onMessage(String paramString);
  }
}
