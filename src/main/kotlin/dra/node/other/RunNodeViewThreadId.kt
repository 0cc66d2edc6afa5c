/*
 * Maps a thread routine to its id, for places that expect a function value.
 */
package dra.node.other

import dra.node.system.ThreadRoutine
import java.util.UUID

private object RunNodeViewThreadId : (ThreadRoutine) -> UUID {
    override fun invoke(routine: ThreadRoutine) = routine.id
}
