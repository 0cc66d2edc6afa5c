package dra.smartcontroller.view.task.taskBuilder

import dra.common.template
import dra.engine.closeAllInformationPopups
import dra.engine.database.jooq.enums.TaskType
import dra.engine.repository.TaskRepository
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.task.validTaskNameSize

import javafx.event.ActionEvent

/**
 * Handles the action that creates a new task builder definition.
 */
internal class NewTaskActionHandler(private val blankView: TaskBuilderBlankView) {
    /**Validates the new task name and opens the edit view for the new definition.*/
    suspend fun onAction(event: ActionEvent) {
        //Wrong length
        if (!validTaskNameSize(blankView.newFileName.value)) {
            // Each check returns before newDefinition, so a rejected name never creates a
            // definition.
            blankView.popupView.warningMessage(template["MSG_COM_VAL_041"])
            return
        }
        //Duplicated
        if (!TaskRepository.isDuplicateTaskName(blankView.newFileName.value, TaskType.BUILDER)) {
            blankView.popupView.warningMessage(template["MSG_COM_VAL_042"])
            return
        }

        // Check the signal ports of the selected workcell items
        if (!blankView.getSignalPorts(blankView.parameter.selectedWorkcellItemIds)){
            // A false result ends the action without a warning from this handler.
            return
        }
        blankView.editController.newDefinition(
            blankView.newFileName.value,
            blankView.parameter.selectedWorkcellItemIds,
            null,
            blankView.ioControllerDigitalOutput,
            blankView.ioFlangeDigitalOutput,
            blankView.ioControllerAnalogOutput,
            blankView.ioControllerDigitalInput,
            blankView.ioFlangeDigitalInput,
            blankView.ioControllerAnalogInput
        )
        // The definition is created first, then the view switch runs inside blankView.loading.
        blankView.loading {
            // closeAllInformationPopups runs once the edit view is generated and before it
            // replaces the main sub view.
            blankView.ui.replaceMainSub(MainView.genTaskBuilderEditView().apply { closeAllInformationPopups() })
        }
    }
}
