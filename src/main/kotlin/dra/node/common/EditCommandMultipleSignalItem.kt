/*
 * Shows one Modbus signal as a list cell loaded from FXML, binding its address and name labels to
 * the view model. Digital-output signals show on/off buttons that call refreshButton and take
 * their style classes from styleButton. Register-output signals show a numeric field bound to
 * outputValue. A dirty view model sets the shared canConfirm flag.
 */
package dra.node.common

import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.fxml2
import dra.fx.actionFx
import dra.fx.toggleWhen
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.HBox
import tornadofx.Fragment
import tornadofx.bind
import tornadofx.bindClass
import tornadofx.onChange

class EditCommandMultipleSignalItem(
    viewModel: EditModbusSignalViewModel,
    canConfirm: SimpleBooleanProperty
) :
    Fragment() {
    override val root: Parent by fxml2("/fxml/popup/fragment/EditFCSignalsPopupListCellView.fxml")
    /**
     * Each fxid delegate reads the node with the same fx:id from the FXML above, so these names
     * must match ids in that file.
     */
    private val fxSignalAddress by fxid<Label>()
    private val fxSignalName by fxid<Label>()
    private val fxHboxButton by fxid<HBox>()
    private val fxHboxOutput by fxid<HBox>()
    private val fxBtnOutputOn by fxid<Button>()
    private val fxBtnOutputOff by fxid<Button>()
    private val fxOutputValue by fxid<TextField>()

    init {
        // Only a change to dirty enables confirmation; it is never reset here
        viewModel.dirty.onChange { if (it) canConfirm.value = it }
        fxSignalAddress.bind(viewModel.signalAddress)
        fxSignalName.bind(viewModel.signalName)

        fxHboxButton.toggleWhen(viewModel.isDigitalOutputType)

        fxHboxOutput.toggleWhen(viewModel.isRegisterOutputType)
        // The buttons follow the same digital-output flag as their container.
        fxBtnOutputOn.apply {
            toggleWhen(viewModel.isDigitalOutputType)
            bindClass(viewModel.styleButton.first)
            // On sends 1 and off sends 0 to the view model.
            actionFx { viewModel.refreshButton(1) }
        }
        fxBtnOutputOff.apply {
            toggleWhen(viewModel.isDigitalOutputType)
            bindClass(viewModel.styleButton.second)
            actionFx { viewModel.refreshButton(0) }
        }

        fxOutputValue.apply {
            toggleWhen(viewModel.isRegisterOutputType)
            // Accepts only whole numbers from 0 to 65535, the unsigned 16-bit register range.
            applyPositiveIntegerOnlyField(
                max = SimpleObjectProperty(65535.0),
                min = SimpleObjectProperty(0.0)
            )
        }
        fxOutputValue.bind(viewModel.outputValue)
    }
}
