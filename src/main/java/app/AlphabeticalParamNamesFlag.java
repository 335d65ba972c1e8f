/*
 * Reports whether alphabetical parameter-name validation is on, read from a boolean ConfigFlag for
 * the measurement package that defaults to true.
 */
package app;

import common.ConfigFlag;
import common.FlagFactory;
import common.FlagSources;

public final class AlphabeticalParamNamesFlag implements FlagValue {
   private static final ConfigFlag<Boolean> FLAG = (new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement"))).createFlag("measurement.sdk.collection.validate_param_names_alphabetical", true);

   @Override
   public final boolean isEnabled() {
      return FLAG.get().booleanValue();
   }
}
