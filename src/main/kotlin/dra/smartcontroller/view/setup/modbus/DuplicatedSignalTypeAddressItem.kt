/*
 * Shows a single duplicated signal as one row, copying its name, type and address into the row
 * layout's three labels.
 */
package dra.smartcontroller.view.setup.modbus

import dra.common.view.fxml2
import javafx.scene.Parent
import javafx.scene.control.Label
import tornadofx.Fragment

class DuplicatedSignalTypeAddressItem(signalName: String, signalType: String, signalAddress: String) : Fragment() {
    override val root: Parent by fxml2("/fxml/popup/fragment/DuplicatedSingalTypePopupTableSignalView.fxml")

    private val fxSignalName: Label by fxid()
    private val fxSignalType: Label by fxid()
    private val fxSignalAddress: Label by fxid()

    /**
     * The labels are filled once and bound to no property, so the row never updates after
     * construction.
     */
    init {
        fxSignalName.text = signalName
        fxSignalType.text = signalType
        fxSignalAddress.text = signalAddress
    }
}
