/*
 * Fills one quick links popup row from a QuickLink: read sets the title and subtitle views, found
 * by id in the row, and makes a tap on the inherited write view open the link's url in a browser.
 * The binding has no variables and no pending bindings, so read is the only way data enters it.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.common.GetQuickLinksResponse;

/**
 * One link of the quick links popup (layout item_quicklinks_popup_link): its title and subtitle; a
 * tap opens its url.
 */
public final class ItemQuicklinksPopupLinkBinding extends o.QuicklinksPopupLinkBindingBase {
    private final TextView title;
    private final TextView subtitle;

    public ItemQuicklinksPopupLinkBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.title = root.findViewById(R.id.quicklinks_popup_link_title);
        this.subtitle = root.findViewById(R.id.quicklinks_popup_link_subtitle);
    }

    @Override
    public void read(GetQuickLinksResponse.QuickLink link) {
        this.title.setText(link.getTitle());
        this.subtitle.setText(link.getSubtitle());
        // The listener captures this link, so calling read again on a reused row replaces the
        // earlier link's listener.
        this.write.setOnClickListener(clicked -> CommonUtils.openUrlInBrowser(clicked.getContext(), link.getUrl()));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
