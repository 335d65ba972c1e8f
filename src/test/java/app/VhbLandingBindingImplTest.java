/*
 * Binds the VHB landing layout to a view model whose load and onCleared are overridden to do
 * nothing, so only the states the test sets drive the views. It makes the content state visible
 * and checks the frames. It then shows the loading state and checks that the sections' container
 * is hidden.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import o.LoadingState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sg.gov.jallelin.healthhub.R;

/**
 * The VHB landing shows its progress bar instead of its sections while loading, and each of its
 * content, message and empty frames only while that frame's state is visible.
 */
@RunWith(RobolectricTestRunner.class)
public class VhbLandingBindingImplTest {

    @Test
    public void progressWhileLoadingAndFramesByTheirStates() {
        VhbLandingBindingImpl binding = (VhbLandingBindingImpl) DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.activity_vhb_landing, null, false);
        VhbLandingViewModel viewModel = new VhbLandingViewModel(RuntimeEnvironment.getApplication()) {
            @Override
            public void load() {
            }

            @Override
            public void onCleared() {
            }
        };
        // visible is set on the content state object before binding, so the first
        // executePendingBindings reads it. The message and empty states keep their starting
        // values.
        viewModel.contentState.value.visible = true;
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        // The lifestyles section is looked up by id and its parent is checked, because the parent
        // holds the sections that loading hides.
        View section = binding.getRoot().findViewById(R.id.content_vhb_landing_lifestyles);
        assertEquals(View.VISIBLE, ((View) section.getParent()).getVisibility());
        assertEquals(View.VISIBLE, binding.contentFrame.getVisibility());
        assertEquals(View.GONE, binding.messageFrame.getVisibility());
        assertEquals(View.GONE, binding.emptyFrame.getVisibility());

        LoadingState loading = (LoadingState) viewModel.loadingState.value;
        loading.show();
        binding.executePendingBindings();
        assertEquals(View.GONE, ((View) section.getParent()).getVisibility());
    }
}
