/*
 * After a successful registration, it hides progress, shows the formatted response message and
 * saves a flag through AppUtils. It then marks the activity result as RESULT_OK (-1) and opens the
 * login screen with request code 1001.
 */
package o;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public final class RegisterSuccessHandler implements ResponseHandler<ApiResponse> {
    private RegisterOwner owner;
    public RegisterSuccessHandler(
            RegisterOwner owner) {
        super();
        this.owner = owner;
    }
    @Override
    public final void apply(ApiResponse response) {
        RegisterOwner registerOwner = this.owner;
        ApiResponse railResponse = response;
        AppUtils.hideProgress();
        FragmentActivity activity = registerOwner.parent.fragment.getActivity();

        ErrorMessages mapper = ErrorMessages.INSTANCE;
        AppUtils.showDialog(activity, "", ErrorMessages.format(railResponse.code, railResponse.message));
        AppUtils.saveBackgroundToForeground(registerOwner.parent.getContext(), true);
        registerOwner.parent.fragment.getActivity().setResult(-1);
        Intent i = new Intent(registerOwner.parent.getContext(), SingpassLoginActivity.class);
        // Starting from the fragment rather than the activity sends the result back to the
        // fragment's onActivityResult.
        registerOwner.parent.fragment.startActivityForResult(i, 1001);
    }
}
