/*
 * Exports the task being edited to a file the user picks, then offers to export each synchronous
 * sub-task routine as its own file in the same directory. The sub-task routines are collected
 * before the fx block. Every popup and export runs inside it, in a fixed order: directory, main
 * file name, main export, then one prompt per sync routine.
 */
package dra.smartcontroller.view.task.taskWriter

import dra.engine.database.jooq.enums.TaskType
import dra.fx.fx
import dra.furcation.Furcation
import dra.furcation.Os
import dra.node.system.SubTaskRoutine
import dra.smartcontroller.view.task.AbstractTaskEditView
import java.io.File

internal class ExportAction(
    private val view: AbstractTaskEditView,
) : () -> Unit {

    override fun invoke() {
        val taskType = view.controller.taskType
        // Builder tasks go to .tb files, writer tasks to .tw.
        val extension = if (taskType == TaskType.BUILDER) "tb" else "tw"
        val definition = view.controller.definition.value
        // Read once from the definition as it is when the action runs; this list drives the
        // sub-task exports below.
        val subTaskRoutines = definition.findNodesByType(SubTaskRoutine::class)
        val containSubTaskRoutine = subTaskRoutines.isNotEmpty()

        fx {
            // Only Windows uses winExportPopup; Linux and any other OS use taskExportPopup.
            val dir = when (Furcation.os) {
                Os.LINUX -> view.popupView.taskExportPopup()
                Os.WIN -> view.popupView.winExportPopup()
                else -> view.popupView.taskExportPopup()
            }

            // A null directory means the dialog was cancelled, so nothing is exported, sub-tasks
            // included.
            if (dir == null) {
                return@fx
            }

            var fileName =
                view.popupView.taskExportSaveAsPopup(dir, extension, view.controller.taskName.value, "MainTask")
            // Cancelling the main file name also skips every sub-task export.
            if (fileName == null) return@fx

            // The extension is always appended: dir /tmp and name job give /tmp/job.tw.
            val file = File(dir.path + File.separatorChar + fileName + "." + extension)
            view.taskImportExportController.export(
                file,
                taskType,
                view.controller.taskName.value,
                view.controller.definition.value
            )

            if (!containSubTaskRoutine) return@fx

            // Synchronous sub-task routines are exported as separate task files
            subTaskRoutines.forEach {
                // Routines not in sync mode are skipped with no prompt.
                if (it.issyncmode) {

                    val taskFileName = "${it.taskFileName}"
                    // With taskFileName pick and subTaskRoutineName grip, the prompt shows
                    // pick(grip).
                    val displayName = it.taskFileName + "(" + it.subTaskRoutineName + ")"
                    fileName = view.popupView.taskExportSaveAsPopup(dir, extension, taskFileName, displayName, false)

                    // A null name skips only this routine, and the loop goes on to the next one.
                    if (fileName != null) {
                        val file = File(dir.path + File.separatorChar + fileName + "." + extension)

                        view.taskImportExportController.export(
                            file,
                            taskType,
                            taskFileName,
                            it.toDefinition(taskType)
                        )

                    }
                }
            }
        }
    }
}
