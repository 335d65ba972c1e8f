package o;

import app.ObservableValue;

import java.util.List;

import kotlin.jvm.functions.Function0;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.common.GetQuickLinksResponse;

/**
 * The quick links popup's header row, as QuickLinksPopupHeaderBinding binds it: the loading state
 * (header), the item shown (content) and the error state (footer). The row is hidden while loading
 * or while the error shows.
 */
public class PopupViewModel {
    public final ObservableValue<LoadingState> header = new ObservableValue<>(new LoadingState());
    public final ObservableValue<ContentItem> content = new ObservableValue<>(null);
    public final ObservableValue<ErrorState> footer = new ObservableValue<>(new ErrorState());

    /**
     * The row's content: its two images (iconTint the first, icon the clickable second), its text
     * (string resource ids) and what a click on the icon runs.
     */
    public static final class ContentItem {
        public final int icon;
        public final int text;
        public final int iconTint;
        public final Function0<?> onClick;

        public ContentItem(int icon, int text, int iconTint, Function0<?> onClick) {
            this.icon = icon;
            this.text = text;
            this.iconTint = iconTint;
            this.onClick = onClick;
        }
    }

    /**
     * The popup's list (ObserverResourceWrapper): the disclaimer shown as the first row, then one
     * row per quick link.
     */
    public static final class Content {
        public final CharSequence disclaimer;
        public final List<GetQuickLinksResponse.QuickLink> links;

        public Content(CharSequence disclaimer, List<GetQuickLinksResponse.QuickLink> links) {
            this.disclaimer = disclaimer;
            this.links = links;
        }
    }
}
