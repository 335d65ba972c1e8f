package o;

public final class GaAppIdFlags
  implements WriterException
{
  /**
   * Reads flag "measurement.ga.ga_app_id", which defaults to false.
   */
  private static final setChipDrawable<Boolean> flag = new setChipEndPaddingResource(setChipCornerRadius.read("com.google.android.gms.measurement")).RemoteActionCompatParcelizer("measurement.ga.ga_app_id", false);
  
  @Override
  public final boolean read()
  {
    return flag.write().booleanValue();
  }
  
  @Override
  public final boolean write()
  {
    // Always reports true, whatever the flag holds.
    return true;
  }
}
