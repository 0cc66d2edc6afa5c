/*
 * Edits a single workcell input port. The row has a name label, an enable checkbox, a port combo
 * box and a live signal indicator. When docked, the fragment copies the supplied item into the UI
 * properties. It then binds newItem to a combined binding of enable state, selected port and port
 * type, which yields either a validation message (Left) or an updated copy of the item (Right).
 * Separately, a binding re-evaluates changeState whenever the selected port, the extended device
 * list or any digital or flange input changes, and that result drives the indicator's style and
 * text. The type listener and newItem binding are set up in onDock and released in onUndock.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.template
import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellInputPort
import dra.dsl.workcell.WorkcellIoModbusType
import dra.dsl.workcell.WorkcellPort
import dra.dsl.workcell.WorkcellPortType
import dra.dsl.workcell.notAssigned
import dra.dsl.workcell.type
import dra.dsl.workcell.nullified
import dra.engine.communicator.RobotInfoController
import dra.fx.createObjectBinding3
import dra.fx.filtered
import dra.fx.view.BaseFragment
import java.util.concurrent.Callable
import javafx.beans.binding.Bindings
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.shape.Circle
import org.funktionale.either.Disjunction
import tornadofx.get
import tornadofx.onChange
import tornadofx.visibleWhen

class WorkcellItemInputPortEditFragment : BaseFragment() {

    //################################################################################
    // region: Dependencies

    private val robotInfo: RobotInfoController by inject()

    //################################################################################
    // region: Parameters

    data class Param(
        val name: String,
        val nameCode: String?,
        val optional: Boolean,
        val item: WorkcellInputPort,
        val type: ObjectProperty<WorkcellPortType>,
    )

    /**
     * The type property is shared with the caller and can change while this fragment is docked;
     * item is only read as the source to copy, never mutated.
     */
    val parameter by param<Param>()

    // endregion
    //################################################################################

    override val root: Parent by fxml2("/fxml/workcellmanager/dra.smartcontroller.view.workcellmanager.components.WorkcellItemInputPortEditFragment.fxml")

    //################################################################################
    // region: Variables

    //################################################################################
    // region: Areas

    private val fxName: Label by fxid()
    private val fxEnable: CheckBox by fxid()
    private val fxPort: ComboBox<WorkcellPort> by fxid()

    private val fxSignal: Label by fxid()
    private val fxSignalCircle: Circle by fxid()

    // endregion
    //################################################################################

    //################################################################################
    // region: Property

    private val nameProperty = fxName.textProperty()

    /**
     * This is the checkbox's visibility, not its value: it decides whether the user can toggle
     * enable at all.
     */
    private val usageProperty = fxEnable.visibleProperty()

    private val enableProperty = fxEnable.selectedProperty()

    private val portProperty = fxPort.valueProperty()


    /**
     * Initial text for the inactive state; onChange below only fires on a change, so the starting
     * false value relies on this text and the style set in init.
     */
    private val fxSignalProperty = SimpleStringProperty(messages["W_TP_00491_01"])

    /**
     * Adding the "g" class marks an active signal and clears the label; returning to false
     * restores the bare class and the inactive text.
     */
    private val fxSignalCircleProperty = SimpleBooleanProperty(false).apply {
        onChange {
            if (it == true) {
                fxSignalCircle.styleClass.setAll("status-circle", "g")
                fxSignalProperty.value = ""
            } else if (it == false) {
                fxSignalCircle.styleClass.setAll("status-circle")
                fxSignalProperty.value = messages["W_TP_00491_01"]
            }
        }
    }

    /**
     * Holds Left with a message until onDock binds it; readers treat Right as a valid edited item.
     */
    val newItem = SimpleObjectProperty<Disjunction<String, WorkcellInputPort>>(Disjunction.left(messages["Not Initialized"]))

    /**
     * Clears the port when the port type changes; added on dock and removed on undock.
     */
    private val typeListener = ChangeListener<WorkcellPortType> { _, _, newType ->
        if (portProperty.value?.type != newType) {
            // Keeps the selection consistent with the new type; a null port with enable checked
            // makes newItem a Left message.
            portProperty.value = null
        }
    }

    // endregion
    //################################################################################

    // endregion
    //################################################################################

    init {
        // The port can only be picked while the input is enabled.
        fxPort.disableProperty().bind(enableProperty.not())
        fxSignal.textProperty().bindBidirectional(fxSignalProperty)
        fxSignalCircle.styleClass.setAll("status-circle")
        fxSignalCircle.visibleWhen(enableProperty)
        fxSignal.visibleWhen(enableProperty)

        fxPort.setOnMouseClicked {
            // Items are rebuilt on every click and keep only ports whose type equals the current
            // parameter type.
            val ports = refreshPort(WorkcellPortIoType.INPUT) as ObservableList<WorkcellPort?>
            fxPort.items = ports.filtered(parameter.type) { it?.type == parameter.type.value }

        }

        // Binding signal state to the ComboBox value and the robot inputs.
        val inputBinding = Bindings.createObjectBinding(Callable { changeState() },
            portProperty,
            robotInfo.deviceExtend,
            *robotInfo.digitalInputs.plus(robotInfo.flangeInputs).toTypedArray())
        // Because this property is bound, its value cannot be set directly; each recomputed
        // Boolean reaches the onChange handler above.
        fxSignalCircleProperty.bind(inputBinding)
    }

    /**
     * Returns true only when the selected port's live input reads as on; an unselected port or a
     * safety parameter is always false.
     */
    private fun changeState(): Boolean = when (val value = portProperty.value) {
        null ->
            false


        is WorkcellPort.Controller -> {
            // Port numbers are 1-based, so port 1 reads index 0; port 0 or a number beyond the
            // list gives null and therefore false.
            val signal = robotInfo.digitalInputs.getOrNull(value.port - 1)

            signal?.value ?: false
        }

        is WorkcellPort.Flange -> {
            val signal = robotInfo.flangeInputs.getOrNull(value.port - 1)

            signal?.value ?: false
        }

        is WorkcellPort.Modbus -> {
            // Multiple coils/registers are looked up by their first element

            val signalName = when (value.type) {
                // For these multi-element types a name "X" is looked up as "X[0]"; other types use
                // the name as is.
                WorkcellIoModbusType.MultipleCoils, WorkcellIoModbusType.MultipleHoldingRegisters ->
                    "${(value.name ?: "Unknown Signal Name")}[0]"
                else ->
                    value.name ?: "Unknown Signal Name"
            }

            // A null device list or no matching ioName yields ioInfo 0, which reads as off.
            val progress = robotInfo.deviceExtend.value?.find {
                it.ioName == signalName
            }

            (progress?.ioInfo ?: 0) != 0
        }

        is WorkcellPort.SafetyParameter ->
            false
    }

    override fun onDock() {
        super.onDock()
        // Set up the port ComboBox.
        fxPort.onDock(parameter.type, WorkcellPortIoType.INPUT)

        // Clear the port when the port type changes.
        parameter.type.addListener(typeListener)

        // Initialize the dialog.
        nameProperty.value = makeNameCode(parameter.nameCode,
            parameter.name)

        portProperty.value = parameter.item.port.nullified()

        // Static items show the checkbox only when optional; Custom items never show it.
        when (parameter.item) {
            is WorkcellInputPort.Static -> {
                usageProperty.value = parameter.optional
                enableProperty.value = parameter.item.enable
            }

            is WorkcellInputPort.Custom -> {
                usageProperty.value = false
                enableProperty.value = parameter.item.enable
            }
        }

        // With enable true and no port, or an unassigned port, the result is Left. With enable
        // false and no port, it is Right carrying the default port for the current type, or for
        // Controller if the type is null. A non-optional item always gets enable true.
        val newItemBinding =
            createObjectBinding3(enableProperty, portProperty, parameter.type) { enable, port, workcellType ->
                if (enable && (port == null || port.notAssigned)) {
                    Disjunction.left<String, WorkcellInputPort>(template["MSG_COM_VAL_037"])
                } else {
                    val newPort = port ?: WorkcellPort.default(workcellType ?: WorkcellPortType.Controller)

                    val inputPort = when (val item = parameter.item) {
                        is WorkcellInputPort.Static ->
                            item.copy(port = newPort,
                                enable = if (parameter.optional) enable else true)

                        is WorkcellInputPort.Custom ->
                            item.copy(port = newPort,
                                enable = if (parameter.optional) enable else true)
                    }

                    Disjunction.right<String, WorkcellInputPort>(inputPort)
                }
            }

        // The binding stays active until onUndock unbinds it; docking again replaces it with a
        // fresh one.
        newItem.bind(newItemBinding)
    }

    override fun onUndock() {
        newItem.unbind()
        // Removing the listener stops the shared type property from clearing this fragment's port
        // after it is undocked.
        parameter.type.removeListener(typeListener)

        super.onUndock()
    }
}
