// Stand-in for room-rxjava2 androidx.room.RxRoom: RxJava 2 wrappers for the generated DAO queries.
package androidx.room;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

public class RxRoom {
    /**
     * Runs the query on the database's executor at subscription and again every time one of the
     * tables changes; null results are skipped.
     */
    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction, String[] tableNames,
            Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
        Flowable<Boolean> invalidations = Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override public void onInvalidated(Set<String> tables) {
                    emitter.onNext(true);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(true);
        }, BackpressureStrategy.LATEST);
        return invalidations.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler)
                .concatMapMaybe(changed -> Maybe.fromCallable(callable));
    }

    /** Runs the query once on subscription; the callable throws EmptyResultSetException for no row. */
    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
