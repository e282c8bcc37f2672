/*
 * Reacts to a cause for the wrapped g by deriving an exception with g.v. Depending on g.B() and
 * the DispatchedContinuation's atomic state, it then either leaves that exception in the state or
 * passes it to g.d at once.
 */
package kotlinx.coroutines

import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.j_2

internal class n_2(
	@JvmField val g: k_2<*>
) : h1_2() {
	override fun invoke(cause: Throwable?) {
		j(cause)
	}

	override fun j(cause: Throwable?) {
		val continuation = g
		val exception = continuation.v(i())
		// A reusable continuation keeps the cause for later; otherwise it is cancelled right away.
		var postponed = false
		if (continuation.B()) {
			val dispatched = continuation.f as DispatchedContinuation<*>
			// Rereads the state after every lost compareAndSet. A j_2.b marker is swapped for the
			// exception, and an existing Throwable is left as is; both postpone. Any other value
			// is swapped for null, which leads to the immediate path.
			while (true) {
				val updater = DispatchedContinuation.j
				val state = updater.get(dispatched)
				val claimed = j_2.b
				if (state == claimed) {
					var stored = false
					while (true) {
						if (updater.compareAndSet(dispatched, claimed, exception)) {
							stored = true
							break
						}
						if (updater.get(dispatched) !== claimed) {
							break
						}
					}
					if (!stored) {
						continue
					}
				} else if (state !is Throwable) {
					var cleared = true
					while (!updater.compareAndSet(dispatched, state, null)) {
						if (updater.get(dispatched) !== state) {
							cleared = false
							break
						}
					}
					if (cleared) {
						break
					}
					continue
				}
				postponed = true
				break
			}
		}
		if (!postponed) {
			continuation.d(exception)
			if (!continuation.B()) continuation.t()
		}
	}
}
