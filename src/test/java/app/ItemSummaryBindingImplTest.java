/*
 * Inflates the ART record layout through DataBindingUtil and checks three things: which binding
 * class comes back, that the root view maps back to that same binding, and that an ItemModel set
 * by its BR id reaches the title and subtitle views.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sg.gov.jallelin.healthhub.BR;
import sg.gov.jallelin.healthhub.R;

/**
 * DataBindingUtil finds the app's binding for a layout through the binder mapper, and the item
 * set through setVariable reaches the views.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemSummaryBindingImplTest {

    @Test
    public void inflatedLayoutBindsItsItem() {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.item_covid_test_art_record_content, null, false);
        assertTrue(binding instanceof ItemSummaryBindingImpl);
        // getBinding on the root returns the binding object that inflate attached to it, not a new
        // one.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        // setVariable returns true only when the layout declares a variable with that BR id. The
        // model's second argument is the empty subtitle, and its third is passed as 0.
        assertTrue(binding.setVariable(BR.item, new RecordItems.ItemModel("ART test: negative", "", 0)));
        binding.executePendingBindings();

        ItemSummaryBindingImpl summary = (ItemSummaryBindingImpl) binding;
        assertEquals("ART test: negative", summary.title.getText().toString());
        assertEquals(View.VISIBLE, summary.title.getVisibility());
        // An empty subtitle is hidden.
        assertEquals(View.GONE, summary.subtitle.getVisibility());
    }
}
