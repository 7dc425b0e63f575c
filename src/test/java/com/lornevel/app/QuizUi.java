/*
 * Static helpers the question and quiz tests use to act as a user. They find resumed fragments by
 * walking the fragment tree, read Groupie adapter items, lay a list out so a row's view exists
 * before clicking it, and take objects from the Toothpick scope "server_scope". They also report
 * the latest showing dialog and wait for a Single's value.
 */
package com.lornevel.app;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevel.app.ui.AppActivity;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import toothpick.Toothpick;

/** What the question and quiz tests do as a user: find screens, list rows, tap them, sign in. */
final class QuizUi {
    private QuizUi() {
    }

    /** The resumed fragment of this class anywhere in the activity, awaited. */
    static <T extends Fragment> T await(AppActivity activity, Class<T> type) {
        AppRunner.await(() -> find(activity.getSupportFragmentManager(), type) != null);
        return find(activity.getSupportFragmentManager(), type);
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Depth-first over each manager's fragments. A fragment of the right class that is not
        // resumed is skipped, but its child fragments are still searched.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static void tab(AppActivity activity, int tabId) {
        AppRunner.await(() -> activity.findViewById(tabId) != null);
        activity.findViewById(tabId).performClick();
        AppRunner.idle();
    }

    static RecyclerView list(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    /** The rows of exactly this item class, in list order. */
    static <T extends Item> List<T> items(RecyclerView list, Class<T> type) {
        List<T> found = new ArrayList<>();
        GroupAdapter<?> adapter = (GroupAdapter<?>) list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Requires the exact class, so subclasses of type are not returned.
            if (adapter.getItem(i).getClass() == type) {
                found.add(type.cast(adapter.getItem(i)));
            }
        }
        return found;
    }

    /** Lays the list out tall enough for every row and returns the row's view. */
    static View row(RecyclerView list, Item item) {
        // Lays the list out 1080 by 20000 pixels so every row gets a bound view holder. A row
        // beyond that height would have no holder to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        GroupAdapter<?> adapter = (GroupAdapter<?>) list.getAdapter();
        int position = 0;
        // Compared by identity, so the item must be the adapter's own instance.
        while (adapter.getItem(position) != item) {
            position++;
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tap(RecyclerView list, Item item, int viewId) {
        View row = row(list, item);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        AppRunner.idle();
    }

    static <T> T get(Class<T> type) {
        return Toothpick.openScope("server_scope").getInstance(type);
    }

    static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The value the app's own Single delivers (on the main thread), awaited. */
    static <T> T fetch(Single<T> single) {
        List<T> got = new ArrayList<>();
        // Keeps the first value delivered. An error fails the test as an AssertionError.
        single.subscribe(value -> got.add(value), error -> { throw new AssertionError(error); });
        AppRunner.await(() -> !got.isEmpty());
        return got.get(0);
    }
}
