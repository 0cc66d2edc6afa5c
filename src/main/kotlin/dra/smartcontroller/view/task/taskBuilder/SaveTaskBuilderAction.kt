/*
 * Turns the template selected in a TaskBuilderTemplateView into a new builder task and opens it
 * for editing. execute checks the selection, the name length and the repository name check in that
 * order, and each failed check shows a popup warning and returns. getSignalPorts must then
 * succeed. Only after that is a definition created through the edit controller. One
 * SkillContainerNode is then appended per SkillContainer in the template's skill tree, before the
 * main sub-view switches to the builder edit view.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.common.template
import dra.dsl.skill.SkillContainer
import dra.engine.database.jooq.enums.TaskType
import dra.engine.repository.TaskRepository
import dra.logger.Tag
import dra.node.skill.SkillContainerNode
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.task.validTaskNameSize
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import tornadofx.get

class SaveTaskBuilderAction(
    private val templateView: TaskBuilderTemplateView
) {

    suspend fun execute() {
        yield()
        // The selection holds the template meta and its workcell set pairs; with no selection,
        // nothing past this point runs.
        val (meta, setPairs) = templateView.selected.value ?: run {
            // check selected
            templateView.popupView.warningMessage(templateView.messages["W_TP_01158_01"])
            return
        }
        val inputName = templateView.fileNameProperty.value
        if (!validTaskNameSize(inputName)) {
            templateView.popupView.warningMessage(template["MSG_COM_VAL_041"])
            return
        }

        val isDuplicate = TaskRepository.isDuplicateTaskName(
            templateView.fileNameProperty.value,
            TaskType.BUILDER
        )

        // Saving continues only when isDuplicateTaskName returns true; false shows
        // MSG_COM_VAL_042.
        if (!isDuplicate) {
            templateView.popupView.warningMessage(template["MSG_COM_VAL_042"])
            return
        }

        delay(100)

        val setContainer = templateView.getSignalPorts(
            templateView.parameter.selectedWorkcellItemIds
        )

        // A false result stops the save silently here, before any definition exists.
        if (!setContainer) {
            return
        }
        // This must come before the loop below, which appends nodes to definition.value.
        templateView.editController.newDefinition(
            templateView.fileNameProperty.value,
            templateView.parameter.selectedWorkcellItemIds,
            null,
            ioControllerDigitalOutput = templateView.ioControllerDigitalOutput,
            ioFlangeDigitalOutput = templateView.ioFlangeDigitalOutput,
            ioControllerAnalogOutput = templateView.ioControllerAnalogOutput,
            ioControllerDigitalInput = templateView.ioControllerDigitalInput,
            ioFlangeDigitalInput = templateView.ioFlangeDigitalInput,
            ioControllerAnalogInput = templateView.ioControllerAnalogInput
        )

        // Children are handled in tree order; labels that are not SkillContainer add no node.
        meta.skillTree.children.map { it.label }.forEach { it ->
            when (it) {
                is SkillContainer -> {
                    // Each set id is matched to the first pair whose first.id equals it. apply
                    // passes a null match through, so mapNotNull drops it after logging; for ids
                    // [1, 2] with only 1 matched, one entry results and one error is logged.
                    val workcellItemIds = it.workcellItemSetIds.asSequence().mapNotNull { id ->
                        setPairs.firstOrNull { pair ->
                            pair.first.id == id
                        }.apply {
                            if (this == null) {
                                templateView.logger.error(Tag.UI.Common, "Cannot find workcell item : id = $id")
                            }
                        }
                    }
                        .map {
                            // Each kept match becomes the primary key of its second.first paired
                            // with the id of its second.second.
                            it.second.first.primaryKey to it.second.second.id
                        }
                        .toList()
                    templateView.editController.definition.value.appendNodeToMainRoutine(
                        SkillContainerNode(meta.primaryKey, it.id, workcellItemIds, false)
                    )
                }
            }
        }
        // The view swaps only after every node is appended.
        val mainSubView = MainView.genTaskBuilderEditView()
        templateView.ui.replaceMainSub(mainSubView)
    }
}
