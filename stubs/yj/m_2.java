/*
 * Stand-in for yj.m_2, an outside reactive stream class that no registry serves under that name. It
 * hands on to RxJava 3: each member is the RxJava operator that the widget's calls give it.
 */
package yj;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class m_2<T> {

    private final Observable<T> source;

    public m_2(Observable<T> source) {
        this.source = source;
    }

    /** Empty: completes at once. */
    public static <T> m_2<T> H() {
        return new m_2<>(Observable.<T>empty());
    }

    /** On each value. */
    public m_2<T> D(Consumer<? super T> onNext) {
        return new m_2<>(source.doOnNext(onNext));
    }

    /** On an error, goes on with the stream the function gives for it. */
    public m_2<T> i0(final Function<? super Throwable, ? extends m_2<T>> resume) {
        return new m_2<>(source.onErrorResumeNext(error -> {
            m_2<T> next = resume.apply(error);
            return next.source;
        }));
    }

    /** Subscribes on the scheduler. */
    public m_2<T> i(Scheduler scheduler) {
        return new m_2<>(source.subscribeOn(scheduler));
    }

    /** On an error. */
    public m_2<T> B(Consumer<? super Throwable> onError) {
        return new m_2<>(source.doOnError(onError));
    }

    /** When done, after completing or failing. */
    public m_2<T> x(Action onDone) {
        return new m_2<>(source.doOnTerminate(onDone));
    }

    public void a(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
