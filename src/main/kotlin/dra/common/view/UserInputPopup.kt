/*
 * Shows a popup that asks the user for one value of a given type and hands the answer to a
 * coroutine through a SendChannel. The constructor fills the FXML controls, hides either the radio
 * row or the text field depending on the data type, and installs a formatter that strips
 * surrounding whitespace for INT, FLOAT and BOOL. OK sends the selected radio as "1" or "0" for
 * BOOL, and the field text for the other types. forceClose sends null on the same channel instead
 * of an answer.
 */
package dra.common.view

import dra.fx.ForceCloseable
import dra.fx.actionFx
import dra.fx.value
import dra.fx.view.BaseFragment
import dra.keyboard.KeyboardInstance

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.TextFormatter
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.HBox

import kotlinx.coroutines.channels.SendChannel

import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.show

class UserInputPopup(
    channel: SendChannel<String?>,
    message: String,
    variableName: String,
    textBoolTrue: String,
    textBoolFalse: String,
    dataType: UserInputDataType
) : BaseFragment(), ForceCloseable, SystemPopup {

    override val root: Parent by fxml("/fxml/popup/UserInputPopupView.fxml")
    private val messageTitle: Label by fxid()
    private val dataType: Label by fxid()
    private val input: TextField by fxid()
    private val btnOk: Button by fxid()
    private val btnTaskStop: Button by fxid()
    private val labelVariableName: Label by fxid()
    private val radioAreaHBox: HBox by fxid()

    private val typeGroup = ToggleGroup()
    private val typeBoolTrue: RadioButton by fxid()
    private val typeBoolFalse: RadioButton by fxid()

    /**
     * Holds the boolean answer and is tied to the radio group below; it starts as true, and the
     * two buttons carry true and false as their values.
     */
    val typeBoolValue = SimpleBooleanProperty(true)

    init {
        val inputValue = SimpleStringProperty("")
        // INT and FLOAT need some non-blank text, so "  " trims to empty and keeps OK disabled;
        // STRING and BOOL are always valid.
        val valid = booleanBinding(inputValue) {
            when (dataType) {
                UserInputDataType.INT ->
                    value.trim().isNotEmpty()

                UserInputDataType.FLOAT ->
                    value.trim().isNotEmpty()

                UserInputDataType.STRING ->
                    true

                UserInputDataType.BOOL ->
                    true
            }
        }

        messageTitle.text = message
        this.dataType.text = when (dataType) {
            UserInputDataType.INT -> messages["W_TP_00345_01"]
            UserInputDataType.FLOAT -> messages["W_TP_00279_01"]
            UserInputDataType.STRING -> messages["W_TP_00802_01"]
            UserInputDataType.BOOL -> messages["W_TP_02039_01"]
        }

        labelVariableName.text = variableName

        if (dataType != UserInputDataType.BOOL) {
            radioAreaHBox.hide()
        }

        typeBoolTrue.apply {
            text = textBoolTrue
            value = true
            toggleGroup = typeGroup
        }

        typeBoolFalse.apply {
            text = textBoolFalse
            value = false
            toggleGroup = typeGroup
        }

        typeGroup.bind(typeBoolValue)

        input.bind(inputValue)

        // When an edit would leave leading or trailing spaces, the edit is rejected and the
        // trimmed text is written straight into the field. Example: typing a space before "12"
        // with the caret ending at 1 gives " 12", so the field becomes "12" with the caret at
        // min(1, 2) = 1. That write passes through this filter again, and as it is already trimmed
        // it is accepted.
        input.textFormatter = TextFormatter<String> { change ->
            when (dataType) {
                UserInputDataType.INT -> {
                    val trimmedText = change?.controlNewText
                        ?.trim()
                        ?.toString()

                    // trimmedText is null only when there is no change object, which is passed
                    // through unchanged.
                    if (trimmedText == null || trimmedText == change.controlNewText) {
                        change
                    } else {
                        val prevCaretPos = change.controlCaretPosition
                        input.text = trimmedText
                        input.positionCaret(prevCaretPos.coerceAtMost(trimmedText.length))
                        null
                    }
                }

                UserInputDataType.FLOAT, UserInputDataType.BOOL -> {
                    val trimmedText = change?.controlNewText
                        ?.trim()
                        ?.toString()

                    if (trimmedText == null || trimmedText == change.controlNewText) {
                        change
                    } else {
                        val prevCaretPos = change.controlCaretPosition
                        input.text = trimmedText
                        input.positionCaret(prevCaretPos.coerceAtMost(trimmedText.length))
                        null
                    }
                }

                UserInputDataType.STRING -> {
                    change
                }
            }
        }

        when (dataType) {
            // Only the numeric types get the on-screen numeric keyboard attached to the field.
            UserInputDataType.INT -> KeyboardInstance.numericKeyboard(input)
            UserInputDataType.FLOAT -> KeyboardInstance.numericKeyboard(input)
            UserInputDataType.BOOL -> {}
            else -> {}
        }

        if (dataType == UserInputDataType.BOOL) {
            input.hide()
        }

        if (dataType == UserInputDataType.BOOL) {
            // boolean input is sent as "1" or "0"
            btnOk.actionFx {
                channel.send(if (typeBoolValue.value) "1" else "0")
            }
        } else {
            // The validity check applies only to the typed answers; BOOL always has a selection to
            // send.
            btnOk.enableWhen(valid)
            btnOk.actionFx {
                channel.send(inputValue.value)
            }
        }

        btnTaskStop.actionFx {
            // Flips the flag: false becomes true, and true or null becomes false. Nothing is sent
            // on the channel here.
            userInputResultFlag.value = userInputResultFlag.value == false
        }
    }

    fun popupHide() {
        root.hide()
    }

    fun popupShow() {
        root.show()
    }

    /**
     * Keeps the constructor's channel so that forceClose can still send on it after construction.
     */
    private val channel: SendChannel<String?> = channel

    /**
     * The root is shown before null is sent, and the receiver gets null rather than a typed
     * answer.
     */
    override suspend fun forceClose() {
        root.show()
        channel.send(null)
    }
}
