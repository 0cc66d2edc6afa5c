/*
 * Lets the user edit a workcell item's output ports, with one row fragment per port. onDock pairs
 * the port metadata with the item's ports and adds a fragment for each pair. Every fragment shares
 * portTypeProperty and gets callbacks into send and sendOff. newItem is bound to the combined
 * results of all fragments. Radio buttons pick the shared port type and follow the types the
 * metadata offers. onUndock clears the rows and the binding so the next dock starts fresh.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.joinToFirstError
import dra.common.mapError
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellOutputPort
import dra.dsl.workcell.WorkcellPort
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellPortType
import dra.dsl.workcell.firstOutputPortType
import dra.dsl.workcell.getActType
import dra.dsl.workcell.getOpponentId
import dra.dsl.workcell.zipWorkcellOutputPort
import dra.engine.IoController
import dra.engine.communicator.Digital
import dra.engine.communicator.send
import dra.fx.bindRadioButtons
import dra.fx.containsBinding
import dra.fx.createObjectBinding
import dra.fx.fx
import dra.fx.set
import dra.fx.toggleWhen
import dra.fx.view.BaseView
import dra.smartcontroller.view.setup.modbus.getMasterSignalList
import java.util.LinkedHashSet
import java.util.UUID
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.RadioButton
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.HBox
import javafx.scene.layout.VBox
import org.funktionale.either.Disjunction
import tornadofx.asObservable
import tornadofx.get
import tornadofx.plusAssign

class WorkcellItemOutputPortsEditView : BaseView() {
    override val root: Parent by fxml2("/fxml/workcellmanager/dra.smartcontroller.view.workcellmanager.components.WorkcellItemOutputPortsEditView.fxml")

    private val popupView: PopupView by inject()
    private val io: IoController by inject()

    val parameter: Param by param()

    internal val fxRows: VBox by fxid()

    private val fxHeader: HBox by fxid()
    private val fxOutputController: RadioButton by fxid()
    private val fxOutputFlange: RadioButton by fxid()
    private val fxOutputModbus: RadioButton by fxid()
    private val fxOutputSafetyParameter: RadioButton by fxid()

    private val portTypeGroup = ToggleGroup()
    /**
     * Shared by every fragment, so changing the radio selection affects all rows at once.
     */
    internal val portTypeProperty = SimpleObjectProperty<WorkcellPortType>(WorkcellPortType.Controller)
    private val availablePortSetProperty = LinkedHashSet<WorkcellPortType>().asObservable()

    internal val portEditFragments = mutableListOf<WorkcellItemOutputPortEditFragment>()
    /**
     * Refilled on every dock and again before each Modbus off, so membership checks see the
     * current signals.
     */
    private val masterSignalList = LinkedHashSet<String>()

    /**
     * Holds Left "Not Initialized" until onDock binds it to the fragments' results.
     */
    val newItem = SimpleObjectProperty<Disjunction<String, List<WorkcellOutputPort>>>(Disjunction.left("Not Initialized"))

    override fun onDock() {
        super.onDock()
        fx {
            masterSignalList.clear()
            getMasterSignalList(masterSignalList)
        }

        availablePortSetProperty.clear()
        availablePortSetProperty.addAll(parameter.meta.outputPortTypes)

        // Falls back in order: the item's first output port type, then the metadata's, then
        // Controller.
        portTypeProperty.value = parameter.item.firstOutputPortType
                ?: parameter.meta.firstOutputPortType ?: WorkcellPortType.Controller

        // The label uses nameCode when present, otherwise name. A null optional flag counts as not
        // optional.
        zipWorkcellOutputPort(parameter.meta, parameter.item) { meta, item ->
            val fragment = find<WorkcellItemOutputPortEditFragment>(
                    (WorkcellItemOutputPortEditFragment::parameter).set(WorkcellItemOutputPortEditFragment.Param(
                            meta.nameCode ?: meta.name,
                            meta.nameCode,
                            meta.optional == true,
                            parameter.meta.getActType(meta.id),
                            item,
                            portTypeProperty,
                            { send(it, Digital.On) },
                            { send(it, Digital.Off) },
                            this::sendOff)))
            portEditFragments.add(fragment)
            fxRows += fragment
        }

        // The error side is a pair, and only its second part, the message, is kept in newItem.
        newItem.bind(portEditFragments.map { it.newItem }.createObjectBinding {
            it.joinToFirstError().mapError { error -> error.second }
        })
    }

    override fun onUndock() {
        // Keeps the header row. Without this and the clear below, the next onDock would append
        // duplicate rows.
        fxRows.children.removeAll { it != fxHeader }
        portEditFragments.clear()
        // Must unbind before the next onDock binds again.
        newItem.unbind()
        super.onUndock()
    }

    /**
     * A Left for the connected port shows that fragment's error and sends nothing. A disabled
     * connected port shows a message and also sends nothing. With no connected port found, it
     * sends with a null opponent.
     */
    internal suspend fun send(port: WorkcellOutputPort, state: Digital) {
        when (val opponentInfo = findNewOpponent(port.id)) {
            is Disjunction.Left -> popupView.errorMessage(opponentInfo.value.second)
            else -> {
                val opponent: WorkcellOutputPort? = when (opponentInfo) {
                    is Disjunction.Right -> if (!opponentInfo.value.enable) {
                        popupView.errorMessage(messages["Please enable connected port"])
                        return
                    } else opponentInfo.value
                    else -> null
                }
                io.engine.client.send(port.port, state, opponent?.port)
            }
        }
    }

    internal suspend fun sendOff(port: WorkcellOutputPort) {
        when (port.port) {
            is WorkcellPort.Modbus -> {
                masterSignalList.clear()
                getMasterSignalList(masterSignalList)
                // Off is sent only if the Modbus signal name is still in the freshly loaded master
                // list. Otherwise nothing is sent.
                if ((port.port as WorkcellPort.Modbus).name in masterSignalList) {
                    io.engine.client.send(port.port, Digital.Off)
                }
            }
            else -> io.engine.client.send(port.port, Digital.Off)
        }
    }

    /**
     * Matches on the id held in each fragment's current value: the first element of a Left pair,
     * or the port id of a Right. Returns null when the metadata has no opponent id or no fragment
     * matches.
     */
    private fun findNewOpponent(id: UUID): Disjunction<Pair<UUID, String>, WorkcellOutputPort>? =
            parameter.meta.getOpponentId(id)?.let { connectedId ->
                portEditFragments
                        .asSequence()
                        .map { it.newItem.value }
                        .find {
                            when (it) {
                                is Disjunction.Left -> it.value.first == connectedId
                                is Disjunction.Right -> it.value.id == connectedId
                            }
                        }
            }

    /**
     * Each radio button is tied to a port type, and toggleWhen follows whether
     * availablePortSetProperty contains that type, which onDock refills from the metadata.
     */
    init {
        val portRadioButtons = arrayOf(
                fxOutputController to WorkcellPortType.Controller,
                fxOutputFlange to WorkcellPortType.Flange,
                fxOutputModbus to WorkcellPortType.Modbus,
                fxOutputSafetyParameter to WorkcellPortType.SafetyParameter)
        portTypeGroup.bindRadioButtons(portTypeProperty, *portRadioButtons)
        portRadioButtons.forEach { (radio, type) ->
            radio.toggleWhen(availablePortSetProperty.containsBinding(type))
        }
    }

    /**
     * meta supplies port definitions and pairing. item is the current list of ports being edited.
     */
    data class Param(val meta: WorkcellPortSetMeta, val item: List<WorkcellOutputPort>)
}
