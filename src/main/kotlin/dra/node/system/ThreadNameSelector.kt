/*
 * Function object returning a thread routine's name, which may be null.
 */
package dra.node.system

private object ThreadNameSelector : (ThreadRoutine) -> String? {
    override fun invoke(routine: ThreadRoutine): String? = routine.threadName
}
