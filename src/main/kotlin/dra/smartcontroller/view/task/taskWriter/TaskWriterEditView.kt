/*
 * A task-writer edit screen on top of AbstractDebugTaskEditView, with its layout taken from an
 * FXML file and its edit controller, runner, simulator and simulator view handed to the base
 * class. At construction it routes permission changes and welding-simulation-mode changes to
 * listener objects, hides the popup container and styles the task list. On dock it copies the
 * welding simulation mode from the loaded definition, registers popup open and close callbacks
 * with the skill controller, and finishes a pending import. Popups share one container: openPopup
 * disables the welding box and adds the popup root, and closePopup hides the container and strips
 * every child except its background. Welding commands become motion nodes through
 * controller.addNode, and each added node then has its properties shown.
 */
package dra.smartcontroller.view.task.taskWriter

import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.fx.fx
import dra.node.Definition
import dra.node.SidePopListener
import dra.node.Tree
import dra.node.WorkcellUpdateListener
import dra.node.advanced.WeldingInfoController
import dra.node.common.SkillController
import dra.node.motion.MoveBNode
import dra.node.motion.MoveCNode
import dra.node.motion.MoveLNode
import dra.node.motion.MoveSXNode
import dra.node.welding.WeldingNode
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.simulator.TaskWriterRunner
import dra.smartcontroller.simulator.TaskWriterSimulator
import dra.smartcontroller.view.task.AbstractDebugTaskEditView
import dra.smartcontroller.view.task.TaskWriterEditController
import dra.smartcontroller.view.task.TaskWriterSimulatorView
import javafx.beans.property.DoubleProperty
import javafx.beans.property.ObjectProperty
import javafx.beans.property.ReadOnlyIntegerProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.FlowPane
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import tornadofx.Fragment
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.hide
import tornadofx.onChange
import tornadofx.show

