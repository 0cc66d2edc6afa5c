package dra.node.system

import dra.common.Regexp
import dra.common.template
import dra.engine.database.jooq.enums.TaskType
import dra.engine.repository.TaskRepository
import javafx.event.ActionEvent
import tornadofx.get

/**
 * Checks the name and sync settings entered in a CallTaskRoutineView, and confirms and commits the
 * view's model only when every check passes.
 */
class ConfirmAction(private val routineView: CallTaskRoutineView) {

    /**
     * Each failed check shows one warning through the view's popup and returns early, so nothing
     * is committed; the checks run in the order written.
     */
    suspend operator fun invoke(event: ActionEvent) {
        // Confirmation is refused when the node sits inside a SubTaskRoutine, before any name is
        // read.
        val subTaskRoutine = routineView.node.closest(SubTaskRoutine::class)

        if (subTaskRoutine != null) {
            routineView.popupView.warningMessage(routineView.messages["W_TP_02779_01"])
            return
        }
        // The cast throws if the value is null or not a String.
        val subTaskRoutineName = routineView.model.subTaskRoutineName.value as String

        if (!Regexp.FUNCTION_NAME.matches(subTaskRoutineName)) {
            routineView.popupView.warningMessage(template["MSG_TASKBUILDER_VAL_020"])
            return
        }
        // The length limit is checked only after the pattern match, so a matching 31-character
        // name is still refused.
        if (subTaskRoutineName.length > 30) {
            routineView.popupView.warningMessage(template["MSG_TASKBUILDER_VAL_022"])
            return
        }
        val subRoutines = routineView.node.definition()!!.cache.subs.values
        val subRoutinesNames = subRoutines.map { it.subroutineName }

        if (routineView.model.subTaskRoutineName.value in subRoutinesNames) {
            routineView.popupView.warningMessage(template["MSG_TASKBUILDER_VAL_021"])
            return
        }
        // The node's own id is left out so that a routine keeping its current name does not clash
        // with itself; subroutine names are compared without this exclusion.
        val otherThreads = routineView.node.definition()!!.cache.threads.values.filter { it.id != routineView.node.id }
        if (otherThreads.asSequence().map(ThreadRoutine::threadName).contains(routineView.model.subTaskRoutineName.value)) {
            routineView.popupView.warningMessage(template["MSG_TASKBUILDER_VAL_021"])
            return
        }
        val otherSubTasks = routineView.node.definition()!!.cache.subTasks.values.filter { it.id != routineView.node.id }
        if (otherSubTasks.asSequence().map(SubTaskRoutine::subTaskRoutineName).contains(routineView.model.subTaskRoutineName.value)) {
            routineView.popupView.warningMessage(template["MSG_TASKBUILDER_VAL_021"])
            return
        }

        // Any type other than TASK_WRITER, including a null definition, maps to BUILDER.
        val type = when (routineView.node.definition()?.taskType) {
            dra.common.model.TaskType.TASK_WRITER -> TaskType.WRITER
            else -> TaskType.BUILDER
        }
        val taskFileName = TaskRepository[routineView.model.taskFileName.value.toString(), type]
        // A task file that is not found blocks confirmation only when sync mode is selected, and
        // the checkbox is cleared before returning.
        if (taskFileName == null) {
            if (routineView.syncMode.isSelected) {
                routineView.popupView.warningMessage(routineView.messages["W_TP_02783_01"])
                routineView.syncMode.isSelected = false
                return
            }
        }
        if(otherSubTasks.size >= 1) {
            // Two sub-tasks may not both use sync mode on the same task file, compared as strings.
            for (subTask in otherSubTasks) {
                if(subTask.issyncmode) {
                    if (routineView.model.issyncmode.value && subTask.taskFileName.toString() == routineView.model.taskFileName.value) {
                        routineView.popupView.warningMessage(routineView.messages["W_TP_02784_01"])
                        routineView.syncMode.isSelected = false
                        return
                    }
                }
            }
        }
        // The flag is set before commit() so that the commit includes it.
        routineView.model.isConfirm.value = true
        routineView.issyncmode.value = routineView.model.issyncmode.value
        routineView.model.commit()
        routineView.onConfirm()
        routineView.annotation.focusTraversableProperty().value = false
    }
}
