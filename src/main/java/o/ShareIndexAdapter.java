package o;

import android.content.Context;

public final class ShareIndexAdapter implements InstanceFactory<Column> {
   private final ValueProvider<ColumnConfig> argsProvider;
   private final ValueProvider<Context> contextProvider;

   public ShareIndexAdapter(ValueProvider<Context> contextProvider, ValueProvider<ColumnConfig> argsProvider) {
      this.contextProvider = contextProvider;
      this.argsProvider = argsProvider;
   }

   @Override
   public final Object provide() {
      // Each call builds a new Column from whatever both providers return now. Nothing is cached.
      return new Column((Context)this.contextProvider.provide(), (ColumnConfig)this.argsProvider.provide());
   }
}
