package app;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import io.reactivex.observers.TestObserver;

import o.EmptyViewModel;
import o.ErrorState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sg.gov.jallelin.healthhub.R;

/**
 * The VHB error page (with its included toolbar) shows the view model's error message as HTML,
 * keeps it when the message turns null, and reports its button's clicks to the error state.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorPageBindingTest {

    @Test
    public void showsErrorMessageAndReportsClicks() {
        ErrorPageBinding binding = (ErrorPageBinding) DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.activity_vhb_error_page, null, false);
        EmptyViewModel viewModel = new EmptyViewModel(RuntimeEnvironment.getApplication());
        ErrorState state = (ErrorState) viewModel.errorState.value;
        state.message.value = "Records are <b>unavailable</b>";

        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        assertEquals("Records are unavailable", binding.textView.getText().toString());

        state.message.value = null;
        state.message.notifyChange();
        binding.executePendingBindings();
        assertEquals("Records are unavailable", binding.textView.getText().toString());

        TestObserver<Object> clicks = state.clicks.test();
        binding.button.performClick();
        clicks.assertValueCount(1);
    }
}
