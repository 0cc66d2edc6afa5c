/*
 * Builds a simulator robot-info panel from an FXML layout and wires its nodes to live data, all in
 * one pass in init. The message log list is fed through a FilteredList over the injected
 * controller's logs. The force section and the second flange tile areas are shown or hidden from
 * Furcation checks. The TCP and tool panes are rebuilt on every change of the controller's lists.
 * Each I/O indicator label has its "on2" style class linked, by position, to the matching property
 * in robotInfo.
 */
package dra.smartcontroller.view.task

import dra.common.combobox.applySidePopup
import dra.common.view.fxml2
import dra.furcation.Furcation
import dra.fx.bind
import dra.fx.fx
import dra.fx.toggleClass
import javafx.collections.ListChangeListener
import javafx.collections.transformation.FilteredList
import javafx.scene.Parent
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.layout.TilePane
import javafx.scene.layout.VBox
import javafx.util.Callback
import tornadofx.UIComponent
import tornadofx.clear
import tornadofx.get
import tornadofx.hide
import tornadofx.onChange
import tornadofx.plusAssign
import tornadofx.stringBinding
import tornadofx.bind as tornadoBind

class OldTaskSimulatorRobotInfoFragment : TaskSimulatorRobotInfoFragment() {
    override val root: Parent by fxml2("/fxml/common/TaskSimulatorRobotInfoView.fxml")

    val infolistview: ListView<TaskSimulatorRobotInfoController.MsgInfoLog> by fxid()
    private val tcpPane: VBox by fxid()
    private val toolWeightPane: VBox by fxid()

    private val forcePane: VBox by fxid()
    private val collision: Label by fxid()
    private val forceX: Label by fxid()
    private val forceY: Label by fxid()
    private val forceZ: Label by fxid()
    private val forceCoordType: ComboBox<String> by fxid()

    //DO
    private val digitalOutput1: Label by fxid()
    private val digitalOutput2: Label by fxid()
    private val digitalOutput3: Label by fxid()
    private val digitalOutput4: Label by fxid()
    private val digitalOutput5: Label by fxid()
    private val digitalOutput6: Label by fxid()
    private val digitalOutput7: Label by fxid()
    private val digitalOutput8: Label by fxid()
    private val digitalOutput9: Label by fxid()
    private val digitalOutput10: Label by fxid()
    private val digitalOutput11: Label by fxid()
    private val digitalOutput12: Label by fxid()
    private val digitalOutput13: Label by fxid()
    private val digitalOutput14: Label by fxid()
    private val digitalOutput15: Label by fxid()
    private val digitalOutput16: Label by fxid()

    //DI
    private val digitalInput1: Label by fxid()
    private val digitalInput2: Label by fxid()
    private val digitalInput3: Label by fxid()
    private val digitalInput4: Label by fxid()
    private val digitalInput5: Label by fxid()
    private val digitalInput6: Label by fxid()
    private val digitalInput7: Label by fxid()
    private val digitalInput8: Label by fxid()
    private val digitalInput9: Label by fxid()
    private val digitalInput10: Label by fxid()
    private val digitalInput11: Label by fxid()
    private val digitalInput12: Label by fxid()
    private val digitalInput13: Label by fxid()
    private val digitalInput14: Label by fxid()
    private val digitalInput15: Label by fxid()
    private val digitalInput16: Label by fxid()

    //FO
    private val flangeOutput1: Label by fxid()
    private val flangeOutput2: Label by fxid()
    private val flangeOutput3: Label by fxid()
    private val flangeOutput4: Label by fxid()
    private val flangeOutput5: Label by fxid()
    private val flangeOutput6: Label by fxid()

    //FI
    private val flangeInput1: Label by fxid()
    private val flangeInput2: Label by fxid()
    private val flangeInput3: Label by fxid()
    private val flangeInput4: Label by fxid()
    private val flangeInput5: Label by fxid()
    private val flangeInput6: Label by fxid()

    //FI1,FO1,RobotModelAの場合
    private val flangeInputArea2: TilePane by fxid()
    private val flangeOutputArea2: TilePane by fxid()

    /**
     * Injecting with this fragment's scope means any other component injecting it in the same
     * scope shares this controller instance, and with it the same logs list.
     */
    private val taskSimulatorRobotInfoController: TaskSimulatorRobotInfoController by inject(
        scope
    )
    /**
     * A FilteredList created without a predicate passes every element through, so until a
     * predicate is set the view shows the controller's logs unchanged, in the same order.
     */
    private val filteredList = FilteredList<TaskSimulatorRobotInfoController.MsgInfoLog>(taskSimulatorRobotInfoController.logs)

