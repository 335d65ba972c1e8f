/*
 * Inflates the COVID test record content layout and binds one record: a title, an empty note, and
 * an info that shows its description and has a callback logging each boolean it gets. It then
 * checks view visibility and clicks the details layout twice.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sg.gov.jallelin.healthhub.R;

/**
 * A test record row hides its empty texts; a tap on its details toggles them between "More
 * details" and "Less details" and tells the record's callback the new state.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemDetailsBindingImplTest {

    @Test
    public void togglesDetailsLabelAndTellsCallback() {
        ItemDetailsBindingImpl binding = (ItemDetailsBindingImpl) DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_covid_test_ctr_record_content, null, false);
        // Only the title is non-empty, and the note is empty, so the test can tell the shown case
        // from the hidden one.
        CovidTestRecordItems.CovidTestRecord record = new CovidTestRecordItems.CovidTestRecord();
        record.title = "PCR test";
        record.note = "";
        record.info = new CovidTestRecordItems.CovidTestRecord.CovidTestRecordInfo();
        record.info.showDescription = true;
        List<Boolean> toggles = new ArrayList<>();
        // The callback returns Unit.INSTANCE because it is a Kotlin function type called from
        // Java. Each call appends the expanded flag it was given.
        record.info.callback = expanded -> {
            toggles.add(expanded);
            return Unit.INSTANCE;
        };

        binding.setDetails(record);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.title.getVisibility());
        assertEquals(View.GONE, binding.note.getVisibility());
        assertEquals(View.GONE, binding.expandButton.getVisibility());
        // The label is read as the first child of detailsLayout, so a layout change that moves it
        // would break both the cast and the text checks.
        TextView label = (TextView) binding.detailsLayout.getChildAt(0);
        assertEquals("More details", label.getText().toString());

        // Each click flips the state, so two clicks return to the starting label. The callback
        // sees true and then false, the value after each flip.
        binding.detailsLayout.performClick();
        binding.executePendingBindings();
        assertEquals("Less details", label.getText().toString());
        binding.detailsLayout.performClick();
        binding.executePendingBindings();
        assertEquals("More details", label.getText().toString());
        assertEquals(List.of(true, false), toggles);
    }
}
