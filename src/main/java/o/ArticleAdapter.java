/*
 * Shows the view model's article list in a RecyclerView and routes taps back to the view model.
 * The adapter subscribes once to the view model's observable item list and turns each change into
 * a RecyclerView notification. Each holder wires two click handlers that read the item currently
 * bound to it. A row tap records the selection in the view model and informs its listener, or
 * reports the item's error if the item is incomplete. The action button asks the repository to
 * fetch the article and drops the row from the list.
 */
package o;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import sg.gov.jallelin.healthhub.R;

public final class ArticleAdapter extends RecyclerView.Adapter {
    private final TaskViewModel viewModel;

    public static final class ArticleViewHolder extends RecyclerView.ViewHolder {
        final ItemArticleBinding binding;
        final TaskViewModel viewModel;

        public ArticleViewHolder(ItemArticleBinding itemArticleBinding, TaskViewModel taskViewModel) {
            Intrinsics.checkParameterIsNotNull(itemArticleBinding, "binding");
            Intrinsics.checkParameterIsNotNull(taskViewModel, "viewModel");
            super(itemArticleBinding.root);
            this.binding = itemArticleBinding;
            this.viewModel = taskViewModel;
            ArticleViewHolder holder = this;
            // The handler reads the bound item at click time, not at construction, because the
            // holder is reused for different positions.
            itemArticleBinding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TaskViewModel task = holder.viewModel;
                    ArticleItem worker = holder.binding.getItem();
                    if (worker != null) {
                        // A selection needs only id and title, so url may still be null when it is
                        // passed on. An item lacking either one is treated as failed, and its
                        // error is pushed to the view model's error stream instead.
                        if (!(worker.id == null || worker.title == null)) {
                            task.selectedId = worker.id.intValue();
                            task.selectedTitle = worker.title;
                            task.selectedUrl = worker.url;
                            ItemClickListener connection = task.listener;
                            if (connection != null) {
                                connection.onItemClick(worker.id.intValue(), worker.title, worker.url);
                                return;
                            }
                            return;
                        }
                        task.errorSubject.onNext(worker.error);
                    }
                }
            });
            this.binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TaskViewModel task = holder.viewModel;
                    ArticleItem worker = holder.binding.getItem();
                    if (worker != null) {
                        if (worker.id != null) {
                            // The request runs on the io scheduler and its outcome is delivered on
                            // the main thread to the two shared handlers. The returned disposable
                            // is not kept.
                            task.repository.fetchArticle(worker.id.intValue()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(TaskViewModelSuccess.INSTANCE, TaskViewModelError.INSTANCE);
                        }
                        // The row is removed even when id is null and before the fetch finishes.
                        task.items.remove(worker);
                        task.refresh();
                    }
                }
            });
        }
    }

    public ArticleAdapter(TaskViewModel taskViewModel) {
        Intrinsics.checkParameterIsNotNull(taskViewModel, "viewModel");
        super();
        this.viewModel = taskViewModel;
        ArticleAdapter adapter = this;
        // Registered once for the adapter's lifetime; changed, inserted and removed ranges pass
        // straight through as start position and count.
        taskViewModel.items.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<ArticleItem>>() {
            @Override
            public final void onChanged(ObservableList<ArticleItem> observableList) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public final void onItemRangeChanged(ObservableList<ArticleItem> observableList, int i, int i2) {
                adapter.notifyItemRangeChanged(i, i2);
            }

            @Override
            public final void onItemRangeRemoved(ObservableList<ArticleItem> observableList, int i, int i2) {
                adapter.notifyItemRangeRemoved(i, i2);
            }

            @Override
            public final void onItemRangeInserted(ObservableList<ArticleItem> observableList, int i, int i2) {
                adapter.notifyItemRangeInserted(i, i2);
            }

            @Override
            public final void onItemRangeMoved(ObservableList<ArticleItem> observableList, int i, int i2, int i3) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ArticleViewHolder holder = (ArticleViewHolder) viewHolder;
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.binding.setItem(this.viewModel.items.get(i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemArticleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_article, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "it");
        return new ArticleViewHolder(binding, this.viewModel);
    }

    @Override
    public final int getItemCount() {
        return this.viewModel.items.size();
    }
}
