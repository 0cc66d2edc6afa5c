/*
 * Shows a popup for editing the output value of each sub-signal in a named multiple-output Modbus
 * signal, and reports the result through a channel. The constructor looks up the signal and resets
 * incoming values whose count does not match. It then builds one item view per sub-signal and sets
 * the title from the parent signal type. Cancel sends an empty list. Confirm sends the current
 * values in sub-signal order, and it is enabled only through the shared canConfirm property.
 */
package dra.node.common

import dra.common.view.fxml2
import dra.drcf.client.packet.ModbusIoNoType
import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal
import dra.engine.repository.ModbusRepository
import dra.fx.actionFx
import dra.fx.touchArm
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.plusAssign

class EditCommandMultipleSignalPopup(
    val channel: SendChannel<List<Int>>, signalName: String,
    private var outputValueList: List<Int>,
    canConfirm: SimpleBooleanProperty
) : Fragment() {
    override val root: Parent by fxml2("/fxml/popup/EditFCSignalsPopupView.fxml")

    private val fxBtnCancel: Button by fxid()
    private val fxBtnConfirm: Button by fxid()
    private val fxTitle: Label by fxid()
    private val fxSignalListView: Parent by fxid()

    private val viewModelList = mutableListOf<EditModbusSignalViewModel>()

    /**
     * The first match for the name, or null when none exists; first is the parent signal and
     * second holds its sub-signals in the order they are listed.
     */
    private val multiSignal =
        ModbusRepository.selectMultipleSignalLists(name = signalName).firstOrNull()

    init {
        if (multiSignal != null) {
            // Reset the values to zero when they don't match the signal count
            if (outputValueList.size != multiSignal.second.size) {
                // initSignalList reads this list by sub-signal index, so the sizes must match: two
                // stored values against four sub-signals become [0, 0, 0, 0].
                outputValueList = List(multiSignal.second.size) { 0 }
            }
            initSignalList(multiSignal, canConfirm)
        }

        // If no signal is found, the subject is the string, which is shown as the title.
        fxTitle.text = when (multiSignal?.first?.type ?: "Unknown Signal") {
            ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT -> {
                messages["W_TP_02089_01"]
            }

            ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT -> {
                messages["W_TP_02090_01"]
            }

            "Unknown Signal" -> {
                "Unknown Signal"
            }

            else -> {
                // Any parent type other than the two multiple-output kinds throws here, during
                // construction.
                throw UnsupportedOperationException("Undefined Condition")
            }
        }

        fxBtnCancel.touchArm()
        fxBtnCancel.actionFx {
            channel.send(emptyList())
        }
        fxBtnConfirm.enableWhen(canConfirm)
        fxBtnConfirm.touchArm()
        fxBtnConfirm.actionFx {
            // Values come out in the order the view models were added, which is sub-signal order;
            // when no signal was found, this list is empty, the same as on cancel.
            channel.send(viewModelList.map { it.outputValue.value as Int })
        }
    }

    private fun initSignalList(
        multiSignal: Pair<ModbusConfigSignal, List<ModbusConfigSignal>>,
        canConfirm: SimpleBooleanProperty
    ) {
        multiSignal.second.forEachIndexed { index, signal ->
            val modbusSignalModel = EditModbusSignalModel(
                signalName = signal.name,
                signalType = signal.type,
                signalAddress = signal.address,
                outputValue = outputValueList[index]
            )
            val modbusSignalViewModel = EditModbusSignalViewModel(modbusSignalModel)
            val modbusSignalView = EditCommandMultipleSignalItem(modbusSignalViewModel, canConfirm)
            viewModelList.add(modbusSignalViewModel)
            fxSignalListView += modbusSignalView
        }
    }
}
