/*
 * Shows a change-password popup and reports its result by sending one string on channel: empty on
 * cancel or forceClose, or the digest of the new password on a successful confirm. checkPassword
 * validates the new and confirm fields live; it gates the confirm button through a binding and
 * writes its verdict into newPasswordError. On confirm, the current password must appear in
 * passwords, after being digested when isShaEncrypt is set.
 */
package dra.common.view

import dra.common.Regexp
import dra.common.digest
import dra.common.template
import dra.fx.actionFx
import dra.fx.touchArm
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.PasswordField
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.isNotBlank
import tornadofx.onChange
import tornadofx.visibleWhen

class ChangePasswordOkPopup(
    val channel: SendChannel<in String>,
    titleStr: String,
    passwords: List<String>,
    isShaEncrypt: Boolean
) : Fragment(), OkPopup {

    override val root: Parent by fxml("/fxml/popup/UserRoleModeChangePasswordPopupView.fxml")
    private val titleLabel: Label by fxid()
    private val currentPasswordField: PasswordField by fxid()
    private val newPasswordField: PasswordField by fxid()
    private val confirmPasswordField: PasswordField by fxid()
    private val error: Label by fxid()
    private val newPasswordError: Label by fxid()
    private val cancel: Button by fxid()
    private val confirm: Button by fxid()

    /**
     * Sends the same empty string as cancel, so the receiver cannot tell a forced close from a
     * user cancel.
     */
    override suspend fun forceClose() {
        channel.send("")
    }

    init {
        // Holds the wrong-current-password message; it is reset whenever passwordProperty changes,
        // so editing the current password hides the message.
        val errorProperty = SimpleStringProperty("")
        val passwordProperty = SimpleStringProperty("")
        passwordProperty.onChange {
            errorProperty.value = null
        }

        error.requestFocus()

        // The format check runs first, so two identical strings failing Regexp.ADMIN_PASSWORD show
        // MSG_SETUP_VAL_001, while two valid but different ones show MSG_SETUP_VAL_020.
        val checkPassword = { password: String, confirmPassword: String ->
            when {
                !(Regexp.ADMIN_PASSWORD.matches(password) && Regexp.ADMIN_PASSWORD.matches(confirmPassword)) -> {
                    newPasswordError.text = template["MSG_SETUP_VAL_001"]
                    false
                }
                password != confirmPassword -> {
                    newPasswordError.text = template["MSG_SETUP_VAL_020"]
                    false
                }
                else -> {
                    newPasswordError.text = "OK!"
                    true
                }
            }
        }
        // Reject a trailing whitespace character by restoring the previous text
        newPasswordField.textProperty().addListener { _, oldValue, newValue ->
            if (newValue.isNotEmpty()) {
                val ch = newValue.substring(newValue.length - 1)
                if (ch.isBlank()) {
                    newPasswordField.text = oldValue
                }
            }
        }
        // Applies the same rule to the confirmation, so both values that checkPassword compares
        // are filtered alike.
        confirmPasswordField.textProperty().addListener { _, oldValue, newValue ->
            if (newValue.isNotEmpty()) {
                val ch = newValue.substring(newValue.length - 1)
                if (ch.isBlank()) {
                    confirmPasswordField.text = oldValue
                }
            }
        }

        titleLabel.text = titleStr

        cancel.touchArm()
        cancel.actionFx {
            channel.send("")
        }

        // Recomputed on any change in the three fields; && short-circuits, so checkPassword, and
        // its newPasswordError update, runs only once all three are non-empty.
        val okButtonEnable = currentPasswordField.textProperty()
            .booleanBinding(newPasswordField.textProperty(), confirmPasswordField.textProperty()) {
                currentPasswordField.text.isNotEmpty() && newPasswordField.text.isNotEmpty() &&
                    confirmPasswordField.text.isNotEmpty() && checkPassword(newPasswordField.text, confirmPasswordField.text)
        }

        // Gives the typed current password the form compared against passwords: digested when
        // isShaEncrypt is true, raw otherwise.
        val convertPassword: () -> String = {
            if (isShaEncrypt) {
                passwordProperty.value.digest()
            } else {
                passwordProperty.value
            }
        }

        confirm.enableWhen(okButtonEnable)
        confirm.touchArm()
        confirm.actionFx {
            // A wrong current password sets errorProperty instead of sending. The new password is
            // always sent digested, whatever isShaEncrypt is.
            if (passwords.toList().contains(convertPassword())) {
                if (checkPassword(newPasswordField.text, confirmPasswordField.text)) {
                    channel.send(newPasswordField.text.digest())
                }
            } else {
                errorProperty.value = template["MSG_SETUP_VAL_020"]
            }
        }

        currentPasswordField.bind(passwordProperty)

        // The error label shows only while both the current password and the error text are
        // non-blank.
        error.visibleWhen(passwordProperty.isNotBlank().and(errorProperty.isNotBlank()))
        error.bind(errorProperty)
    }
}