class TaskWriterEditView : AbstractDebugTaskEditView(
    "/fxml/taskwriter/TWCommonLayoutView.fxml",
    find<TaskWriterEditController>(),
    TaskWriterRunner,
    TaskWriterSimulator,
    find<TaskWriterSimulatorView>()
) {
    /**
     * Command-button panes looked up by fx:id in the FXML layout; fillPanes fills them during
     * init.
     */
    internal val motionPane: FlowPane by fxid()

    internal val flowPane: FlowPane by fxid()

    internal val forcePane: FlowPane by fxid()

    internal val otherPane: FlowPane by fxid()

    internal val advancedPane: FlowPane by fxid()

    internal val weldingPane: FlowPane by fxid()

    internal val vboxWelding: VBox by fxid()


    /**
     * Given the popup open and close callbacks in onDock.
     */
    private val skillController: SkillController by inject()

    internal val editController: TaskWriterEditController by inject()

    /**
     * Holds the root of each open popup next to fxPopupContainerBackground, which is the only
     * child that survives closePopup.
     */
    private val fxPopupContainer: AnchorPane by fxid()

    internal val fxPopupContainerBackground: Pane by fxid()

    private val weldingInfoController: WeldingInfoController by inject()

    /**
     * Set to true at the end of onDock's setup and back to false in onUndock.
     */
    internal val isAfterOnDock = SimpleBooleanProperty(false)

    /**
     * The property pane reacts first, and only when the property tab is showing; then the side
     * task menu is rebuilt with the writer actions, with null passed in the fifth slot.
     */
    override suspend fun onSidePop() {

        if (isOnPropertyTab.value) {
            (propertyPaneView as? SidePopListener)?.sidePop()
        }
        sideView.taskMenu(true, SidePopNewWriter(this), SidePopForceSavedWriter(this),
            SaveDefinitionAction(this), SaveAsAction(this), null, ExportAction(this))
    }

    init {

        // Each permission change builds a new RobotPermissionListener and calls it with the new
        // value.
        robotInfo.robotControlPermissionType.onChange {
            RobotPermissionListener(this)(it)
        }

        // A mode change refreshes the task list once a definition is loaded and the view has docked.
        weldingInfoController.weldingSimulationMode.onChange {
            SimulationModeListener(this)(it)
        }

        // The container starts hidden; openPopup is what shows it.
        fxPopupContainer.hide()
        taskList.apply {
            styleClass.setAll("tw-listview")
            // Every row is 41 pixels high, so the list does not measure each cell.
            fixedCellSize = 41.0
            fx {
                refresh()
            }
        }
        // The command buttons of every pane.
        fx { fillPanes() }
    }

    override fun onDock() {
        super.onDock()

        // On a return from the screensaver only the opened task is restored, and only when a task
        // UUID is set; the early return skips the mode sync, the popup setup and the import.
        if (Screensaver.isReturningFromTheScreensaverMode) {
            if (controller.taskUUID.value != null) {
                robotInfo.openedTask.value = controller.taskUUID.value
            }
            return
        }
        // The definition's boolean becomes ON or OFF; a change in value fires the
        // SimulationModeListener registered in init.
        weldingInfoController.weldingSimulationMode.value =
            if ((controller.definition.value as Definition).weldingSimulationMode) {
                WeldingInfoController.SimulationMode.ON
            } else {
                WeldingInfoController.SimulationMode.OFF
            }
        skillController.setOpenPopup(OnDockOpenPopup(this))
        skillController.setClosePopup(OnDockClosePopup(this))
        // Clears any popup left from an earlier docking before isAfterOnDock becomes true.
        closePopup()
        isAfterOnDock.value = true

        // Import runs only with the flag set and a file present; the nodes were created by the
        // import view, so this saves the definition and removes the imported file.
        if (editController.isDrlImport.value && editController.drlImportFile.value != null) {
            // Marks the definition as changed so that the save in OnDockSaveAndDelete has
            // something to write.
            editController.isChange.value = true
            fx {
                OnDockSaveAndDelete(this@TaskWriterEditView)()
            }
        }
    }

    override fun onUndock() {
        super.onUndock()
        isAfterOnDock.value = false
        // Clearing the import flag means the next onDock does not run the import save again.
        editController.isDrlImport.value = false
    }

    /**
     * Disables the welding box before the popup's root is added to the shown popup container.
     */
    internal fun openPopup(popup: UIComponent) {
        fx {
            vboxWelding.isDisable = true
            fxPopupContainer.show()
            fxPopupContainer.children.add(popup.root)
        }
    }

    internal fun closePopup() {
        fxPopupContainer.hide()
        // The welding box that openPopup disabled takes commands again.
        vboxWelding.isDisable = false
        // After this the container holds only its background, so the next openPopup starts from an
        // empty overlay.
        fxPopupContainer.children.removeIf {
            it != fxPopupContainerBackground
        }
        if (isOnPropertyTab.value) {
            ((propertyPaneView as? WorkcellUpdateListener)?.workcellUpdated())
        }
    }

    /**
     * Returns false, and adds nothing, for any name other than "Move B" or "Move SX", or when the
     * selected tree node is neither a WeldingNode nor inside one.
     */
    internal suspend fun addWeldingMotionCommand(name: String): Boolean {
        if (name != "Move B" && name != "Move SX") {
            return false
        }
        // Uses the nearest enclosing WeldingNode and falls back to the selected node itself; the
        // check below rejects that fallback unless it is a WeldingNode.
        val node = (controller.selectedItem.value as Tree).node.closest(WeldingNode::class) ?: (controller.selectedItem.value as Tree).node
        if (node !is WeldingNode) {
            return false
        }
        // 250.0 is the speed used whenever no condition or speed value supplies one.
        var motion = 250.0
        val weldingMachineItem = node.weldingMachineItem?.let { io.engine.workCellManager.one(it) }

        when (weldingMachineItem) {
            is AnalogWeldingMachine -> kotlin.run {
                motion = node.weldingConditionItem?.let {
                    ((io.engine.workCellManager.childOne(it) as AnalogWeldingConditionItem).moveSpeedTarget.toDouble())
                } ?: 250.0
            }
            is DigitalWeldingMachine -> kotlin.run {
                motion = node.weldingConditionItem?.let {
                    ((io.engine.workCellManager.childOne(it) as DigitalWeldingConditionItem).moveSpeedValue.toDouble())
                } ?: 250.0
            }
            else -> kotlin.run {
                motion = if (node.moveSpeedValue.isNotEmpty()) node.moveSpeedValue.toDouble() else 250.0
            }
        }

        // The new motion node takes the enclosing welding node's condition and weaving items, and
        // its computed speed becomes weldingTransVelocity.
        when (name) {
            "Move B" -> kotlin.run {
                val moveB = MoveBNode().apply {
                    isUseWelding = true
                    weldingConditionItem = node.weldingConditionItem
                    weavingItem = node.weavingConditionItem
                    weldingTransVelocity = motion
                }
                controller.addNode(moveB, {
                    viewProperty(it)
                })
            }
            "Move SX" -> kotlin.run {
                val moveSX = MoveSXNode().apply {
                    isUseWelding = true
                    weldingConditionItem = node.weldingConditionItem
                    weavingItem = node.weavingConditionItem
                    weldingTransVelocity = motion
                }
                controller.addNode(moveSX) {
                    viewProperty(it)
                }
            }
        }
        return true
    }

    /**
     * Appends the approach, arc start, arc end and retract motion nodes for a welding command.
     *
     * @param name The name of the welding command.
     */
    internal suspend fun onAfterAddCommand(name: String) {
        // Every welding command adds four nodes in the order Approach, ArcStart, ArcEnd, Retract,
        // and only ArcEnd has welding turned on. The ArcEnd node type is the only difference:
        // MoveL for Line, MoveC for Circle, MoveB for Blend, MoveSX for SplineX. Any other name
        // adds nothing.
        when (name) {
            "Welding Line" -> {
                val node0 = MoveLNode().apply {
                    annotation = "Approach"
                    isUseWelding = false
                }
                // Each addNode callback opens the properties of the node just added, so the last
                // one shown is Retract.
                controller.addNode(node0) {
                    viewProperty(it)
                }

                val node1 = MoveLNode().apply {
                    annotation = "ArcStart"
                    isUseWelding = false
                }
                controller.addNode(node1) {
                    viewProperty(it)
                }

                val node2 = MoveLNode().apply {
                    annotation = "ArcEnd"
                    isUseWelding = true
                }
                controller.addNode(node2) {
                    viewProperty(it)
                }

                val node3 = MoveLNode().apply {
                    annotation = "Retract"
                    isUseWelding = false
                }
                controller.addNode(node3) {
                    viewProperty(it)
                }
            }
            "Welding Circle" -> {
                val node0 = MoveLNode().apply {
                    annotation = "Approach"
                    isUseWelding = false
                }
                controller.addNode(node0) {
                    viewProperty(it)
                }

                val node1 = MoveLNode().apply {
                    annotation = "ArcStart"
                    isUseWelding = false
                }
                controller.addNode(node1) {
                    viewProperty(it)
                }

                // A circular arc runs between ArcStart and this node, with welding active.
                val node2 = MoveCNode().apply {
                    annotation = "ArcEnd"
                    isUseWelding = true
                }
                controller.addNode(node2) {
                    viewProperty(it)
                }

                val node3 = MoveLNode().apply {
                    annotation = "Retract"
                    isUseWelding = false
                }
                controller.addNode(node3) {
                    viewProperty(it)
                }
            }
            "Welding Blend" -> {
                val node0 = MoveLNode().apply {
                    annotation = "Approach"
                    isUseWelding = false
                }
                controller.addNode(node0) {
                    viewProperty(it)
                }

                val node1 = MoveLNode().apply {
                    annotation = "ArcStart"
                    isUseWelding = false
                }
                controller.addNode(node1) {
                    viewProperty(it)
                }

                // A blended welding path ends here.
                val node2 = MoveBNode().apply {
                    annotation = "ArcEnd"
                    isUseWelding = true
                }
                controller.addNode(node2) {
                    viewProperty(it)
                }

                val node3 = MoveLNode().apply {
                    annotation = "Retract"
                    isUseWelding = false
                }
                controller.addNode(node3) {
                    viewProperty(it)
                }
            }
            "Welding SplineX" -> {
                val node0 = MoveLNode().apply {
                    annotation = "Approach"
                    isUseWelding = false
                }
                controller.addNode(node0) {
                    viewProperty(it)
                }

                val node1 = MoveLNode().apply {
                    annotation = "ArcStart"
                    isUseWelding = false
                }
                controller.addNode(node1) {
                    viewProperty(it)
                }

                // A spline path ends here, with welding active.
                val node2 = MoveSXNode().apply {
                    annotation = "ArcEnd"
                    isUseWelding = true
                }
                controller.addNode(node2) {
                    viewProperty(it)
                }

                val node3 = MoveLNode().apply {
                    annotation = "Retract"
                    isUseWelding = false
                }
                controller.addNode(node3) {
                    viewProperty(it)
                }
            }
        }
    }

    override fun commandView(
        cellHeightProperty: DoubleProperty,
        index: ReadOnlyIntegerProperty,
        nullableItem: ObjectProperty<Tree>
    ): Fragment {
        // Each list cell gets its own command view, built from the cell index and the tree item it
        // shows.
        return TaskWriterCommandView(index, nullableItem)
    }
}
