/*
 * An Observer whose callbacks are all empty. Values and completion are dropped, and errors are
 * dropped too, so a failed source goes unreported.
 */
package observers

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/** Subscribes and ignores what it gets. */
class NoOpObserver<T : Any> : Observer<T> {
	override fun onSubscribe(d: Disposable) {}

	override fun onNext(t: T) {}

	override fun onError(e: Throwable) {}

	override fun onComplete() {}
}
