/*
 * Collects a name, start address and count for a multiple-output Modbus signal and returns the
 * result through the given channel, where null means the popup was dismissed. The init block
 * prefills the fields from the signal view model and puts range filters on them. Confirm first
 * asks the detail view model whether the signal list can take the new count, then checks the
 * address range. Only when both checks pass is a model sent. When a check fails, the popup stays
 * open.
 */
package dra.smartcontroller.view.setup.modbus

import dra.common.template
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.textfield.applyTextLimitField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.ModbusIoNoType
import dra.fx.actionFx
import dra.fx.touchArm

import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField

import kotlinx.coroutines.channels.SendChannel

import tornadofx.Fragment
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get

class EditMultipleSignalPopup(channel: SendChannel<ModbusMultipleSignalModel?>, signalViewModel: ModbusSignalViewModel, modbusDetailViewModel: ModbusDetailViewModel) : Fragment() {
    override val root: Parent by fxml2("/fxml/popup/ModbusEditFCPopupView.fxml")

    val channel : SendChannel<ModbusMultipleSignalModel?>
    private val popupView: PopupView = find(PopupView::class, scope)
    private val fxBtnCancel by fxid<Button>()
    private val fxBtnConfirm by fxid<Button>()
    private val fxTitle by fxid<Label>()
    internal val fxSignalName by fxid<TextField>()
    internal val fxStartAddress by fxid<TextField>()
    internal val fxCount by fxid<TextField>()

    /**
     * Sends the same null as Cancel, so the receiver cannot tell a forced close from a user
     * cancel.
     */
    suspend fun forceClose() {
        channel.send(null)
    }

    init {
        // Only the two multiple-output types get a title, and any other signal type throws here,
        // so the popup cannot be built for it.
        fxTitle.text = when (signalViewModel.signalType.value) {
            ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT -> messages["W_TP_01969_01"]
            ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT -> messages["W_TP_01967_01"]
            else -> throw UnsupportedOperationException("Undefined Condition")
        }

        fxSignalName.text = signalViewModel.signalName.value
        fxSignalName.applyTextLimitField(26)

        fxStartAddress.text = signalViewModel.signalAddress.value.toInt().toString()
        fxStartAddress.applyPositiveIntegerOnlyField(
            min = SimpleObjectProperty(0.0)
            , max = SimpleObjectProperty(65535.0)
        )

        // Prefills the current number of sub-signals, or 1 when there are none, which matches the
        // field's minimum of 1.
        fxCount.text = if (signalViewModel.multipleSignalViewModelList.size == 0) "1" else signalViewModel.multipleSignalViewModelList.size.toString()
        fxCount.applyPositiveIntegerOnlyField(
            min = SimpleObjectProperty(1.0)
            , max = SimpleObjectProperty(100.0)
        )

        this.channel = channel
        fxBtnCancel.touchArm()
        fxBtnCancel.actionFx {
            channel.send(null)
        }

        // Only an empty name disables Confirm, and the numeric fields rely on their own filters.
        fxBtnConfirm.enableWhen(fxSignalName.textProperty().isNotEmpty)
        fxBtnConfirm.touchArm()
        fxBtnConfirm.actionFx {
            val multiModel = ModbusMultipleSignalModel(fxSignalName.text, fxStartAddress.text.toInt(), fxCount.text.toInt())

            // A rejected size returns without sending anything, so the popup stays open for
            // correction.
            if(!modbusDetailViewModel.validateSignalListSize(signalViewModel.id.value, multiModel.count)){
                return@actionFx
            }

            if(validateAddress()) {
                val model = ModbusMultipleSignalModel(fxSignalName.text, fxStartAddress.text.toInt(), fxCount.text.toInt())
                channel.send(model)
            }
        }
    }

    // The last address of the range must stay within the 16-bit Modbus address space
    suspend fun validateAddress(): Boolean {
        var result = true

        val address = fxStartAddress.text.toInt()
        val count = fxCount.text.toInt()

        // For example, start 65530 with count 10 ends at 65539, which triggers the warning, while
        // count 6 ends at 65535 and passes.
        if (address + count - 1 >= 65536) {
            popupView.warningMessage(template["MSG_SETUP_VAL_091"])
            result = false
        }

        return result
    }

}
