package o;

import java.util.List;

import app.HealthSummary;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetToDoListResponse;

/**
 * The child's to-do items on ChildDetailsActivity: each becomes a TODO_LIST row at the top of the
 * list (todoTitle = the item's type, e.g. "Milestone", which opens the milestone screen). The
 * previous items are replaced, and the reply counts as the TODO_LIST category of the search.
 */
public final class ChildTodoConsumer implements io.reactivex.functions.Consumer {
    private ChildDetailsActivity activity;

    public ChildTodoConsumer(ChildDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        final ChildDetailsActivity activity = this.activity;
        ResponseHandler.INSTANCE.handle((GetToDoListResponse) obj, new ResponseHandler<GetToDoListResponse>() {
            @Override
            public void apply(GetToDoListResponse response) {
                // the rows of the items before leave the list too, so a refresh with none left shows none
                activity.rows.removeAll(activity.topRows);
                activity.recordAdapter.notifyDataSetChanged();
                activity.topRows.clear();
                List<GetToDoListResponse.ChildrenHealthToDoItem> items = response.getItems();
                if (items != null) {
                    for (GetToDoListResponse.ChildrenHealthToDoItem item : items) {
                        HealthSummary row = new HealthSummary();
                        row.type = "TODO_LIST";
                        row.todoTitle = item.getType();
                        row.todoText = item.getText();
                        row.startDate = item.getStartDate();
                        row.endDate = item.getEndDate();
                        activity.topRows.add(row);
                        activity.addProcessor(row);
                    }
                }
                activity.completedCount++;
                activity.checkSearchDone();
            }
        }, new ResponseHandler<GetToDoListResponse>() {
            @Override
            public void apply(GetToDoListResponse response) {
                activity.completedCount++;
                activity.onCategoryResult("TODO", response);
            }
        });
    }
}
