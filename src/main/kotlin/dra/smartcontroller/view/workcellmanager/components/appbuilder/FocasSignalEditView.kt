/*
 * Edits one FOCAS signal entry and lets the user read it from, or write it to, a connected CNC.
 * Each field of the incoming item is copied into a JavaFX property, and the init block binds the
 * form controls to those properties and switches which controls are active for the Bit data type
 * versus the others. While docked, newItem is bound to a copy of the item rebuilt from those
 * properties, so an owner polling getNewItem sees the edited entry. Reads go through
 * updateInputSignal, using the connection handle from Param, and fill inputData or restyle the
 * input circle. Deleting is left to the owner through the Param remove callback.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.textfield.applyTaskNameLimitField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.RequestFocasErrorReason
import dra.drcf.client.packet.ResponseFocasErrorReason
import dra.drcf.client.packet.SetOnOff
import dra.dsl.workcell.FocasAddressType
import dra.dsl.workcell.FocasDataType
import dra.dsl.workcell.PortMetaInfo
import dra.engine.IoController
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.actionFx
import dra.fx.toggle
import dra.fx.toggleWhen
import dra.fx.value
import dra.fx.view.BaseFragment
import dra.logger.Tag.PACKET
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.HBox
import javafx.scene.layout.StackPane
import javafx.scene.shape.Circle
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.funktionale.either.Disjunction
import tornadofx.bind
import tornadofx.nonNullObjectBinding
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.managedWhen
import tornadofx.visibleWhen
import tornadofx.asObservable
import tornadofx.get
import kotlin.collections.removeAll

class FocasSignalEditView : BaseFragment(){

    /**
     * Supplied by the owner: item seeds every property below, index is handed back to remove when
     * delete is pressed, handle identifies the CNC connection for reads, and isConnect gates the
     * output controls and the send button.
     */
    data class Param(
        val item: PortMetaInfo.FocasSignalMetaData,
        val index: Int,
        val handle: SimpleIntegerProperty,
        val isConnect: SimpleBooleanProperty,
        val remove: (Int) -> Unit,
        val isDimmed: Boolean
    )
    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_edit_comm_dmt_addSignal.fxml")
    /**
     * Read by the property initializers during construction, so it must be supplied when the
     * fragment is created.
     */
    val parameter: FocasSignalEditView.Param by param()

    private val fxEnabledCheckBox: CheckBox by fxid()
    private val fxDelete: Button by fxid()
    private val fxSignalName: TextField by fxid()
    private val fxSignalAddress: TextField by fxid()
    private val fxSignalAddressType: ComboBox<FocasAddressType> by fxid()
    private val fxSignalDataType: ComboBox<FocasDataType> by fxid()
    private val fxBitOffset: TextField by fxid()
    private val fxDataCount: TextField by fxid()
    private val fxInputText: TextField by fxid()
    internal val fxInputCircle: Circle by fxid()
    private val fxOutputBox: StackPane by fxid()
    private val fxOutputToggleBtns: HBox by fxid()
    private val onOffToggleGroup: ToggleGroup = ToggleGroup()
    private val fxOutputOnBtn: RadioButton by fxid()
    private val fxOutputOffBtn: RadioButton by fxid()
    private val fxOutputText: TextField by fxid()
    private val fxTestInputBtn: Button by fxid()
    private val fxSendBtn: Button by fxid()

    /**
     * Each property starts from the matching item field; edits are held here, not in item, until
     * onDock copies them into newItem.
     */
    private val enabled = SimpleBooleanProperty(parameter.item.enabled)
    private val signalName = SimpleStringProperty(parameter.item.name)
    internal val signalAddress = SimpleIntegerProperty(parameter.item.signalAddr)
    internal val signalAddressType = SimpleObjectProperty(parameter.item.signalAddressType)
    internal val signalDataType = SimpleObjectProperty(parameter.item.signalDataType)
    internal val bitOffset = SimpleIntegerProperty(parameter.item.dataOffset)
    internal val dataCount = SimpleIntegerProperty(parameter.item.dataCount)
    private val isWriteSignal = SimpleBooleanProperty(parameter.item.isWriteAble)
    /**
     * fromAppBuilder and canDelete are bound to no control, so they keep their item values; they
     * only gate the delete button and pass through into newItem.
     */
    private val fromAppBuilder = SimpleBooleanProperty(parameter.item.fromAppBuilder)
    private val canDelete = SimpleBooleanProperty(parameter.item.canDelete)
    /**
     * Starts empty and is written only by updateInputSignal.
     */
    internal val inputData = SimpleStringProperty("")
    /**
     * Trimmed seed value; for non-Bit types it is both the text to send and the signalInitValue
     * put into newItem.
     */
    internal val outputData =
        SimpleStringProperty(
            parameter.item.signalInitValue.trim()
        )

    /**
     * True while Bit is selected; decides between offset and count, input text and circle, and
     * toggle buttons and output text.
     */
    private val isBitType = booleanBinding(signalDataType) { value == FocasDataType.Bit }
    /**
     * Only an init value of exactly "0" starts as OFF; any other value, " 0" with spaces included
     * since nothing is trimmed here, starts as ON.
     */
    internal val onOffStatus = SimpleObjectProperty(
        if (parameter.item.signalInitValue == "0")
            SetOnOff.OFF
        else
            SetOnOff.ON
    )
    internal val popupView: PopupView by inject()
    internal val io: IoController by inject()
    /**
     * Writes the output value to the CNC (sendFocasData). The launched job is not tied to this
     * view, so it keeps running after the view undocks.
     */
    internal val onSendAction: () -> Job = {
        GlobalScope.launch { sendFocasData() }
    }
    /**
     * Holds the localized left message until onDock binds it; from then on it is always a right
     * value.
     */
    internal val newItem =
        SimpleObjectProperty<Disjunction<String, PortMetaInfo>>(Disjunction.left(messages["Not Initialize"]))

    /**
     * Returns the same property instance, so a caller can observe it rather than read it once.
     */
    fun getNewItem(): SimpleObjectProperty<Disjunction<String, PortMetaInfo>> {
        return newItem
    }

    /**
     * Suspends on the engine client calls, so callers must run it in a coroutine, as the test
     * button's action does.
     */
    suspend fun updateInputSignal(showResultOnPopup: Boolean = false) {
        // The count is clamped to at most 5, so a dataCount of 8 is requested as 5; the offset is
        // narrowed to Short.
        val result = io.engine.client.readFocasData(
            0,
            parameter.handle.value,
            signalDataType.value.order,
            signalAddressType.value.name,
            signalAddress.value,
            if (dataCount.value <= 5) dataCount.value else 5,
            bitOffset.value.toShort()
        )
        if (result.isRight()) {
            val data = result.right().get()
            // A nonzero errorCode clears the text and skips all formatting, so for Bit the circle
            // keeps whatever style it had.
            if (data.errorCode != 0.toShort())
                inputData.value = ""
            else
                when (data.dataType) {
                    // Each numeric branch keeps the first readCount entries and strips the list
                    // brackets, e.g. entries 12, 34, 0 with readCount 2 become "12, 34".
                    FocasDataType.Char.order ->
                        inputData.value = data.charData
                            .subList(0, data.readCount)
                            .toString()
                            .trim()
                            .removeSurrounding(
                                prefix = "[",
                                suffix = "]"
                            )
                    FocasDataType.Word.order ->
                        inputData.value = data.shortData
                            .subList(0, data.readCount)
                            .toString()
                            .trim()
                            .removeSurrounding(
                                prefix = "[",
                                suffix = "]"
                            )
                    FocasDataType.Long.order ->
                        inputData.value = data.longData
                            .subList(0, data.readCount)
                            .toString()
                            .trim()
                            .removeSurrounding(
                                prefix = "[",
                                suffix = "]"
                            )
                    FocasDataType.Float.order ->
                        inputData.value = data.floatData
                            .subList(0, data.readCount)
                            .toString()
                            .trim()
                            .removeSurrounding(
                                prefix = "[",
                                suffix = "]"
                            )
                    FocasDataType.Double.order ->
                        inputData.value = data.doubleData
                            .subList(0, data.readCount)
                            .toString()
                            .trim()
                            .removeSurrounding(
                                prefix = "[",
                                suffix = "]"
                            )
                    // Bit replies leave inputData untouched and show the state as the "g" style
                    // class on the circle: added for any nonzero byte, removed for zero.
                    FocasDataType.Bit.order -> {
                        if (data.bitData == 0.toByte()) {
                            // Removes every "g" entry, so repeated reads never leave a stale class
                            // behind.
                            fxInputCircle.styleClass.removeAll { it == "g" }

                        } else {
                            fxInputCircle.styleClass.add("g")
                        }
                    }
                }
            // The popup shows the whole reply, and the reason text only when the error code is
            // nonzero and the reason request succeeds.
            if (showResultOnPopup) {
                var message = "input signal = $data\n\n error reason: "
                if (data.errorCode != 0.toShort()) {
                    // A second round trip asks the controller to explain the error code returned
                    // for the same handle.
                    val reasonResult = io.engine.client.call(
                        message = RequestFocasErrorReason(
                            handle = data.handle,
                            errorCode = data.errorCode
                        ),
                        waitingReplyType = ResponseFocasErrorReason::class
                    )
                    if (reasonResult.isRight())
                        message += reasonResult.right().get().reason
                }
                popupView.infoMessage(message = message)
            }
        } else {
            // A failed read is only logged; no popup appears even when one was requested, and
            // inputData keeps its old value.
            logger.error(PACKET.Received, "focas.response. it.left() = ${result.left()}")
        }
    }

    /**
     * Runs after the property initializers above, so every property bound here already holds its
     * item value.
     */
    init {
        fxDelete.apply {
            // Delete applies only to entries not from the app builder that are marked deletable.
            toggleWhen(fromAppBuilder.not().and(canDelete))
            actionFx { parameter.remove(parameter.index) }
        }

        fxEnabledCheckBox.apply {
            toggleWhen(SimpleBooleanProperty(false))
            bind(enabled)
        }

        fxSignalName.apply {
            bind(signalName)
            applyTaskNameLimitField(20)
        }

        fxSignalAddress.apply {
            bind(signalAddress)
            // Addresses are limited to 0–99999.
            applyPositiveIntegerOnlyField(
                max = SimpleObjectProperty(99999.0),
                min = SimpleObjectProperty(0.0)
            )
        }

        fxSignalAddressType.apply {
            // Both combos offer every enum constant.
            items = FocasAddressType.values().toList().asObservable()
            bind(signalAddressType)
            applySidePopup(messages["W_TP_02398_01"])
        }

        fxSignalDataType.apply {
            items = FocasDataType.values().toList().asObservable()
            bind(signalDataType)
            applySidePopup(title = messages["W_TP_00180_01"])
        }

        fxBitOffset.apply {
            toggleWhen(isBitType)
            bind(bitOffset)
            // FOCAS data_offset range 0-7
            applyPositiveIntegerOnlyField(max = SimpleObjectProperty(7.0), min = SimpleObjectProperty(0.0))
        }

        fxDataCount.apply {
            toggleWhen(isBitType.not())
            bind(dataCount)
            // FOCAS data_count range 1-5
            applyPositiveIntegerOnlyField(max = SimpleObjectProperty(5.0), min = SimpleObjectProperty(1.0))
        }

        // Display only: the field is disabled and takes layout space only for non-Bit types, where
        // the circle is hidden.
        fxInputText.apply {
            disableProperty().set(true)
            visibleWhen(isBitType.not())
            managedWhen(isBitType.not())
            bind(inputData)
        }

        fxInputCircle.apply {
            visibleWhen(isBitType)
            managedWhen(isBitType)
        }

        // The output area appears only for writable signals; inside it, the Bit toggles and the
        // text field are enabled only while connected.
        fxOutputBox.apply {
            visibleWhen(isWriteSignal)
            managedWhen(isWriteSignal)
        }

        fxOutputToggleBtns.apply {
            enableWhen(parameter.isConnect)
            toggleWhen(isBitType)
        }

        // Each radio carries the SetOnOff it stands for, which lets the group binding map the
        // selected radio to onOffStatus.
        fxOutputOnBtn.apply {
            value = SetOnOff.ON
            toggleGroup = onOffToggleGroup
        }

        fxOutputOffBtn.apply {
            value = SetOnOff.OFF
            toggleGroup = onOffToggleGroup
        }

        onOffToggleGroup.apply {
            bind(onOffStatus)
        }

        fxOutputText.apply {
            enableWhen(parameter.isConnect)
            toggleWhen(isBitType.not())
            bind(outputData)
        }

        // Every click starts a separate send; nothing here waits for or cancels an earlier one.
        fxSendBtn.apply {
            enableWhen(parameter.isConnect)
            actionFx { onSendAction() }
        }

        // Appears only in develop mode and shows the raw reply in a popup.
        fxTestInputBtn.apply {
            toggle(configuration[SmartController.developMode])
            actionFx { updateInputSignal(showResultOnPopup = true) }
        }

    }

    override fun onDock() {
        super.onDock()

        // Recomputed whenever any of the eleven listed properties changes; isWriteSignal is not
        // listed, and isWriteAble passes through from item unchanged.
        newItem.bind(nonNullObjectBinding(
            signalName, signalAddress, signalAddressType, signalDataType, bitOffset, dataCount, fromAppBuilder,
            onOffStatus, outputData, canDelete, enabled
        ) {
            // For Bit the stored init value is the ordinal of onOffStatus as text; other types
            // store outputData. Fields not named in copy keep their item values.
            Disjunction.right(
                parameter.item.copy(
                    name = signalName.value,
                    signalAddr = signalAddress.value,
                    signalInitValue = if (signalDataType.value == FocasDataType.Bit) onOffStatus.value.ordinal.toString() else outputData.value,
                    signalAddressType = signalAddressType.value as FocasAddressType,
                    signalDataType = signalDataType.value,
                    dataOffset = bitOffset.value,
                    dataCount = dataCount.value,
                    fromAppBuilder = fromAppBuilder.value,
                    canDelete = canDelete.value,
                    enabled = enabled.value
                )
            )
        })

    }

    /**
     * After unbinding, newItem keeps the last entry it computed, and docking again rebinds it.
     */
    override fun onUndock() {
        super.onUndock()
        newItem.unbind()
    }

    /**
     * Removes all whitespace, splits on commas and drops empty pieces, e.g. " 1, 2,,3 " becomes
     * "1,2,,3", then the four pieces 1, 2, empty and 3, and finally 1, 2 and 3.
     */
    internal fun convertStringToList(value: String): ObservableList<String> {
        val valueReplacingBlank = value.replace(Regex("\\s"), "")
        val list = valueReplacingBlank.split(',').asObservable()
        if (list.isNotEmpty()) {
            list.removeIf { it.isEmpty() }
        }
        return list
    }

}
