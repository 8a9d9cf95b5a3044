/*
 * Function reference that runs entirely while holding the receiver's m monitor. It copies the keys
 * of d while holding lock e, then calls l.a() only if every copied key is an `e$b` and f reads 0.
 * Afterwards it sets every observedStates flag to false and sets needsSync, this time holding the
 * states object's own lock.
 */
package unnamed

import androidx.room.`e$b`
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.locks.ReentrantLock

class CloseAllConnectionsFunction (
	arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int
) : FunctionReference(arity, receiver, owner, name, signature, flags), Function0<Unit> {
	override fun invoke(): Unit {
		val receiver = this.receiver as androidx.room.c
		synchronized(receiver.m) {
			val l = receiver.l
			if (l != null) {
				val lock: ReentrantLock = receiver.e
				lock.lock()
				// The keys are copied while the lock is held, so the filtering below works on a
				// snapshot and does not keep e held.
				val observers = try {
					receiver.d.keys.toList()
				} finally {
					lock.unlock()
				}
				// Stop the client only when no observers besides its own remain.
				val remaining = ArrayList<androidx.room.c.a>()
				for (observer in observers) {
					if (observer !is `e$b`) {
						remaining.add(observer)
					}
				}
				if (remaining.isEmpty() && receiver.f.get() == 0) {
					l.a()
				}
			}
			// Clear all observed table states and mark them for a resync.
			val states = receiver.c.h
			val statesLock: ReentrantLock = states.lock
			statesLock.lock()
			try {
				val observedStates = states.observedStates
				Arrays.fill(observedStates, 0, observedStates.size, false)
				states.needsSync = true
			} finally {
				statesLock.unlock()
			}
		}
	}
}
