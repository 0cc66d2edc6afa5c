/*
 * Runs the work-cell simulator panel. Camera buttons reset the WorkCellSimulator camera to fixed
 * viewpoints, a radio pair chooses what mouse drags do, and other controls redraw zones and switch
 * between two panel sizes. The mouseMove property holds the drag mode; camera buttons, the radio
 * group and onDock all write to it, and its change listener passes each new value to the
 * simulator. When the view is docked, it resets the drag mode, redraws zones if Show All is
 * checked, and re-initializes the simulator at the current size.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.view.fxml2
import dra.drcf.client.packet.SafetyModeType
import dra.engine.communicator.RobotInfoController
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.setValue
import dra.fx.touchArm
import dra.fx.toggleWhen
import dra.fx.view.BaseView
import dra.simulator.Simulator.MouseMode
import dra.smartcontroller.controller.WorkcellViewController
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.simulator.mouseMode
import dra.smartcontroller.view.workcellmanager.components.SimulatorView
import dra.smartcontroller.view.workcellmanager.extension.showAll
import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.RadioButton
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.AnchorPane
import tornadofx.action
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.onChange

class WorkCellSimulatorView : BaseView() {
    override val root: Parent by fxml2("/fxml/workcellmanager/WcmSimulatorView.fxml")
    private val robotInfo: RobotInfoController by inject()
    private val rootSimulatorPane: AnchorPane by fxid()
    private val simulatorPane: AnchorPane by fxid()

    private val workcellViewController: WorkcellViewController by inject()
    private val workspaceController: WorkspaceController by inject()

    private val controlPane: Parent by fxid()
    private val front: Button by fxid()
    private val right: Button by fxid()
    private val left: Button by fxid()
    private val back: Button by fxid()
    private val top: Button by fxid()
    private val zoomIn: Button by fxid()
    private val zoomOut: Button by fxid()
    private val info: Button by fxid()

    private val mouseMoveGroup = ToggleGroup()
    private val rotateButton: RadioButton by fxid("rotate")
    private val moveButton: RadioButton by fxid("move")

    private val mouseMove = SimpleObjectProperty<MouseMode>(MouseMode.ROTATE)

    private val chkShowAll: CheckBox by fxid()

    private val enlarge: Button by fxid()

    val showEnlarge = SimpleBooleanProperty(true)

    init {
        // The whole simulator pane stays disabled while the safety mode is MEASURING.
        rootSimulatorPane.enableWhen(robotInfo.safetyMode.booleanBinding { it != SafetyModeType.MEASURING }) // 파라미터 값이 변경될때만 람다 전달

        front.action {
            mouseMove.value = MouseMode.ROTATE
            WorkCellSimulator.resetCameraFromFront()
        }.also { front.touchArm() }

        right.action {
            mouseMove.value = MouseMode.ROTATE
            WorkCellSimulator.resetCameraFromRight()
        }.also { right.touchArm() }

        left.action {
            mouseMove.value = MouseMode.ROTATE
            WorkCellSimulator.resetCameraFromLeft()
        }.also { left.touchArm() }

        back.action {
            mouseMove.value = MouseMode.ROTATE
            WorkCellSimulator.resetCameraFromBack()
        }.also { back.touchArm() }

        // Unlike the other four viewpoints, the top view switches drags to MOVE instead of ROTATE.
        top.action {
            mouseMove.value = MouseMode.MOVE
            WorkCellSimulator.resetCameraFromTop()
        }.also { top.touchArm() }

        // Each radio button is tagged with its mode, so bind(mouseMove) can select the button that
        // matches the property and write the chosen button's mode back.
        mouseMoveGroup.run {
            rotateButton.setValue(MouseMode.ROTATE)
            rotateButton.toggleGroup = this
            moveButton.setValue(MouseMode.MOVE)
            moveButton.toggleGroup = this
            bind(mouseMove)
        }.also {
            WorkCellSimulator.mouseMode(MouseMode.ROTATE)
            // The non-null assertion throws if mouseMove is ever set to null.
            mouseMove.onChange { WorkCellSimulator.mouseMode(it!!) }
        }

        info.action {
        }

        enlarge.toggleWhen(showEnlarge)
        enlarge.action {
            // The flag is flipped first, so enlargeViewRedraw reads the new state and initializes
            // the simulator at the matching size.
            workcellViewController.workspaceEnlargeProperty.set(!workcellViewController.workspaceEnlargeProperty.value)
            enlargeViewRedraw()
        }

        chkShowAll.actionFx {
            redrawZone()
        }
    }

    /**
     * Hiding everything first means that unchecking Show All removes the zones. Only a
     * SimulatorView current view then draws its own zones again; any other view adds nothing.
     */
    suspend fun redrawZone() {
        WorkCellSimulator.hideAllZones()
        WorkCellSimulator.hideUserAxis()
        if (chkShowAll.isSelected) {
            showAll()
        }

        when (val currentView = workspaceController.currentView) {
            is SimulatorView -> currentView.simulateZone()
        }
    }


    /**
     * For example, an enlarged workspace gives a 698 by 470 simulator, and a normal one gives 363
     * by 343.
     */
    fun enlargeViewRedraw() {
        val value = workcellViewController.workspaceEnlargeProperty.value
        if (value) {
            WorkCellSimulator.initialize(simulatorPane, zoomIn, zoomOut, 698.0, 470.0)
        } else {
            WorkCellSimulator.initialize(simulatorPane, zoomIn, zoomOut, 363.0, 343.0)
        }
    }

    override fun onDock() {
        super.onDock()
        mouseMove.value = MouseMode.ROTATE
        // redrawZone suspends, so it runs inside fx. When the box is unchecked, this step is
        // skipped and any zones already shown stay as they are.
        if (chkShowAll.isSelected) fx { redrawZone() }
        enlargeViewRedraw()
    }

    override fun onUndock() {
        super.onUndock()
        // Only the user axis is hidden here; zones are left in place.
        WorkCellSimulator.hideUserAxis()
    }
}
