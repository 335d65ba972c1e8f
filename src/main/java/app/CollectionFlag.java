/*
 * Reports whether the global collection flag is enabled, read from a boolean ConfigFlag for the
 * measurement package that defaults to true.
 */
package app;

import common.ConfigFlag;
import common.FlagFactory;
import common.FlagSources;

public final class CollectionFlag implements FlagValue {
   private static final ConfigFlag<Boolean> FLAG = (new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement"))).createFlag("measurement.collection.firebase_global_collection_flag_enabled", true);

   @Override
   public final boolean isEnabled() {
      return FLAG.get().booleanValue();
   }
}
