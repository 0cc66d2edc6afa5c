package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.workcell.allGeneratedWithType
import dra.engine.closeAllInformationPopups
import dra.fx.fx
import dra.node.SidePopListener
import dra.node.Tree
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.simulator.TaskBuilderRunner
import dra.smartcontroller.simulator.TaskBuilderSimulator
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.task.AbstractDebugTaskEditView
import dra.smartcontroller.view.task.TaskBuilderEditController
import dra.smartcontroller.view.task.TaskBuilderSimulatorView
import dra.smartcontroller.view.task.taskWriter.ExportAction
import dra.smartcontroller.view.task.taskWriter.SaveAsAction
import dra.smartcontroller.view.task.taskWriter.SaveDefinitionAction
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
     * The new row (already in the task list, which follows the controller's trees) is selected and its
     * properties shown, as the writer's command buttons do.
     */
    private val onAdd: suspend (Tree) -> Unit = {
        viewProperty(it)
    }

    /**
     * The header's menu, as the writer's: new and open go to the Task Builder's menu, save, save as and export
     * act on this task.
     */
    override suspend fun onSidePop() {
        // The property pane is told about the side pop only while its tab is showing.
        if (isOnPropertyTab.value) {
            (propertyPaneView as? SidePopListener)?.sidePop()
        }
        sideView.taskMenu(true, { openMenu(TaskBuilderView.Menu.NEW) }, { openMenu(TaskBuilderView.Menu.FORCE_SAVED_FILE) },
            SaveDefinitionAction(this), SaveAsAction(this), null, ExportAction(this))
    }

    private fun openMenu(menu: TaskBuilderView.Menu) {
        fx {
            // Set inside apply, so the menu is chosen before the view is swapped in.
            ui.replaceMainSub(MainView.genTaskBuilderView().apply { this.menu.value = menu })
            if (menu == TaskBuilderView.Menu.NEW) closeAllInformationPopups()
        }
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
