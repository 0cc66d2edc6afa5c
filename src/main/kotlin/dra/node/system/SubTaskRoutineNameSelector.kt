/*
 * Function object returning a sub-task routine's name, which may be null.
 */
package dra.node.system

private object SubTaskRoutineNameSelector : (SubTaskRoutine) -> String? {
    override fun invoke(routine: SubTaskRoutine): String? = routine.subTaskRoutineName
}
