/*
 * Accepts thread routines whose id equals the UUID given when the matcher is built.
 */
package dra.node.other

import dra.node.system.ThreadRoutine
import java.util.UUID

private class RunNodeViewIdMatcher(private val value: UUID) : (ThreadRoutine) -> Boolean {
    override fun invoke(routine: ThreadRoutine) = routine.id == value
}
