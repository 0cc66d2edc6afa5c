/*
 * Shows the Python script for the task open in Task Builder or Task Writer. It picks the edit
 * controller from the class of the main sub-view head and takes that controller's definition. The
 * definition is rendered in REAL mode, with the debug option taken from the controller's flag. The
 * script is printed to stdout between 80-dash rules, then opened in a log detail popup titled with
 * the task name.
 */
package dra.smartcontroller.view

import dra.node.Definition
import dra.smartcontroller.view.task.AbstractTaskEditController
import dra.smartcontroller.view.task.TaskBuilderEditController
import dra.smartcontroller.view.task.TaskWriterEditController
import dra.smartcontroller.view.task.taskBuilder.TaskBuilderEditView
import dra.smartcontroller.view.task.taskBuilder.TaskBuilderView

import javafx.event.ActionEvent

import tornadofx.find

class FooterViewTaskRunHandler(private val view: FooterView) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        val headclz = view.ui.mainSubViewHeadClass.value
        // Both builder views map to the builder controller; any other head class, including null,
        // falls back to the writer controller.
        val controller: AbstractTaskEditController = when (headclz) {
            TaskBuilderView::class -> find<TaskBuilderEditController>()
            TaskBuilderEditView::class -> find<TaskBuilderEditController>()
            else -> find<TaskWriterEditController>()
        }
        val definition = controller.definition.value
        if (definition == null) {
            view.popupView.errorMessage("Task Writer 또는 Task Builder 가 실행중이 아닙니다.")
            return
        }
        // A null debug flag counts as off.
        val isDebugMode = controller.enableDebug.value == true

        println("-".repeat(80))
        println()
        println(definition.toPythonWriter(Definition.PythonScriptMode.REAL, forDebug = isDebugMode).script())
        println()
        println("-".repeat(80))

        view.popupView.logMessageDetailPopup(definition.taskName, definition.toPythonWriter(Definition.PythonScriptMode.REAL, forDebug = isDebugMode).script(), true)
    }
}
