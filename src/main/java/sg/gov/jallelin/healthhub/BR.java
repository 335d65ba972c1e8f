package sg.gov.jallelin.healthhub;

/**
 * The data-binding variable ids of the app's layouts, as the data-binding compiler generates them:
 * _all (a change of the whole object) is 0, the variables follow in alphabetical order. The
 * bindings' setVariable switches on them and their setters notify with them.
 */
public class BR {
  public static final int _all = 0;
  public static final int balanceState = 1;
  public static final int callback = 2;
  public static final int config = 3;
  public static final int consumer = 4;
  public static final int data = 5;
  public static final int details = 6;
  public static final int errorState = 7;
  public static final int group = 8;
  public static final int headerState = 9;
  public static final int item = 10;
  public static final int mediaItem = 11;
  public static final int model = 12;
  public static final int observer = 13;
  public static final int platform = 14;
  public static final int provider = 15;
  public static final int record = 16;
  public static final int state = 17;
  public static final int task = 18;
  public static final int timeout = 19;
  public static final int timeoutObserver = 20;
  public static final int viewModel = 21;
  public static final int viewState = 22;
}
