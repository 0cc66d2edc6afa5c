/*
 * Shows one FOCAS signal's configuration in a row and reads its live value from the controller on
 * request. The signal's settings are copied once from the passed Param into JavaFX properties, and
 * the init block binds the labels and value controls to them. updateInputSignal asks the engine
 * client for the value, then writes the formatted result into inputData or recolours the indicator
 * circle for bit signals. Bit signals show the bit offset and a circle; every other data type
 * shows the data count and a text field.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.FocasReadDataResponse
import dra.dsl.workcell.FocasAddressType
import dra.dsl.workcell.FocasDataType
import dra.dsl.workcell.PortMetaInfo
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.toggleWhen
import dra.fx.view.BaseFragment
import dra.logger.Tag

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.shape.Circle

import org.funktionale.either.Either

import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.find
import tornadofx.managedWhen
import tornadofx.visibleWhen

class FocasSignalView : BaseFragment() {
    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_comm_dmt_signal.fxml")
    /**
     * Must be supplied when the fragment is created, because the properties below read
     * parameter.item while the object is being built.
     */
    val parameter: Param by param()

    private val fxSignalName: Label by fxid()
    private val fxSignalAddress: Label by fxid()
    private val fxSignalAddressType: Label by fxid()
    private val fxSignalDataType: Label by fxid()
    private val fxBitOffset: Label by fxid()
    private val fxDataCount: Label by fxid()
    private val fxInputText: TextField by fxid()
    private val fxInputCircle: Circle by fxid()

    /**
     * These properties hold a copy of the item's values taken at construction, so later changes to
     * the item do not reach this view.
     */
    private val enabled = SimpleBooleanProperty(parameter.item.enabled)
    private val signalAddress = SimpleIntegerProperty(parameter.item.signalAddr)
    private val signalAddressType = SimpleObjectProperty<FocasAddressType>(parameter.item.signalAddressType)
    private val signalDataType = SimpleObjectProperty<FocasDataType>(parameter.item.signalDataType)
    private val bitOffset = SimpleIntegerProperty(parameter.item.dataOffset)
    private val dataCount = SimpleIntegerProperty(parameter.item.dataCount)
    private val isWriteSignal = SimpleBooleanProperty(parameter.item.isWriteAble)
    private val fromAppBuilder = SimpleBooleanProperty(parameter.item.fromAppBuilder)

    private val inputData = SimpleStringProperty("")

    /**
     * True only for Bit signals, and drives which of the paired controls is shown in init.
     */
    private val isBitType = booleanBinding(signalDataType) { value == FocasDataType.Bit }

    private val popupView: PopupView by inject()

    private val io: IoController by inject()
    private val robotInfo = find<RobotInfoController>()

    override fun onDock() {
        super.onDock()
    }


    /**
     * Suspends while the engine reads the signal through the connection in parameter.handle, read
     * at each call so the current handle is used. The request count is capped at 5, so a dataCount
     * of 8 asks for 5 values. A Left result is only logged, and a non-zero errorCode clears the
     * text field.
     */
    suspend fun updateInputSignal(showResultOnPopup: Boolean = false) {
        io.engine.client.readFocasData(
                0.toShort(),
                parameter.handle.value,
                signalDataType.value.order,
                signalAddressType.value.name,
                signalAddress.value,
                // at most 5 values are read at once
                if (dataCount.value > 5) 5 else dataCount.value,
                bitOffset.value.toShort()
        ).apply {
            // takeIf yields null for a Left result, which falls through to the logger call after
            // the elvis operator.
            takeIf(Either<Throwable, FocasReadDataResponse>::isRight)?.also {
                it.right().get().run {
                    // Inside run, `it` is still the Either from also, so this reads the same
                    // response as the receiver.
                    if (it.right().get().errorCode != 0.toShort()) {
                        inputData.value = ""
                    } else {
                        // Matched against the data type returned in the response, not the
                        // configured one; a value with no branch leaves inputData unchanged.
                        when (dataType) {
                            FocasDataType.Char.order -> {
                                // Only the first readCount entries are shown: for data [1, 2, 3]
                                // with readCount 2 the list prints as "[1, 2]", and the brackets
                                // are stripped to give "1, 2".
                                inputData.value = charData.subList(0, readCount).toString().trim().removeSurrounding("[", "]")
                            }
                            FocasDataType.Word.order -> {
                                inputData.value = shortData.subList(0, readCount).toString().trim().removeSurrounding("[", "]")
                            }
                            FocasDataType.Long.order -> {
                                inputData.value = longData.subList(0, readCount).toString().trim().removeSurrounding("[", "]")
                            }
                            FocasDataType.Float.order -> {
                                inputData.value = floatData.subList(0, readCount).toString().trim().removeSurrounding("[", "]")
                            }
                            FocasDataType.Double.order -> {
                                inputData.value = doubleData.subList(0, readCount).toString().trim().removeSurrounding("[", "]")
                            }
                            // Bit results do not touch inputData; a non-zero byte adds the "g"
                            // style class and zero removes it, and the contains check keeps the
                            // class from being added twice.
                            FocasDataType.Bit.order -> {
                                if (bitData == 0.toByte()) {
                                    fxInputCircle.styleClass.removeAll { it == "g" }
                                } else {
                                    if (!fxInputCircle.styleClass.contains("g")) fxInputCircle.styleClass.add("g")
                                }
                            }
                        }
                    }

                    // Shown for any successful response, including one with a non-zero errorCode,
                    // and prints the whole response object.
                    if (showResultOnPopup) {
                        popupView.infoMessage("input signal = ${it.right().get()}")
                    }
                }
            } ?: logger.error(Tag.PACKET.Received, "focas.response. it.left() = ${left()}")
        }
    }

    init {
        fxSignalName.text = parameter.item.name
        fxSignalAddress.text = parameter.item.signalAddr.toString()
        fxSignalAddressType.text = parameter.item.signalAddressType.name
        fxSignalDataType.text = parameter.item.signalDataType.name

        // Bit offset and data count are mutually exclusive, so only one of these two labels is
        // visible for a given data type.
        fxBitOffset.toggleWhen(isBitType)
        fxBitOffset.bind(bitOffset)

        fxDataCount.toggleWhen(isBitType.not())
        fxDataCount.bind(dataCount)

        // managedWhen takes the hidden control out of layout as well, so the text field and the
        // circle occupy the same slot.
        fxInputText.visibleWhen(isBitType.not())
        fxInputText.managedWhen(isBitType.not())
        fxInputText.bind(inputData)

        fxInputCircle.visibleWhen(isBitType)
        fxInputCircle.managedWhen(isBitType)
    }

    /**
     * The handle is passed as a property rather than a value, so each read uses its value at call
     * time.
     */
    data class Param(
        val item: PortMetaInfo.FocasSignalMetaData,
        val index: Int,
        val handle: SimpleIntegerProperty,
        val isConnect: Boolean
    )
}
