package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.workcell.allGeneratedWithType
import dra.node.Tree
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.simulator.TaskBuilderRunner
import dra.smartcontroller.simulator.TaskBuilderSimulator
import dra.smartcontroller.view.task.AbstractDebugTaskEditView
import dra.smartcontroller.view.task.TaskBuilderEditController
import dra.smartcontroller.view.task.TaskBuilderSimulatorView
import javafx.beans.property.DoubleProperty
import javafx.beans.property.ObjectProperty
import javafx.beans.property.ReadOnlyIntegerProperty
import tornadofx.Fragment
import tornadofx.find
import tornadofx.replaceChildren
import tornadofx.vbox

/**
 * Task builder editor. Binds the common edit layout to the builder's controller, runner, simulator
 * and simulator view; the command tab lists the skills recommended for the task's workcell items.
 */
class TaskBuilderEditView : AbstractDebugTaskEditView(
    "/fxml/taskwriter/TWCommonLayoutView.fxml",
    find<TaskBuilderEditController>(),
    TaskBuilderRunner,
    TaskBuilderSimulator,
    find<TaskBuilderSimulatorView>()
) {
    /**
     * A new row is appended to the task list.
     */
    private val onAdd: suspend (Tree) -> Unit = {
        taskList.items.add(it)
    }

    override fun onDock() {
        super.onDock()
        // Returning from the screensaver only restores the opened task.
        if (Screensaver.isReturningFromTheScreensaverMode) {
            if (controller.taskUUID.value != null) {
                robotInfo.openedTask.value = controller.taskUUID.value
            }
            return
        }
        // The skill groups are rebuilt on every dock from the workcell items the task selected.
        val selected = controller.definition.value.selectedWorkcellItemIds.orEmpty()
        val wcis = io.engine.workCellManager.all()
            .asSequence()
            .filter { it.id in selected }
            .allGeneratedWithType(io.engine.workCellManager, true)
            .toList()
        val groups = recommendedSkillGroups(io.engine, wcis, onAdd, commandPane).sortedBy { it.order }
        commandPane.replaceChildren {
            vbox { groups.forEach { add(it) } }
        }
    }

    override fun commandView(
        cellHeightProperty: DoubleProperty,
        index: ReadOnlyIntegerProperty,
        nullableItem: ObjectProperty<Tree>
    ): Fragment {
        return TaskBuilderCommandView(cellHeightProperty, index, nullableItem)
    }
}
