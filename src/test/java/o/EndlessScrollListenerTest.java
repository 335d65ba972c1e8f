package o;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The paging rule of the lists that load page by page (the notifications inbox among them): the
 * next page is asked for once the last visible row comes within two of the end, and only once until
 * that page has arrived.
 */
@RunWith(RobolectricTestRunner.class)
public class EndlessScrollListenerTest {

    private int total;
    private int lastVisible;
    private int loads;

    @Test
    public void asksForTheNextPageOnceNearTheEnd() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(RuntimeEnvironment.getApplication()) {
            @Override
            public int getItemCount() {
                return total;
            }

            @Override
            public int findLastVisibleItemPosition() {
                return lastVisible;
            }
        };
        EndlessScrollListener listener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                loads++;
            }
        };

        total = 10;
        lastVisible = 5;
        listener.onScrolled(null, 0, 0);
        assertEquals(0, loads);

        lastVisible = 8;
        listener.onScrolled(null, 0, 0);
        lastVisible = 9;
        listener.onScrolled(null, 0, 0);
        assertEquals(1, loads);

        total = 20;
        lastVisible = 18;
        listener.onScrolled(null, 0, 0);
        assertEquals(2, loads);
    }
}
