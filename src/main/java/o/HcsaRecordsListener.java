/*
 * Handles one page of records for the records screen. It hides the loading indicators, then either
 * shows the empty-state message or appends each group's title and entries to the screen's items
 * and redraws them. On later pages, titles the adapter already shows are not added again. The page
 * cursor is advanced from the response given at construction.
 */
package o;

import android.text.Html;

import java.util.AbstractCollection;

public final class HcsaRecordsListener
  implements ResponseHandler<ApiResponse>
{
  private HcsaRecordsScreen stream;
  private HcsaRecordsResponse source;
  
  public HcsaRecordsListener(HcsaRecordsScreen stream, HcsaRecordsResponse source)
  {
    this.stream = stream;
    this.source = source;
  }
  
  @Override
  public final void apply(ApiResponse response)
  {
    HcsaRecordsScreen screen = this.stream;
    HcsaRecordsResponse source = this.source;
    HcsaRecordsResponse records = (HcsaRecordsResponse)response;
    AppUtils.hideProgress();
    // 8 is View.GONE.
    screen.progressBar.setVisibility(8);
    screen.swipeRefreshLayout.setRefreshing(false);
    HcsaRecordsAdapter adapter = (HcsaRecordsAdapter)screen.recyclerView.getAdapter();
    // The empty state is chosen only when this page has no groups and the list shows nothing yet.
    // An adapter holding exactly 0 or 2 items also counts as showing nothing.
    if ((records.groups.isEmpty()) && ((adapter == null) || (adapter.getItemCount() == 0) || (adapter.getItemCount() == 2)))
    {
      String text;
      if (screen.childProfile != null) {
        text = common.AppUtils.translate(screen, "ChildHealth-HCSA-NoRecords");
      } else {
        text = common.AppUtils.translate(screen, "PersonalHealth-HCSA-NoRecords");
      }
      screen.showingEmptyState = true;
      screen.emptyMessage = Html.fromHtml(text).toString();
      screen.showItems(screen.items);
      return;
    }
    for (HcsaRecordsResponse.Group group : records.groups)
    {
      if ((screen.currentPage != 0) && (adapter != null))
      {
        // On later pages a title already shown by the adapter is not added again.
        String title = group.title;
        AbstractCollection shownTitles = adapter.titles;
        if (!((shownTitles != null) && (shownTitles.size() > 0) && (adapter.titles.contains(title)))) {
          screen.items.add(group.title);
        }
      }
      else {
        screen.items.add(group.title);
      }
      for (String entry : group.entries)
      {
        HcsaRecordsScreen.RecordItem item = new HcsaRecordsScreen.RecordItem();
        item.text = entry;
        screen.items.add(item);
      }
    }
    screen.showingEmptyState = false;
    screen.showItems(screen.items);
    // The cursor is taken from the constructor's response, not from the response passed to
    // apply().
    screen.pageCursor = source.pageCursor;
  }
}
