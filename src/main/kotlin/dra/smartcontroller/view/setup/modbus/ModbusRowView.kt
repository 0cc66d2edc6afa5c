/*
 * Shows one Modbus device as a row in a setup list, loaded from FXML, with its index, title and a
 * TCP or RTU type label. The constructor wraps the device model in a matching item view model and
 * binds the labels to it. The view button opens a detail popup that receives both the list view
 * model and this row's item view model.
 */
package dra.smartcontroller.view.setup.modbus

import dra.common.view.PopupView
import dra.fx.actionFx
import dra.fx.touchArm
import dra.smartcontroller.view.modbusDetailPopup
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import tornadofx.Fragment
import tornadofx.bind
import tornadofx.enableWhen

class ModbusRowView(
    modbusViewModel: ModbusViewModel,
    modbusDeviceModel: ModbusModel
) : Fragment() {
    override val root: Parent by fxml("/fxml/setup/fragment/SetupModbusRowView.fxml")

    val popupView: PopupView by inject()

    private val fxIndex: Label by fxid()
    private val fxTitle: Label by fxid()
    private val fxType: Label by fxid()
    private val fxBtnView: Button by fxid()

    /**
     * Only TCP and RTU models are handled, and any other subtype throws during construction, so a
     * new device type needs a branch here.
     */
    val modbusDeviceViewModel: ModbusItemViewModel = when (modbusDeviceModel) {
        is ModbusTcpModel -> ModbusTcpViewModel(modbusDeviceModel)
        is ModbusRtuModel -> ModbusRtuViewModel(modbusDeviceModel)
        else -> throw UnsupportedOperationException("Undefined Condition")
    }

    init {
        // Anything that is not TCP is labelled RTU, which matches the view model above because
        // other types have already failed.
        fxType.text = when (modbusDeviceModel) {
            is ModbusTcpModel -> "TCP"
            else -> "RTU"
        }

        fxIndex.apply {
            // Index and title stay disabled until isConfirmed turns true, and follow it as it
            // changes.
            enableWhen(modbusDeviceViewModel.isConfirmed)
            bind(modbusDeviceViewModel.index)
        }

        fxTitle.apply {
            enableWhen(modbusDeviceViewModel.isConfirmed)
            bind(modbusDeviceViewModel.title)
        }

        fxBtnView.apply {
            touchArm()
            actionFx {
                popupView.modbusDetailPopup(
                    modbusViewModel,
                    modbusDeviceViewModel,
                    root
                )
            }
        }
    }
}
