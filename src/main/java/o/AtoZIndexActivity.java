/*
 * Shows the 26 letters as tappable tiles in a five-column grid. A tap records an analytics event
 * and opens the letter list screen. The adapter builds styled TextViews from the activity's
 * letters array by position, and the click listener maps the tapped position back to the same
 * array. Both therefore rely on grid position matching the array index.
 */
package o;

import app.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

/**
 * Grid index of the letters A to Z. Tapping a letter opens the alphabet list (varyMatches) with that letter
 * in the "Alphabet" extra.
 */
public class AtoZIndexActivity extends BaseActivity {
    String[] letters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * Serves one tile per letter. getItem and getItemId return null and 0, so code that needs a
     * letter reads it from letters by position, as the click listener does.
     */
    public final class LetterAdapter extends BaseAdapter {
        private AtoZIndexActivity outer;
        private Context context;

        public LetterAdapter(Context context) {
            this.outer = AtoZIndexActivity.this;
            this.context = context;
        }

        @Override
        public int getCount() {
            return this.outer.letters.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv;

            // Styling is applied only when a new view is created. A recycled view keeps its
            // earlier styling, and only its text is replaced below.
            if (convertView == null) {
                tv = new TextView(this.context);
                tv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.parseColor("#ffffff"));
                tv.setTypeface(AppServices.defaultTypeface());
                tv.setMinHeight(AppUtils.dpToPx(this.context, 45));
                tv.setBackgroundColor(0xff40aee6);
                tv.setTextSize(AppUtils.dpToPx(this.context, 6));

            } else {
                tv = (TextView) convertView;
            }

            tv.setText(this.outer.letters[position]);

            return tv;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_atoz_index);

        AppUtils.setupActionBar(this, getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_atoz, "INDEX");

        AtoZIndexActivity context = this;
        GridView gridview = (GridView) findViewById(sg.gov.jallelin.healthhub.R.id.gridview);
        gridview.setAdapter(new LetterAdapter(this));
        // 26 letters in 5 columns fill five full rows and a sixth row that holds only Z.
        gridview.setNumColumns(5);

        gridview.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The position indexes letters directly. For example, position 2 gives "C", which
                // goes to tracking as "Alphabet:C" and to the next screen as the Alphabet extra.
                String title = context.letters[position];
                AppUtils.trackEvent(context, "Static Pages", "Click", "Alphabet:" + title);
                Intent intent = new Intent(context, varyMatches.class);
                intent.putExtra("Alphabet", title);
                context.startActivity(intent);
            }
        });

        AppUtils.trackScreen(this, "A-Z - Index");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar home button is handled here, and it acts like the back key. Every
        // other item goes to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }
}
