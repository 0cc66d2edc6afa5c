/*
 * Edits the input ports of one workcell item. The FXML layout supplies a header row and four
 * port-type radio buttons, and onDock builds one edit fragment for each port description paired
 * with the item's current ports. The selected port type is shared with every fragment through
 * portTypeProperty, and each radio button's state follows whether the meta's port types contain
 * its type. The fragments' results are combined into newItem, and onUndock unbinds it and removes
 * the rows, so each dock must be followed by an undock before the next.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.joinToFirstError
import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellInputPort
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellPortType
import dra.dsl.workcell.firstInputPortType
import dra.dsl.workcell.zipWorkcellInputPort
import dra.fx.bindRadioButtons
import dra.fx.containsBinding
import dra.fx.createObjectBinding
import dra.fx.set
import dra.fx.toggleWhen
import dra.fx.view.BaseView
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.RadioButton
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.HBox
import javafx.scene.layout.VBox
import org.funktionale.either.Disjunction
import tornadofx.asObservable
import tornadofx.plusAssign

class WorkcellItemInputPortsEditView : BaseView() {

    override val root: Parent by fxml2("/fxml/workcellmanager/dra.smartcontroller.view.workcellmanager.components.WorkcellItemInputPortsEditView.fxml")

    data class Param(val meta: WorkcellPortSetMeta, val item: List<WorkcellInputPort>)

    val parameter: Param by param()

    private val fxRows: VBox by fxid()
    private val fxHeader: HBox by fxid()
    private val fxController: RadioButton by fxid()
    private val fxFlange: RadioButton by fxid()
    private val fxModbus: RadioButton by fxid()
    private val fxSafetyParameter: RadioButton by fxid()

    private val portTypeGroup = ToggleGroup()
    private val portTypeProperty = SimpleObjectProperty(WorkcellPortType.Controller)
    /**
     * Observable, so each radio's containsBinding updates when onDock clears and refills this set.
     */
    private val availablePortSetProperty = mutableSetOf<WorkcellPortType>().asObservable()

    private val portEditFragments = mutableListOf<WorkcellItemInputPortEditFragment>()

    /**
     * Stays a left error until onDock binds it to the fragments; the cast widens the left-only
     * value to the declared type.
     */
    val newItem = SimpleObjectProperty<Disjunction<String, List<WorkcellInputPort>>>(
            Disjunction.left("Not Initialized") as Disjunction<String, List<WorkcellInputPort>>
    )

    init {
        listOf(
                fxController to WorkcellPortType.Controller,
                fxFlange to WorkcellPortType.Flange,
                fxModbus to WorkcellPortType.Modbus,
                fxSafetyParameter to WorkcellPortType.SafetyParameter
        ).apply {
            portTypeGroup.bindRadioButtons(portTypeProperty, *toTypedArray())
            forEach {
                (radio, type) -> radio.toggleWhen(availablePortSetProperty.containsBinding(type))
            }
        }
    }

    override fun onDock() {
        super.onDock()

        availablePortSetProperty.clear()
        availablePortSetProperty.addAll(parameter.meta.inputPortTypes)

        // Prefers the item's own first port type, then the meta's, and falls back to Controller
        // when both are null.
        portTypeProperty.value =
                parameter.item.firstInputPortType
                ?: parameter.meta.firstInputPortType
                ?: WorkcellPortType.Controller

        zipWorkcellInputPort(parameter.meta, parameter.item) { meta, port ->
            val name = meta.nameCode ?: meta.name
            val fragment = find<WorkcellItemInputPortEditFragment>(
                    WorkcellItemInputPortEditFragment::parameter set WorkcellItemInputPortEditFragment.Param(
                            name, meta.nameCode, meta.optional, port, portTypeProperty
                    )
            )
            portEditFragments += fragment
            fxRows += fragment
        }

        // One binding over every fragment's newItem, reduced by joinToFirstError into a single
        // result that recomputes when any fragment changes.
        newItem.bind(portEditFragments.map { it.newItem }.createObjectBinding { it.joinToFirstError() })
    }

    override fun onUndock() {
        // Keeps the FXML header and drops only the rows added in onDock, so the next dock does not
        // duplicate them.
        fxRows.children.removeIf {
            it != fxHeader
        }
        portEditFragments.clear()

        // Releases the binding to this dock's fragments, which were cleared above.
        newItem.unbind()

        super.onUndock()
    }

}
