package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sg.gov.jallelin.healthhub.BR;
import sg.gov.jallelin.healthhub.R;

/**
 * The message binding shows its view model's label and message, follows later changes of them,
 * and sends clicks on the action image to the view model.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageBindingImplTest {

    @Test
    public void showsViewModelValuesAndForwardsClicks() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.message, null, false);
        MessageBindingImpl binding = new MessageBindingImpl(null, root);
        MessageViewModel model = new MessageViewModel();
        model.label.value = "Reminder";
        model.message.value = "Your appointment is tomorrow";

        assertTrue(binding.setVariable(BR.viewModel, model));
        binding.executePendingBindings();
        assertEquals("Reminder", binding.labelText.getText().toString());
        assertEquals("Your appointment is tomorrow", binding.messageText.getText().toString());

        // A change of the message alone is picked up through its registration.
        model.message.value = "Cancelled";
        model.message.notifyChange();
        binding.executePendingBindings();
        assertEquals("Cancelled", binding.messageText.getText().toString());
        assertEquals("Reminder", binding.labelText.getText().toString());

        TestObserver<Object> clicks = model.clicks.test();
        binding.actionImage.performClick();
        clicks.assertValueCount(1);
    }
}
