/*
 * Asks the user for a password and reports the result as a Boolean on the given channel. It sends
 * true when the typed text matches any entry in passwords, and false on cancel or on forceClose.
 * The controls come from an FXML view and are wired together in init through two string
 * properties, one for the password and one for the error message.
 */
package dra.common.view

import dra.common.digest
import dra.common.template
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm

import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.PasswordField
import javafx.util.Duration

import kotlinx.coroutines.channels.SendChannel

import tornadofx.Fragment
import tornadofx.action
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.isNotBlank
import tornadofx.longpress
import tornadofx.onChange
import tornadofx.visibleWhen

/**
 * use for confirm by correct password
 */

class ConfirmPasswordOkPopup(val content: String?, val headerString: String?,
                             val channel: SendChannel<Boolean>,
                             passwords: List<String>,
                             isShaEncrypt:Boolean,
                             hasFocus:Boolean,
                             showCancel: Boolean,
                             forceClose:Boolean = false,
                             val isConfigPasswordPopup: Boolean = false) : Fragment(), OkPopup {
    /**
     * For a config-password popup nothing is sent, so a receiver waiting on the channel keeps
     * waiting.
     */
    override suspend fun forceClose() {
        if(!isConfigPasswordPopup){
         channel.send(false)
        }
    }

    override val root: Parent by fxml("/fxml/popup/EnterPasswordPopupView.fxml")
    private val password: PasswordField by fxid()
    private val error: Label by fxid()
    private val cancel: Button by fxid()
    private val confirm: Button by fxid()
    private val popupTitle by fxid<Label>()
    private val lblMainTitle by fxid<Label>()

    init {


        val errorProperty = SimpleStringProperty("")
        val passwordProperty = SimpleStringProperty("")
        fx {
            if(hasFocus){
                password.requestFocus()
            }
        }
        // Any edit sets the error to null, so a stale message disappears as soon as the user types
        // again.
        passwordProperty.onChange {
            errorProperty.value = null
        }
        cancel.isVisible = showCancel
        cancel.touchArm()
        cancel.actionFx {
            channel.send(false)
        }
        if(headerString!!.isNotEmpty()) lblMainTitle.text = headerString
        if(content!!.isNotEmpty())popupTitle.text = content
        // Evaluated on each click, so it reads the current text; with isShaEncrypt the entries in
        // passwords must already be digests to match.
        val convertPassword:()->String = {if(isShaEncrypt) passwordProperty.value.digest() else passwordProperty.value}
        confirm.enableWhen(passwordProperty.isNotBlank())
        confirm.touchArm()
        confirm.actionFx {
            // If passwords is empty, nothing ever matches, so the popup only shows the error.
            if (passwords.toList().contains(convertPassword())) {
                channel.send(true)
            } else {
                errorProperty.value = template.get("MSG_SETUP_VAL_020")
            }
        }
        password.bind(passwordProperty)
        // Enter triggers confirm.fire(), and fire does nothing while the button is disabled by the
        // blank-field rule.
        password.action { confirm.fire() }
        // The error label shows only when both strings are non-blank, so clearing the field hides
        // it.
        val binding = passwordProperty.isNotBlank().and(errorProperty.isNotBlank())
        error.visibleWhen(binding)
        error.bind(errorProperty)

        // Holding the main title for 500 ms sends true without checking any password.
        if(forceClose){
            lblMainTitle.longpress(Duration(500.0)){
                fx {
                    channel.send(true)
                }
            }

        }
    }
}
