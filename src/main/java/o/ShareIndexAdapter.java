/*
 * Builds a new Column on every provide call, asking both producers for a context and a config each
 * time and caching nothing itself.
 */
package o;

import android.content.Context;

public final class ShareIndexAdapter implements InstanceFactory<Column> {
   private final Producer<ColumnConfig> argsProvider;
   private final Producer<Context> contextProvider;

   public ShareIndexAdapter(Producer<Context> contextProvider, Producer<ColumnConfig> argsProvider) {
      this.contextProvider = contextProvider;
      this.argsProvider = argsProvider;
   }

   @Override
   public final Object provide() {
      return new Column((Context)this.contextProvider.provide(), (ColumnConfig)this.argsProvider.provide());
   }
}
