/*
 * Sets up a password screen where an administrator types a new password twice, and the screen
 * saves it once both entries match. Both entries must also fit the ADMIN_PASSWORD pattern. Text
 * listeners on the two fields undo any typed whitespace. A shared binding checks the entries on
 * every keystroke and also updates the error label as it does so. Confirm saves the password
 * through SettingRepository, shows a popup and then clears the form. Cancel only clears the form.
 */
package dra.smartcontroller.view.setup

import dra.common.Regexp
import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.repository.SettingRepository
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.PasswordField
import tornadofx.action
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen

class SetupSafetyPasswordView : BaseFragment() {
    private val setupController: SetupController by inject()
    val popupView: PopupView by inject()

    override val root: Parent by fxml2("/fxml/setup/SetupPasswordView.fxml")

    // view control
    val password: PasswordField by fxid()
    val confirmPassword: PasswordField by fxid()
    val errorMessage: Label by fxid()
    private val lock: CheckBox by fxid()
    private val cancel: Button by fxid()
    private val confirm: Button by fxid()

    init {
        // Focus is moved to the label, so neither password field has focus when the screen opens.
        errorMessage.requestFocus()
        // Validates both entries against the admin password pattern and each other, updating the error label
        val checkPassword: (String, String) -> Boolean = { password, confirmPassword ->
            if (Regexp.ADMIN_PASSWORD.matches(password) && Regexp.ADMIN_PASSWORD.matches(confirmPassword)) {
                // Both entries fit the pattern but are different, for example "abc12" and "abc13".
                if (password != confirmPassword) {
                    errorMessage.text = template.get("MSG_SETUP_VAL_020")
                    false
                } else {
                    errorMessage.text = "OK!"
                    true
                }
            } else {
                errorMessage.text = template.get("MSG_SETUP_VAL_001")
                false
            }
        }

        // Reject typed whitespace by restoring the previous text
        password.textProperty().addListener { _, oldValue, newValue ->
            if (newValue.isNotEmpty()) {
                // Only the last character is checked, so typing a space after "ab" puts back "ab",
                // but whitespace earlier in the string is not caught.
                val lastChar = newValue.substring(newValue.length - 1)
                if (lastChar.isBlank()) {
                    password.text = oldValue
                }
            }
        }

        // This is the same last-character whitespace rule, applied to the confirmation field.
        confirmPassword.textProperty().addListener { _, oldValue, newValue ->
            if (newValue.isNotEmpty()) {
                val lastChar = newValue.substring(newValue.length - 1)
                if (lastChar.isBlank()) {
                    confirmPassword.text = oldValue
                }
            }
        }

        // This binding is recomputed whenever either field changes. The empty checks
        // short-circuit, so checkPassword, and its change to the label, runs only when both fields
        // have text.
        val buttonEnable = booleanBinding(password.textProperty(), confirmPassword.textProperty()) {
            password.text.isNotEmpty() && confirmPassword.text.isNotEmpty() && checkPassword(password.text, confirmPassword.text)
        }

        // The checkbox state follows the controller's passwordLock property.
        lock.bind(setupController.passwordLock)

        // Cancel is enabled as soon as either field has text, even when the entries are invalid.
        cancel.enableWhen(booleanBinding(password.textProperty(), confirmPassword.textProperty()) {
            password.text.isNotEmpty() || confirmPassword.text.isNotEmpty()
        })
        cancel.touchArm()
        cancel.action {
            password.text = ""
            confirmPassword.text = ""
            errorMessage.text = ""
            errorMessage.requestFocus()
        }

        confirm.enableWhen(buttonEnable)
        confirm.touchArm()
        confirm.actionFx {
            // The entries are checked again even though Confirm is only enabled for valid input.
            // Each failing case gets its own popup message.
            if (password.text.isNotEmpty() && confirmPassword.text.isNotEmpty()) {
                if (checkPassword(password.text, confirmPassword.text)) {
                    SettingRepository.updatePassword(password.text)
                    popupView.infoMessage(template.get("MSG_COM_RESULT_004"))
                } else {
                    popupView.infoMessage(template["MSG_SETUP_VAL_003"])
                }
            } else {
                popupView.infoMessage(template["MSG_SETUP_VAL_005"])
            }
            // The form is reset after every outcome, so a failed attempt also clears what was
            // typed.
            password.text = ""
            confirmPassword.text = ""
            errorMessage.text = ""
            errorMessage.requestFocus()
        }
    }
}
