/*
 * Ignores the reply and opens SingpassLoginActivity from the held fragment with request code 1001,
 * so the login result comes back to that fragment's onActivityResult.
 */
package o;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class OpenActivityCallback implements ResponseHandler<ApiResult> {
    private Fragment fragment;

    public OpenActivityCallback(Fragment sourceFragment) {
        this.fragment = sourceFragment;
    }

    @Override
    public final void apply(ApiResult apiResult) {
        Fragment fragment = this.fragment;
        Intent intent = new Intent(fragment.getActivity(), SingpassLoginActivity.class);
        intent.setFlags(131072);
        fragment.startActivityForResult(intent, 1001);
    }
}
