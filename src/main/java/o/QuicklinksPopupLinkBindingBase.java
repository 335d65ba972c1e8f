package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.common.GetQuickLinksResponse;

/**
 * The binding of one quick link row of the quick links popup (ObserverResourceWrapper): write is
 * its root view, read(link) sets the link it shows.
 */
public abstract class QuicklinksPopupLinkBindingBase extends ViewDataBinding {
    public final View write;

    protected QuicklinksPopupLinkBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.write = root;
    }

    public abstract void read(GetQuickLinksResponse.QuickLink link);
}
