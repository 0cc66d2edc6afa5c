/*
 * Builds one Modbus signal row from an FXML layout and ties its controls to a
 * ModbusSignalViewModel. With a detail view model the setup popup layout is used and the row can
 * delete itself; without one the status test layout is used and deletion is ignored. The layout
 * path must be set before the root delegate loads it, after which the fxid controls are bound in
 * the second init block. Each style-class binding handle is handed to the signal model's
 * styleClassList.
 */
package dra.smartcontroller.view.setup.modbus

import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.fx.actionFx
import dra.fx.toggleWhen
import dra.fx.touchArm
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.HBox
import javafx.scene.layout.Pane
import javafx.scene.shape.Circle
import tornadofx.Fragment
import tornadofx.bind
import tornadofx.bindClass
import tornadofx.enableWhen
import tornadofx.onChange
import tornadofx.visibleWhen

class ModbusMultiSignalView(modbusDetailViewModel: ModbusDetailViewModel? = null, modbusSignalViewModel: ModbusSignalViewModel) : Fragment() {
    /**
     * Assigned exactly once, in the first init block, on both branches.
     */
    private val fxml: String

    // The layout file has to be chosen before the root delegate is created
    init {
        if( modbusDetailViewModel != null ) {
            fxml = "/fxml/popup/fragment/SetupModbusDetailPopupMultiSiganlView.fxml"
        }
        else {
            fxml = "/fxml/status/fragment/StatusModbusTestFragmentSignal2.fxml"
        }
    }

    override val root: Parent by fxml(fxml)
    private val fxWarningIcon: Pane by fxid()
    private val fxSignalAddress: Label by fxid()
    private val fxSignalName : Label by fxid()
    private val fxInputValue: Label by fxid()
    private val fxInputCircle: Circle by fxid()
    private val fxHboxButton: HBox by fxid()
    private val fxBtnOutputOn: Button by fxid()
    private val fxBtnOutputOff: Button by fxid()
    private val fxOutputValue: TextField by fxid()

    init
    {
        // Fires on any change of isDeleted, not only a change to true, and passes this row's root
        // so the detail model can remove it.
        modbusSignalViewModel.isDeleted.onChange {
            if( modbusDetailViewModel != null )
                modbusDetailViewModel.deleteSignal(modbusSignalViewModel.id.value, root)
        }

        // The handle returned by bindClass is kept by the signal model rather than discarded here.
        val osc = root.bindClass(modbusSignalViewModel.backgroundStyle)
        modbusSignalViewModel.styleClassList.add(osc)

        fxWarningIcon.visibleWhen { modbusSignalViewModel.backgroundStyle.isNotNull }

        fxSignalAddress.bind(modbusSignalViewModel.signalAddress)

        fxSignalName.bind(modbusSignalViewModel.signalName)

        // The number label and the circle are shown for opposite values of isDigitalType, so
        // exactly one of them is visible.
        fxInputValue.visibleWhen ( modbusSignalViewModel.isDigitalType.not() )
        fxInputValue.bind(modbusSignalViewModel.inputValue)
        fxInputCircle.visibleWhen( modbusSignalViewModel.isDigitalType )

        val osc1 = fxInputCircle.bindClass(modbusSignalViewModel.circleStyle)
        modbusSignalViewModel.styleClassList.add(osc1)

        fxHboxButton.enableWhen( modbusSignalViewModel.isExist )
        fxHboxButton.toggleWhen ( modbusSignalViewModel.isDigitalOutputType )
        val osc2 = fxBtnOutputOn.bindClass(modbusSignalViewModel.styleButton.first)
        modbusSignalViewModel.styleClassList.add(osc2)
        fxBtnOutputOn.touchArm()
        // On sends 1 and Off sends 0 to refreshButton.
        fxBtnOutputOn.actionFx { modbusSignalViewModel.refreshButton(1) }

        val osc3 = fxBtnOutputOff.bindClass(modbusSignalViewModel.styleButton.second)
        modbusSignalViewModel.styleClassList.add(osc3)
        fxBtnOutputOff.touchArm()
        fxBtnOutputOff.actionFx { modbusSignalViewModel.refreshButton(0) }

        fxOutputValue.enableWhen( modbusSignalViewModel.isExist )
        fxOutputValue.toggleWhen ( modbusSignalViewModel.isRegisterOutputType)
        // Entry is limited to positive integers between 0 and 65535.
        fxOutputValue.applyPositiveIntegerOnlyField(null, SimpleObjectProperty(0.0), SimpleObjectProperty(65535.0))
        fxOutputValue.bind(modbusSignalViewModel.outputValue)
    }
}
