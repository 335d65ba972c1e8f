package o;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.common.GetQuickLinksResponse;

/**
 * The quick links popup of one dashboard category; the category comes in the arguments under
 * "ARGS_QUICKLINKS_CATEGORY" (QuickLinksFragment's category observer opens it for every category
 * without a screen of its own). It lists the category's disclaimer and links
 * (ObserverResourceWrapper) from the web API's quick links content; a failed fetch shows the
 * generic error and closes the popup.
 */
public final class QuickLinksPopup extends DialogFragment {
    public static final Companion Companion = new Companion();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_quicklinks_popup, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        ObserverResourceWrapper adapter = new ObserverResourceWrapper(requireContext());
        list.setAdapter(adapter);
        String category = requireArguments().getString("ARGS_QUICKLINKS_CATEGORY");
        disposables.add(HHApplication.getApiClient().createService(QuickLinksService.class).getQuickLinks()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    GetQuickLinksResponse.Content content = response.getContents() == null ? null : response.getContents().get(category);
                    String disclaimer = content == null || content.getDisclaimer() == null ? "" : content.getDisclaimer();
                    adapter.content = new PopupViewModel.Content(Html.fromHtml(disclaimer, Html.FROM_HTML_MODE_LEGACY),
                            content == null || content.getQuickLinks() == null ? Collections.emptyList() : content.getQuickLinks());
                    adapter.notifyDataSetChanged();
                }, error -> {
                    DialogHelper.showError(requireActivity(), "", getString(R.string.common_generic_error), true);
                    dismiss();
                }));
        return list;
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
