package dra.node.advanced

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import tornadofx.Controller
import java.util.UUID

/**
 * Welding state shared by the task editor, the player, the welding node views and the welding
 * control popups: the simulation mode of the task being run, the workcell items it uses, and
 * whether the welding IO control is in use.
 */
class WeldingInfoController : Controller() {

    /** The welding values the control popups adjust while a task runs. */
    enum class SettingTarget { VOLTAGE, WF_SPEED, MOVE_SPEED, OFFSETY, OFFSETZ, DYNAMIC_CORRECTION }

    /** The welding mode lamp of the control popups. */
    enum class WeldingStatusMode { NOT_AVAILABLE, WELDING, SIMULATION }

    /** ON runs the welding commands without arc (simulation), OFF welds. */
    enum class SimulationMode { ON, OFF }

    /** The EtherNet/IP slave connection state of a digital welding machine (codes 0 to 4), with its text. */
    enum class ConnectionStatus(val string: String) {
        DISCONNECT("Disconnect"),
        MASTER_ONLINE("Master online"),
        ROBOT_DATA_ONLINE("Robot data online"),
        INTERFACE_INCOMPLETE("Interface incomplete"),
        CONNECT("Connect")
    }

    /** One saved adjustment of a target: its step and its adjusted value, as shown in the popup. */
    data class WeldingAdjustValues(val target: SettingTarget, val incrementValue: String, val adjustmentValue: String)

    val weldingSimulationMode = SimpleObjectProperty(SimulationMode.OFF)

    /** Ids of the workcell items the running welding step uses. */
    val usedItems: ObservableList<UUID> = FXCollections.observableArrayList()

    /** True while the welding IO control is enabled. */
    val isUsedWeldingControl = SimpleBooleanProperty(false)

    fun disableWeldingIoControl(disable: Boolean) {
        isUsedWeldingControl.set(!disable)
    }

    /** Opening the setup/test components puts the welding IO control in use. */
    fun addComponentTask() {
        disableWeldingIoControl(false)
    }
}
