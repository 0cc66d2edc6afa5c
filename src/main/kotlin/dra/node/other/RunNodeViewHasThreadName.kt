/*
 * Accepts a thread routine only when its thread name is neither null nor blank.
 */
package dra.node.other

import dra.node.system.ThreadRoutine

private object RunNodeViewHasThreadName : (ThreadRoutine) -> Boolean {
    override fun invoke(routine: ThreadRoutine) = !routine.threadName.isNullOrBlank()
}
