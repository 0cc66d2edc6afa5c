/*
 * Edits one workcell output port through a form with a name label, an enable checkbox, a port
 * combo box and on/off buttons. onDock copies the Param's item into the controls and binds newItem
 * to the port and enable values. newItem then holds either an edited copy of the item (right) or
 * an id with an error message (left). The on/off buttons pass newItem to the Param's suspend
 * callbacks and are enabled only while the checkbox is selected and newItem is right. onUndock
 * removes what onDock added, so the fragment can be docked again.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.forEachSuspend
import dra.common.template
import dra.common.uuid
import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellOutputPort
import dra.dsl.workcell.WorkcellPort
import dra.dsl.workcell.WorkcellPortActType
import dra.dsl.workcell.WorkcellPortType
import dra.dsl.workcell.notAssigned
import dra.dsl.workcell.nullified
import dra.dsl.workcell.type
import dra.fx.actionFx
import dra.fx.filtered
import dra.fx.isRight
import dra.fx.toggleWhen
import dra.fx.view.BaseFragment
import java.util.UUID
import javafx.beans.property.BooleanProperty
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.layout.Pane
import org.funktionale.either.Disjunction
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.nonNullObjectBinding
import tornadofx.onChange

class WorkcellItemOutputPortEditFragment : BaseFragment() {
    override val root by fxml2<Pane>("/fxml/workcellmanager/dra.smartcontroller.view.workcellmanager.components.WorkcellItemOutputPortEditFragment.fxml")

    val parameter by param<Param>()

    private val fxName: Label by fxid()
    private val fxEnable: CheckBox by fxid()
    internal val fxPort: ComboBox<WorkcellPort> by fxid()

    private val fxDoubleAct: Parent by fxid()
    private val fxDoubleActOn: Button by fxid()

    private val fxSingleAct: Parent by fxid()
    private val fxSingleActOn: Button by fxid()
    private val fxSingleActOff: Button by fxid()

    /**
     * Starts as a left value, so every button stays disabled until onDock binds newItem.
     */
    val newItem = SimpleObjectProperty(Disjunction.left(0.uuid() to messages["Not Initialized"]) as Disjunction<Pair<UUID, String>, WorkcellOutputPort>)

    private val nameProperty = fxName.textProperty()
    /**
     * This is the checkbox's visibility, not its selection, so it decides whether the enable
     * toggle is shown at all.
     */
    private val usageProperty: BooleanProperty = fxEnable.visibleProperty()
    private val enableProperty: BooleanProperty = fxEnable.selectedProperty()
    private val actionNameProperty = fxDoubleActOn.textProperty()
    private val portProperty = fxPort.valueProperty()
    private val actTypeProperty = SimpleObjectProperty<WorkcellPortActType>(WorkcellPortActType.Single)
    /**
     * When the required port type changes, a selected port of another type is cleared, which makes
     * newItem left while the port is enabled.
     */
    private val typeListener = ChangeListener<WorkcellPortType> { _, _, type ->
        if (portProperty.value?.type != type) {
            portProperty.value = null
        }
    }

    init {
        fxPort.enableWhen(enableProperty)
        fxPort.setOnMouseClicked {
            // The list is refreshed on each click and filtered so it shows only ports whose type
            // equals the current value of parameter.type.
            val ports = refreshPort(WorkcellPortIoType.OUTPUT) as ObservableList<WorkcellPort?>
            fxPort.items = ports.filtered(parameter.type) {
                it?.type == parameter.type.value
            }
        }

        // Only one of the two button groups is shown, chosen by actTypeProperty, which onDock
        // copies from the Param.
        fxDoubleAct.toggleWhen(actTypeProperty.isEqualTo(WorkcellPortActType.Double))
        fxDoubleActOn.enableWhen(enableProperty.and(newItem.isRight()))
        fxDoubleActOn.actionFx {
            newItem.value.forEachSuspend { parameter.onOn(it) }
        }

        fxSingleAct.toggleWhen(actTypeProperty.isEqualTo(WorkcellPortActType.Single))
        fxSingleActOn.enableWhen(enableProperty.and(newItem.isRight()))
        fxSingleActOn.actionFx {
            newItem.value.forEachSuspend { parameter.onOn(it) }
        }
        fxSingleActOff.enableWhen(enableProperty.and(newItem.isRight()))
        fxSingleActOff.actionFx {
            newItem.value.forEachSuspend { parameter.onOff(it) }
        }
        newItem.addListener(ChangeListener { _, oldValue, newValue ->
            if (oldValue != newValue) {
                // A left old value is ignored. A right old value is passed to sendOff by a handler
                // that actionFx registers on the port combo box.
                when (oldValue) {
                    is Disjunction.Left -> Unit
                    is Disjunction.Right -> fxPort.actionFx {
                        parameter.sendOff(oldValue.value)
                    }
                }
            }
        })
    }

    override fun onDock() {
        super.onDock()

        fxPort.onDock(parameter.type, WorkcellPortIoType.OUTPUT)
        // onDock adds this listener on every dock, so it must be removed in onUndock to avoid
        // duplicates.
        parameter.type.addListener(typeListener)
        nameProperty.value = makeNameCode(parameter.nameCode, parameter.name)
        actionNameProperty.value = makeNameCode(parameter.nameCode, parameter.name)
        actTypeProperty.value = parameter.actType
        // The port is set before newItem is bound below, so the first computed value already
        // reflects the item.
        portProperty.value = parameter.item.port.nullified()
        // Custom items always hide the checkbox, while Static items show it only when the Param
        // marks the port optional.
        when (parameter.item) {
            is WorkcellOutputPort.Static -> {
                usageProperty.value = parameter.optional
                enableProperty.value = parameter.item.enable
            }
            is WorkcellOutputPort.Custom -> {
                usageProperty.value = false
                enableProperty.value = parameter.item.enable
            }
        }

        newItem.bind(nonNullObjectBinding(portProperty, enableProperty) {
            val port = portProperty.value
            val enable = enableProperty.value
            // For example, if the port is enabled with no port chosen, the result is a left value
            // holding the item id and a message built from the name. If the port is disabled with
            // no port chosen, the Static branch keeps the item's own port.
            if (enable && (port == null || port.notAssigned)) {
                Disjunction.left(parameter.item.id to template["MSG_WORKCELL_VAL_051", nameProperty.value])
            } else when (parameter.item) {
                is WorkcellOutputPort.Static -> {
                    Disjunction.right((parameter.item as WorkcellOutputPort.Static).copy(
                            port = port ?: parameter.item.port,
                            enable = if (parameter.optional) enable else true
                    ))
                }
                is WorkcellOutputPort.Custom -> {
                    // Custom items always give a left value, so their buttons stay disabled.
                    Disjunction.left(parameter.item.id to messages["Not implemented yet"])
                }
            }
        })
    }

    override fun onUndock() {
        // Releases the binding and type listener made in onDock, which adds them again on each dock.
        newItem.unbind()
        parameter.type.removeListener(typeListener)
        super.onUndock()
    }

    /**
     * type is a shared observable, so the required port type can change while the fragment is
     * docked. onOn and onOff serve the buttons, and sendOff receives an item that newItem has
     * replaced.
     */
    data class Param(
            val name: String,
            val nameCode: String?,
            val optional: Boolean,
            val actType: WorkcellPortActType,
            val item: WorkcellOutputPort,
            val type: ObjectProperty<WorkcellPortType>,
            val onOn: suspend (WorkcellOutputPort) -> Unit,
            val onOff: suspend (WorkcellOutputPort) -> Unit,
            val sendOff: suspend (WorkcellOutputPort) -> Unit
    )
}
