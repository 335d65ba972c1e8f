/*
 * read() returns the measurement.ga.ga_app_id flag from the measurement package, which defaults to
 * false, while write() always returns true.
 */
package o;

public final class GaAppIdFlags
  implements WriterException
{
  private static final common.ConfigFlag<Boolean> flag = new common.FlagFactory(common.FlagSources.forPackage("com.google.android.gms.measurement")).createFlag("measurement.ga.ga_app_id", false);
  
  @Override
  public final boolean read()
  {
    return flag.get().booleanValue();
  }
  
  @Override
  public final boolean write()
  {
    return true;
  }
}
