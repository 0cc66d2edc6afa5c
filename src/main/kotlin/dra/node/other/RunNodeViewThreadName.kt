/*
 * Maps a thread routine to its thread name, which can be null.
 */
package dra.node.other

import dra.node.system.ThreadRoutine

private object RunNodeViewThreadName : (ThreadRoutine) -> String? {
    override fun invoke(routine: ThreadRoutine) = routine.threadName
}
