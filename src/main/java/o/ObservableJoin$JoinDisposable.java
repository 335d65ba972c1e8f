package o;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The list screen the PagedList... handlers act on (written from them): its rows (a null
 * first row stands for the header), the adapter showing them and the content view hidden when a
 * reply holds no rows. As an activity it shows the reply's messages and goes through sign-in.
 */
public abstract class ObservableJoin$JoinDisposable extends FragmentActivity {
    public final List<Object> items = new ArrayList<>();
    public RecyclerView.Adapter<?> adapter;
    public View contentView;
}