    init {
        infolistview.items.bind(filteredList)
        // Each row shows the message's time and text apart (MsgInfoLogListCell.kt).
        infolistview.cellFactory = Callback { MsgInfoLogListCell() }
        // keep the newest log entry in view
        infolistview.items.onChange {
            // The guard matters because on an empty list size - 1 is -1, which is not a valid row
            // to scroll to.
            if (infolistview.items.isNotEmpty()) {
                infolistview.scrollTo(infolistview.items.size - 1)
            }
        }

        if (Furcation.noFtsAndModelA()) {
            //非FTSかつRobotModelAの場合は非表示
            forcePane.hide()
        } else {
            // The looked-up message text is handed to applySidePopup for the coordinate-type combo
            // box; it is only needed when the force section stays visible.
            val s = messages["W_TP_00158_01"]
            forceCoordType.applySidePopup(s)
            forceCoordType.tornadoBind(controller.forceCoordsType)
            // The combo box choices are refreshed once here and again each time
            // controller.tapSelected turns true (see the listener below), so this first call sets
            // up the initial state.
            fx {
                ForceCoordinatesTypes.updateForceCoordType(forceCoordType, controller)
            }
            // Each force component is shown with two decimals; a null value falls back to 0f and
            // shows "0.00", and 1.234 shows "1.23". The format uses the default locale, so the
            // decimal separator may be a comma.
            forceX.tornadoBind(
                controller.forceXOnCoords.stringBinding {
                    "%.2f".format(it?.toFloat() ?: 0f)
                }
            )
            forceY.tornadoBind(
                controller.forceYOnCoords.stringBinding {
                    "%.2f".format(it?.toFloat() ?: 0f)
                }
            )
            forceZ.tornadoBind(
                controller.forceZOnCoords.stringBinding {
                    "%.2f".format(it?.toFloat() ?: 0f)
                }
            )
            controller.tapSelected.onChange {
                // Comparing with true treats a null value the same as false, so only a real true
                // triggers the refresh.
                if (it == true) {
                    ForceCoordinatesTypes.updateForceCoordType(forceCoordType, controller)
                }
            }
        }
        if (Furcation.isRobotModelA()) {
            //  FI2未使用
            flangeInputArea2.hide()
        }
        if (Furcation.isRobotModelA()) {
            flangeOutputArea2.hide()
        }

        // Every change rebuilds the whole pane from change.list rather than applying the
        // individual added or removed items, so the pane order always matches the list. An empty
        // list leaves the pane empty. Entries already in the list before this listener is
        // registered appear only after the first change.
        fun TcpListUpdater(change: ListChangeListener.Change<out WorkcellInfo>) {
            tcpPane.clear()
            change.list.forEach {
                tcpPane += SimulatorWorkcell(it.name, it.highlight)
            }
        }
        controller.tcps.onChange(::TcpListUpdater)

        // Rebuilds the tool-weight pane the same way as the TCP pane, from the full tools list on
        // every change.
        fun ToolListUpdater(change: ListChangeListener.Change<out WorkcellInfo>) {
            toolWeightPane.clear()
            change.list.forEach {
                toolWeightPane += SimulatorWorkcell(it.name, it.highlight)
            }
        }
        controller.tools.onChange(::ToolListUpdater)

        // The position in each of these lists must match the index in the corresponding robotInfo
        // collection: index 0 maps to digitalOutput1 and index 15 to digitalOutput16. A robotInfo
        // collection longer than the label list would index past its end.
        val digitalOutputs = listOf(
            digitalOutput1, digitalOutput2, digitalOutput3, digitalOutput4,
            digitalOutput5, digitalOutput6, digitalOutput7, digitalOutput8,
            digitalOutput9, digitalOutput10, digitalOutput11, digitalOutput12,
            digitalOutput13, digitalOutput14, digitalOutput15, digitalOutput16
        )
        val digitalInputs = listOf(
            digitalInput1, digitalInput2, digitalInput3, digitalInput4,
            digitalInput5, digitalInput6, digitalInput7, digitalInput8,
            digitalInput9, digitalInput10, digitalInput11, digitalInput12,
            digitalInput13, digitalInput14, digitalInput15, digitalInput16
        )
        val flangeOutputs = listOf(
            flangeOutput1, flangeOutput2, flangeOutput3,
            flangeOutput4, flangeOutput5, flangeOutput6
        )
        val flangeInputs = listOf(
            flangeInput1, flangeInput2, flangeInput3,
            flangeInput4, flangeInput5, flangeInput6
        )

        // Each label gets the "on2" class while its property at the same index is set, e.g.
        // robotInfo.digitalOutputs[3] drives digitalOutput4.
        robotInfo.digitalOutputs.forEachIndexed { i, property ->
            digitalOutputs[i].toggleClass("on2", property)
        }

        robotInfo.digitalInputs.forEachIndexed { i, property ->
            digitalInputs[i].toggleClass("on2", property)
        }

        // The flange lists hold six labels each, so robotInfo's flange collections must have at
        // most six entries.
        robotInfo.flangeOutputs.forEachIndexed { i, property ->
            flangeOutputs[i].toggleClass("on2", property)
        }

        robotInfo.flangeInputs.forEachIndexed { i, property ->
            flangeInputs[i].toggleClass("on2", property)
        }
        // The label shows the collision sensitivity's toString; a null value makes the binding
        // yield null text rather than a placeholder.
        collision.tornadoBind(robotInfo.collisionSensitivity.stringBinding { it?.toString() })
    }
}
