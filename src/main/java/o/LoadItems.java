/*
 * Converts a featured-programmes response into the view model's item list and clears its loading
 * and error state. invoke inlines Kotlin's take to keep at most takeCount entries, wraps each kept
 * entry in a ProgrammeItem built with the Application, and starts a merged stream of the items'
 * subjects. It then replaces items, copies the first item's sizeHeight into progress, and hides
 * the loading and error flags. All of its state is the CollectionViewModel passed to the
 * constructor.
 */
package o;

import app.ObservableValue;

import androidx.databinding.ObservableArrayList;

import app.ObservableFlag;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.FlowableKt;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses.GetFeaturedProgrammesResponse;

/**
 * Handler that keeps the first takeCount feed entries, wraps each as a ProgrammeItem, streams their
 * sources to itemsSubject and replaces items.
 */
final class LoadItems extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final CollectionViewModel viewModel;

    LoadItems(CollectionViewModel viewModel2) {
        super(1);
        this.viewModel = viewModel2;
    }

    @Override
    public final Object invoke(Object obj) {
        List list;
        boolean countValid;
        GetFeaturedProgrammesResponse feedListResult = (GetFeaturedProgrammesResponse) obj;
        Iterable iterable = (Iterable) feedListResult.getData();
        // takeCount is read again on every response, so a change made after the request was sent
        // still decides how many entries are kept here.
        int i = this.viewModel.takeCount.value;
        NullChecks.checkNotNullParameter(iterable, "$this$take");
        // The chain below follows take: a negative count throws, 0 gives an empty list, a count at
        // or above a collection's size copies it all, 1 gives the first entry, and otherwise
        // entries are copied until the count is reached; with 5 requested, 8 entries give the
        // first 5 and 3 entries give all 3.
        if (i >= 0) {
            countValid = true;
        } else {
            countValid = false;
        }
        if (!countValid) {
            throw new IllegalArgumentException(("Requested element count " + i + " is less than zero.").toString());
        } else if (i == 0) {
            list = (List) kotlin.collections.EmptyList.INSTANCE;
        } else if (iterable instanceof Collection && i >= ((Collection) iterable).size()) {
            list = kotlin.collections.CollectionsKt.toList(iterable);
        } else if (iterable instanceof Collection && i == 1) {
            NullChecks.checkNotNullParameter(iterable, "$this$first");
            if (iterable instanceof List) {
                obj = kotlin.collections.CollectionsKt.first((List) iterable);
            } else {
                Iterator it = iterable.iterator();
                if (it.hasNext()) {
                    obj = it.next();
                } else {
                    throw new NoSuchElementException("Collection is empty.");
                }
            }
            list = Collections.singletonList(obj);
            NullChecks.checkNotNullExpressionValue(list, "java.util.Collections.singletonList(element)");
        } else {
            // Taken for non-collection iterables and for collections larger than i; with i of 5
            // and 8 entries, the loop stops once added reaches 5.
            list = new ArrayList<>(i);
            Iterator iterator = iterable.iterator();
            int added = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                list.add(iterator.next());
                added++;
                if (added == i) {
                    break;
                }
            }
            // optimizeReadOnlyList turns a copy of 0 or 1 entries into an empty or single-element
            // list and returns larger copies as they are.
            list = kotlin.collections.CollectionsKt.optimizeReadOnlyList(list);
        }
        Iterable iterable2 = (Iterable) list;
        NullChecks.checkNotNullParameter(iterable2, "$this$collectionSizeOrDefault");
        // Every branch above produces a List, so the capacity is the kept count and the fallback
        // of 10 is not taken.
        if (iterable2 instanceof Collection) {
            i = ((Collection) iterable2).size();
        } else {
            i = 10;
        }
        Collection collectionSizeOrDefault = new ArrayList(i);
        // Every kept entry must be a GetFeaturedProgrammesResponse.Data, or the cast fails with ClassCastException.
        for (GetFeaturedProgrammesResponse.Data fdcContext : (Iterable<GetFeaturedProgrammesResponse.Data>) iterable2) {
            // Each ProgrammeItem receives the Application as its Context rather than a screen's
            // context.
            Application application = this.viewModel.getApplication();
            NullChecks.checkExpressionValueIsNotNull((Object) application, "getApplication()");
            collectionSizeOrDefault.add(new app.ProgrammeItem((Context) application, fdcContext));
        }
        List list2 = (List) collectionSizeOrDefault;
        // flatMap merges the buffered subjects of all new items, so emissions from any item reach
        // ItemConsumer in arrival order; the merge is subscribed on an io thread and delivered on
        // the main thread.
        FlowableKt.toFlowable((Iterable) list2).flatMap((Function) ItemToFlowable.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer) new ItemConsumer(this));
        ObservableArrayList<app.ProgrammeItem> itemList = this.viewModel.items;
        // clear followed by addAll replaces the contents in two steps, so bound listeners see a
        // removal and then an insertion.
        itemList.clear();
        itemList.addAll((Collection) list2);
        // Each state change below notifies listeners only when the value changes and callbacks are registered.
        updateProgress: {
            // An empty result leaves progress at its previous value instead of resetting it.
            if (!((Collection) this.viewModel.items).isEmpty()) {
                ObservableValue<Float> progress = this.viewModel.progress;
                float firstProgress = ((app.ProgrammeItem) kotlin.collections.CollectionsKt.first((List) this.viewModel.items)).sizeHeight;
                if (firstProgress != progress.value) {
                    progress.value = firstProgress;
                    synchronized (progress) {
                        if (progress.callbacks == null) {
                            break updateProgress;
                        }
                    }
                    progress.callbacks.notifyCallbacks(progress, 0, null);
                }
            }
        }
        // The flags are changed last, after items and progress already hold the new data.
        ObservableFlag loadingVisible = ((LoadingState) this.viewModel.loadingState.value).loading;
        hideLoading: {
            if (loadingVisible.value) {
                loadingVisible.value = false;
                synchronized (loadingVisible) {
                    if (loadingVisible.callbacks == null) {
                        break hideLoading;
                    }
                }
                loadingVisible.callbacks.notifyCallbacks(loadingVisible, 0, null);
            }
        }
        ObservableFlag errorVisible = ((ErrorState) this.viewModel.errorState.value).visible;
        hideError: {
            if (errorVisible.value) {
                errorVisible.value = false;
                synchronized (errorVisible) {
                    if (errorVisible.callbacks == null) {
                        break hideError;
                    }
                }
                errorVisible.callbacks.notifyCallbacks(errorVisible, 0, null);
            }
        }
        return UnitValue.INSTANCE;
    }
}
