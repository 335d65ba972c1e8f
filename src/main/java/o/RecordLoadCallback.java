/*
 * Receives the outcome of one category's summary load and reports it to PersonalHealthFragment.
 * Every outcome raises the fragment's loadedCount by one, which lets the fragment tell when all
 * categories are done. A success adds rows, an error records the stored response as the category's
 * failure, and session expiry opens the login screen with request code 1001.
 */
package o;

import android.content.Intent;

import app.HealthSummary;

final class RecordLoadCallback implements SummaryLoader.Callback {
    private PersonalHealthFragment fragment;
    private BaseResponse success;
    private String category;

    RecordLoadCallback(PersonalHealthFragment fragment, String category, BaseResponse success) {

        this.fragment = fragment;
        this.category = category;
        this.success = success;
    }

    @Override
    public final void onSummary(HealthSummary summary) {
        // counted keeps a category from being counted twice. If addRowFrom throws, onError counts
        // it instead; if only updateLoadingState throws, nothing more is counted.
        boolean counted = false;
        try {
            PersonalHealthFragment.addRowFrom(this.fragment, summary);
            this.fragment.loadedCount=this.fragment.loadedCount+1;
            counted = true;
            PersonalHealthFragment.updateLoadingState(this.fragment);
        } catch (Exception e) {
            String str = PersonalHealthFragment.TAG;
            e.getMessage();
            if (!counted) {
                onError();
            }
            AppUtils.dismissLoading();
        }
    }

    @Override
    public final void onNoRecords() {
        this.fragment.loadedCount=this.fragment.loadedCount+1;
        PersonalHealthFragment.updateLoadingState(this.fragment);
    }

    @Override
    public final void onError() {
        this.fragment.addCategory(this.category, this.success);
        this.fragment.loadedCount=this.fragment.loadedCount+1;
        PersonalHealthFragment.updateLoadingState(this.fragment);
    }

    @Override
    public final void onSessionExpired() {
        // The category is counted without calling updateLoadingState, so the next category to
        // finish includes it in its check. The login screen is brought to the front (flag 131072),
        // and its result reaches the fragment's onActivityResult.
        AppUtils.showDialog(this.fragment.getActivity(), "", ErrorMessages.format(this.success.code, this.success.message));

            AppUtils.setSessionExpired(this.fragment.ParcelableVolumeInfo(), true);
            this.fragment.ParcelableVolumeInfo().setResult(-1);
            Intent intent1 = new Intent(this.fragment.getActivity(), SingpassLoginActivity.class);
            intent1.setFlags(131072);
            this.fragment.startActivityForResult(intent1, 1001);
            this.fragment.loadedCount=this.fragment.loadedCount+1;

    }
}
