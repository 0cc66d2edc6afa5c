/*
 * Mirrors the robot's state for the simulator task view. It keeps three observable lists of
 * work-cell items (TCPs, tools, tool shapes) and highlights the one the robot reports as current.
 * It exposes X/Y/Z force values bound to a selectable force coordinate type, plus a log list and a
 * tab-selection flag. refreshWorkcellItems rebuilds the lists and sets their first highlights, and
 * the listeners registered in init then move the highlight as the current names change.
 */
package dra.smartcontroller.view.task

import dra.drcf.client.packet.MonitoringType
import dra.drcf.client.packet.RobotControlPermissionType
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.fx
import dra.node.Definition
import dra.smartcontroller.GlobalSetting

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleFloatProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.FXCollections

import tornadofx.Controller
import tornadofx.floatBinding
import tornadofx.onChange
import tornadofx.toProperty

class TaskSimulatorRobotInfoController : Controller() {
    val io: IoController by inject()
    val robotInfo: RobotInfoController by inject()

    val tcps = FXCollections.observableArrayList<WorkcellInfo>()
    val tools = FXCollections.observableArrayList<WorkcellInfo>()
    val toolShapes = FXCollections.observableArrayList<WorkcellInfo>()

    val forceXOnCoords = SimpleFloatProperty(0f)
    val forceYOnCoords = SimpleFloatProperty(0f)
    val forceZOnCoords = SimpleFloatProperty(0f)

    /**
     * The initial value is set and bound before the change listener is added, so building the
     * controller neither writes GlobalSetting nor sends a monitoring request.
     */
    val forceCoordsType = SimpleStringProperty().also { property ->

        // Binds the X/Y/Z force values to the force property of the given coordinate type
        val rebind: String.() -> Unit = {

            val forceXyzProperty = ForceCoordinatesTypes.getProperForceProperty(this, robotInfo)

            forceXOnCoords.bind(forceXyzProperty.floatBinding { it?.first ?: 0f })

            forceYOnCoords.bind(forceXyzProperty.floatBinding { it?.second ?: 0f })

            forceZOnCoords.bind(forceXyzProperty.floatBinding { it?.third ?: 0f })
        }

        property.value = ForceCoordinatesTypes.getLastSavedForceCoordsType(robotInfo)

        rebind(property.value)

        // When control is granted, the saved coordinate type is applied again; a differing value
        // goes through the change listener below, which rebinds or requests monitoring and saves
        // it.
        robotInfo.robotControlPermissionType.addListener { _, _, newValue ->

            if (newValue == RobotControlPermissionType.GRANTED) {

                val savedForceCoords = ForceCoordinatesTypes.getLastSavedForceCoordsType(robotInfo)

                if (property.value != savedForceCoords)
                    property.value = savedForceCoords
            }
        }

        // Runs when the robot signals that the set of user coordinates with force data has
        // changed. If the selected user coordinates still have no data, the type falls back to
        // DEFAULT_COORDINATE, and the change listener then handles it. Otherwise rebind runs so
        // the X/Y/Z values read from a property that may only now exist.
        robotInfo.isForcesBasedOnUserCoordsIdsChanged.onChange {

            if (it == true) {

                val userCoordsId = ForceCoordinatesTypes.getUserCoordsIdOrNull(property.value)

                if (userCoordsId != null && ForceCoordinatesTypes.getForceXyzMatchedWith(robotInfo, userCoordsId) == null) {

                    property.value = ForceCoordinatesTypes.DEFAULT_COORDINATE
                }
                else rebind(property.value)
            }
        }

        property.addListener { _, _, newValue ->

            if (newValue != null) {

                val userCoordsId = ForceCoordinatesTypes.getUserCoordsIdOrNull(newValue)

                // The monitoring request is sent without rebinding, so the X/Y/Z values keep their
                // previous source until the change notification above triggers a rebind.
                if (userCoordsId != null && ForceCoordinatesTypes.getForceXyzMatchedWith(robotInfo, userCoordsId) == null) {

                    // No force data for these user coordinates yet, so ask the robot to start monitoring them
                    fx {

                        io.engine.client.sendRequestMonitoringForceBasedOnUserCoords(MonitoringType.START.packetCode, userCoordsId)
                    }
                }
                else rebind(newValue)

                // The choice is saved even while force data for it is still pending.
                GlobalSetting.set(GlobalSetting.KEY.SimulatorForceCoordinatesType.name, newValue, true)
            }
        }
    }

