/*
 * Shows the values of a ChildItem passed in the launching intent as a list whose rows ignore taps,
 * and returns those values when DONE is pressed. onCreate reads up to three optional extras. Only
 * when the child item is present does it log the screen, set the title, wire the button and fill
 * the RecyclerView.
 */
package o;

import app.BaseActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import sg.gov.jallelin.healthhub.directory.models.ChildItem;

public class EndConsumerHelper extends BaseActivity {
    private ChildItem mChildItem;
    private String mDirectoryCategory = null;
    private String mParentCategory = null;

    /**
     * Lets the anonymous click listener reach mChildItem, which it reads at click time rather than
     * capturing at creation.
     */
    static ChildItem childItemOf(EndConsumerHelper activity) {
        return activity.mChildItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_directory_filters);
        Bundle extras = getIntent().getExtras();
        // Each extra is optional, and a missing key leaves its field null; without the child item
        // the layout is shown with nothing wired.
        if (extras != null) {
            if (extras.containsKey("child_item_with_values")) {
                this.mChildItem = (ChildItem) extras.getParcelable("child_item_with_values");
            }
            if (extras.containsKey("directoryCategory")) {
                this.mDirectoryCategory = extras.getString("directoryCategory");
            }
            if (extras.containsKey("dirParentCategory")) {
                this.mParentCategory = extras.getString("dirParentCategory");
            }
        }
        if (this.mChildItem != null) {
            // With parent Clinics and category GP, the logged name is "Directory - Clinics - GP -
            // Filter - Specialties"; a missing extra is printed as null.
            app.CommonUtils.logScreenView(this, String.format("Directory - %1$s - %2$s", new Object[]{this.mParentCategory, this.mDirectoryCategory + " - Filter - Specialties"}));
            setTitle(this.mChildItem.getValuesDisplayName());
            RecyclerView recyclerView = (RecyclerView) findViewById(sg.gov.jallelin.healthhub.R.id.recycler_view);
            TextView textView = (TextView) findViewById(sg.gov.jallelin.healthhub.R.id.tv_filters_selected);
            Button button = (Button) findViewById(sg.gov.jallelin.healthhub.R.id.button_apply_filter);
            button.setTypeface(ObservableDoFinally$DoFinallyObserver.getButtonTypeface());
            // 4 is INVISIBLE, so the selection counter keeps its space in the layout but is not
            // shown.
            textView.setVisibility(4);
            button.setText("DONE");
            final EndConsumerHelper activity = this;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("selectedValuesArray", EndConsumerHelper.childItemOf(activity).getValues());
                    // -1 is RESULT_OK, and the caller receives the values under
                    // selectedValuesArray.
                    activity.setResult(-1, intent);
                    activity.finish();
                }
            });
            recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
            NoOpClickListener itemListener = new NoOpClickListener();
            ChildItem item = this.mChildItem;
            recyclerView.setAdapter(new DirectoryChildAdapter(itemListener, item.getValues()));
        }
    }

}
