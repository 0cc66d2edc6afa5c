/*
 * Shows one predefined Modbus device as a row loaded from FXML, wrapping the device model in a TCP
 * or RTU item view model whose index and names drive the labels; the view button opens a detail
 * popup with both view models.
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

class ModbusPredefinedRowView(modbusViewModel: ModbusViewModel, modbusDeviceModel: ModbusModel) : Fragment() {

    override val root: Parent by fxml("/fxml/setup/fragment/SetupModbusPredefinedRowView.fxml")
    private val popupView: PopupView by inject()

    private val fxIndex: Label by fxid()
    private val fxModelName: Label by fxid()
    private val fxModelUserDefinedName: Label by fxid()
    private val fxType: Label by fxid()
    private val fxBtnView: Button by fxid()
    /**
     * Any model that is neither ModbusTcpModel nor ModbusRtuModel throws during construction, so
     * no row is built for it.
     */
    private val modbusDeviceViewModel: ModbusItemViewModel = when (modbusDeviceModel) {
        is ModbusTcpModel -> ModbusTcpViewModel(modbusDeviceModel)
        is ModbusRtuModel -> ModbusRtuViewModel(modbusDeviceModel)
        else -> throw UnsupportedOperationException("Undefined Condition")
    }

    init {
        // The type label is set once rather than bound, so it keeps the type chosen at
        // construction.
        fxType.text = if (modbusDeviceModel is ModbusTcpModel) "TCP" else "RTU"
        fxIndex.bind(modbusDeviceViewModel.index)
        fxModelName.bind(modbusDeviceViewModel.modelName)
        fxModelUserDefinedName.bind(modbusDeviceViewModel.userDefinedName)

        fxBtnView.touchArm()
        // The popup receives the outer view model, this row's item view model and the row's root
        // node.
        fxBtnView.actionFx {
            popupView.modbusDetailPopup(modbusViewModel, modbusDeviceViewModel, root)
        }
    }
}
