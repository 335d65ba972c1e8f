package o;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import sg.gov.jallelin.healthhub.R;

/**
 * Screen titled Directory that shows a DirectoryFragment in R.id.frame_container and passes the
 * starting intent's extras to it through RatingCompat.
 */
public final class DirectoryActivity extends BaseActivity {

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(2131558454);
    setScreenTitle((CharSequence) "Directory");
    Fragment directoryFragment = new DirectoryFragment();
    Intent intent = getIntent();
    MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(intent, "intent");
    directoryFragment.RatingCompat(intent.getExtras());
    onStartNestedScroll manager = MediaSessionCompat$QueueItem();
    new onNestedFling(manager).RemoteActionCompatParcelizer(R.id.frame_container, (Fragment)
            directoryFragment).MediaBrowserCompat$CustomActionResultReceiver();
  }

}
