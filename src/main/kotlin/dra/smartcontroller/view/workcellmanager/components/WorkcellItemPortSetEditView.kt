/*
 * Builds an editor for a workcell item's port set and publishes the result as a validated value in
 * newItem. On dock it fills the container with optional logo views and, for each side the meta
 * enables, an output or input port editor subview. Each subview supplies a Disjunction property. A
 * disabled side instead gets a fixed right value holding its current ports. Both are joined and
 * checked, so newItem stays current as either editor changes. onUndock clears the container and
 * unbinds, and the next dock rebuilds everything.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.isDuplicated
import dra.common.join2
import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.HasSchmalzFxcb
import dra.dsl.workcell.WorkcellInputPort
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellOutputPort
import dra.dsl.workcell.WorkcellPortSet
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.notAssigned
import dra.fx.createObjectBinding2
import dra.fx.set
import dra.fx.view.BaseView
import dra.wci.model.model.HasSchmalzCobotPump
import dra.wci.model.model.HasSchunkMpg
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.image.Image
import javafx.scene.layout.Pane
import org.funktionale.either.Disjunction
import org.funktionale.either.flatMap
import tornadofx.get
import tornadofx.plusAssign
import tornadofx.toProperty

class WorkcellItemPortSetEditView : BaseView() {

    override val root: Parent by fxml2()

    val popupView: PopupView by inject()

    val parameter: Param by param()

    private val fxContainer: Pane by fxid()

    data class Param(
            val meta: WorkcellPortSetMeta,
            val portSet: WorkcellPortSet,
            val item: WorkcellItem,
            val companyLogo: Image?
    )

    /**
     * Holds a left message until onDock binds it. Afterwards it is left with a message while the
     * input is invalid and right with the edited port set otherwise.
     */
    val newItem =
            SimpleObjectProperty<Disjunction<String, WorkcellPortSet>>(Disjunction.left(messages["Not Initialized"]))

    override fun onDock() {
        super.onDock()


        // The first matching item type picks the maker logo, so Schmalz covers two interfaces.
        // Items with none of these types get no maker logo view.
        val logoName =
                if (parameter.item is HasSchunkMpg) "schunk"
                else if (parameter.item is HasSchmalzCobotPump) "schmalz"
                else if (parameter.item is HasSchmalzFxcb) "schmalz"
                else ""
        // Views are appended in order: maker logo, company logo, output editor, input editor.
        if (logoName!= "") {
            val wciLogoView = find<WorkcellItemLogoView>(
                    (WorkcellItemLogoView::companyName).set(logoName)
            )
            fxContainer += wciLogoView
        }

        val companyLogo = parameter.companyLogo
        if (companyLogo != null) {
            val wciCompanyView = find<WorkcellItemCompanyLogoView>(
                    (WorkcellItemCompanyLogoView::companyLogo).set(companyLogo)
            )
            fxContainer += wciCompanyView
        }

        // With output editing disabled, the original output ports are wrapped as a constant right
        // value, so the join below can still succeed.
        val outputPortsProperty = if (parameter.meta.outputPortEnable) {
            val view = find<WorkcellItemOutputPortsEditView>(
                    (WorkcellItemOutputPortsEditView::parameter).set(WorkcellItemOutputPortsEditView.Param(
                    parameter.meta,
                    parameter.portSet.outputPorts
            ))
            )
            fxContainer += view
            view.newItem
        } else {
            SimpleObjectProperty<Disjunction<String, List<WorkcellOutputPort>>>(Disjunction.right(parameter.portSet.outputPorts))
        }

        // Same fallback for inputs, built through toProperty rather than a constructor.
        val inputPortsProperty = if (parameter.meta.inputPortEnable) {
            val view = find<WorkcellItemInputPortsEditView>(
                    (WorkcellItemInputPortsEditView::parameter).set(
                            WorkcellItemInputPortsEditView.Param(
                                    parameter.meta,
                                    parameter.portSet.inputPorts
                            )
                    )
            )
            fxContainer += view
            view.newItem
        } else {
            Disjunction.right<String, List<WorkcellInputPort>>(parameter.portSet.inputPorts)
                    .toProperty<Disjunction<String, List<WorkcellInputPort>>>()
        }

        // Enabled ports must all be assigned and must not repeat
        newItem.bind(createObjectBinding2(outputPortsProperty, inputPortsProperty) { a, b ->
            join2(a, b).flatMap { (outputPorts, inputPorts) ->
                val enableOutputPorts = outputPorts.asSequence().filter { it.enable }.map { it.port }.toList()
                // Only enabled ports are checked, so disabled entries may stay unassigned or
                // repeat each other.
                val enableInputPorts = inputPorts.asSequence().filter { it.enable }.map { it.port }.toList()

                // Checks run in order and the first failing one wins. For example, enabled outputs
                // P1 and P1 plus an unassigned enabled input give the duplicate message, because
                // outputs are checked first. The valid copy keeps all ports, disabled ones
                // included.
                when {
                    enableOutputPorts.any { it.notAssigned } ->
                        Disjunction.left(template["MSG_COM_VAL_037"])

                    enableOutputPorts.isDuplicated() ->
                        Disjunction.left(template["MSG_COM_VAL_036"])

                    enableInputPorts.any { it.notAssigned } ->
                        Disjunction.left(template["MSG_COM_VAL_037"])

                    enableInputPorts.isDuplicated() ->
                        Disjunction.left(template["MSG_COM_VAL_036"])

                    else ->
                        Disjunction.right(parameter.portSet.copy(
                                outputPorts,
                                inputPorts
                        ))
                }
            }
        })

    }

    override fun onUndock() {
        // onDock only appends, so without this clear a second dock would show duplicate subviews.
        fxContainer.children.clear()
        // Unbinding stops newItem tracking the sub-editor properties of this docking, before
        // onDock binds it afresh.
        newItem.unbind()
        super.onUndock()
    }


}
