package o;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sg.gov.jallelin.healthhub.R;

/**
 * The error dialog shows a view model's error state: the code in its "(Error code: ...)" label,
 * the message as HTML; its action button reports a click to the state.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorDialogBindingImplTest {

    @Test
    public void showsErrorCodeAndMessageAndReportsClicks() {
        // Inflated the way ErrorDialogFragment does it, so the binder mapper picks the binding.
        ErrorDialogBindingImpl binding = (ErrorDialogBindingImpl) DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.fragment_vhb_error_dialog, null, false);
        ErrorState state = new ErrorState();
        state.code.value = "E42";
        state.message.value = "Service <b>unavailable</b>";

        binding.setViewModel(state);
        binding.executePendingBindings();
        assertEquals("(Error code: E42)", binding.errorCodeText.getText().toString());
        assertEquals("Service unavailable", binding.messageText.getText().toString());

        TestObserver<Object> clicks = state.clicks.test();
        binding.actionButton.performClick();
        clicks.assertValueCount(1);
    }
}