    val tapSelected = SimpleBooleanProperty(false)

    val logs = FXCollections.observableArrayList<MsgInfoLog>()!!

    /**
     * Assigning null stores false on a boolean property, so a call with true always yields a
     * false-to-true change that listeners see, even if the tab was already marked selected.
     */
    fun notifyTabSelected(selected: Boolean) {

        tapSelected.value = null
        tapSelected.value = selected
    }

    data class MsgInfoLog(
        val dateTime: String = "",
        val message: String = ""
    )

    init {

        /**
         * Each listener clears every highlight and then lights only the first item whose name
         * matches; a null name leaves all items unhighlighted.
         */
        fx {
            robotInfo.currentTcpInfo.onChange { name ->
                tcps.forEach { it.highlight.value = false }
                name?.let {
                    tcps.firstOrNull { it.name.value == name }?.highlight?.value = true
                }
            }
            robotInfo.currentToolInfo.onChange { name ->
                tools.forEach { it.highlight.value = false }
                name?.let {
                    tools.firstOrNull { it.name.value == name }?.highlight?.value = true
                }
            }
            robotInfo.currentToolShapeInfo.onChange { name ->
                toolShapes.forEach { it.highlight.value = false }
                name?.let {
                    toolShapes.firstOrNull { it.name.value == name }?.highlight?.value = true
                }
            }
        }
    }

    /**
     * Rebuilds the three lists from the items the definition uses, highlighting any item whose
     * name equals the current name read before the loops. Unlike the listeners, this marks every
     * matching name, not just the first. If a used UUID has no matching work-cell item, `first`
     * throws a NoSuchElementException.
     */
    suspend fun refreshWorkcellItems(def: Definition) {

        tcps.clear()
        tools.clear()
        toolShapes.clear()

        val currentTcpInfo = robotInfo.currentTcpInfo.value
        val currentToolInfo = robotInfo.currentToolInfo.value
        val currentToolShapeInfo = robotInfo.currentToolShapeInfo.value

        val workCellManager = io.engine.workCellManager
        val wcs = workCellManager.all()
        val usedWorkCellItems = def.usedWorkCellItems()

        usedWorkCellItems.tcps.forEach { uuid ->
            val workcellItem = wcs.first { it.id == uuid }
            val info = WorkcellInfo(SimpleObjectProperty<java.util.UUID?>(workcellItem.id), workcellItem.name.toProperty(), SimpleBooleanProperty(false))
            if(workcellItem.name == currentTcpInfo){
                info.highlight.value = true
            }
            tcps.add(info)
        }

        // Tool weights fill the tools list and are matched against currentToolInfo.
        usedWorkCellItems.toolWeights.forEach { uuid ->
            val workcellItem = wcs.first { it.id == uuid }
            val info = WorkcellInfo(SimpleObjectProperty<java.util.UUID?>(workcellItem.id), workcellItem.name.toProperty(), SimpleBooleanProperty(false))
            if(workcellItem.name == currentToolInfo){
                info.highlight.value = true
            }
            tools.add(info)
        }

        usedWorkCellItems.toolShapes.forEach { uuid ->
            val workcellItem = wcs.first { it.id == uuid }
            val info = WorkcellInfo(SimpleObjectProperty<java.util.UUID?>(workcellItem.id), workcellItem.name.toProperty(), SimpleBooleanProperty(false))
            if(workcellItem.name == currentToolShapeInfo){
                info.highlight.value = true
            }
            toolShapes.add(info)
        }
    }
}
