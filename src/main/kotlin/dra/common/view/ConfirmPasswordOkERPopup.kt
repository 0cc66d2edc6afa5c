/*
 * A password prompt popup that reports its result as a Boolean on the given channel. It sends true
 * once the entered text, digested when isShaEncrypt is set, matches any of the given passwords,
 * and false on Cancel or a forced close. The view is loaded from FXML and its controls are wired
 * in init. One string property mirrors the field and another holds the error message.
 */
package dra.common.view

import dra.common.digest
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.PasswordField
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment
import tornadofx.action
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.isNotBlank
import tornadofx.onChange
import tornadofx.visibleWhen

class ConfirmPasswordOkERPopup(
	val titleName: String?,
	val channel: SendChannel<Boolean>,
	passwords: List<String>,
	isShaEncrypt: Boolean,
) : Fragment(), OkPopup {
	override val root: Parent by fxml("/fxml/popup/EnterPasswordPopupView.fxml")
	private val password: PasswordField by fxid()
	private val error: Label by fxid()
	private val cancel: Button by fxid()
	private val confirm: Button by fxid()
	private val popupTitle: Label by fxid()
	private val lblMainTitle: Label by fxid()
	private val lblPwField: Label by fxid()

	/**
	 * Reports a cancel result (false) when the popup is closed from outside.
	 */
	override suspend fun forceClose() {
		channel.send(false)
	}

	init {
		val errorProperty = SimpleStringProperty("")
		val passwordProperty = SimpleStringProperty("")

		fx {
			password.requestFocus()
		}

		// Any edit clears the mismatch message, so it shows only for the latest attempt.
		passwordProperty.onChange {
			errorProperty.value = null
		}
		cancel.also {
			it.text = "Cancel"
			it.touchArm()
			it.actionFx {
				channel.send(false)
			}
		}

		popupTitle.text = "Please enter the Safety Password."

		// Entered password in the form it is compared with: digested when isShaEncrypt is set
		val convertPassword = {
			if (isShaEncrypt) {
				passwordProperty.value.digest()
			} else {
				passwordProperty.value
			}
		}

		confirm.also {
			// OK stays disabled while the field is blank or whitespace, so a blank entry is never
			// checked.
			it.enableWhen(passwordProperty.isNotBlank())
			it.text = "OK"
			it.touchArm()
			it.actionFx {
				// The converted entry must equal one list element exactly, and an empty list never
				// matches. On a miss nothing is sent and the popup stays open.
				if (passwords.toList().contains(convertPassword())) {
					channel.send(true)
				} else {
					errorProperty.value = "Password does not match."
				}
			}
		}

		password.also {
			it.bind(passwordProperty)
			// Enter in the field fires OK, which does nothing while the button is disabled.
			it.action { confirm.fire() }
		}
		error.also {
			// The message is shown only while both the field and the message are non-blank.
			it.visibleWhen(passwordProperty.isNotBlank().and(errorProperty.isNotBlank()))
			it.bind(errorProperty)
		}

		lblMainTitle.text = "Enter Password"
		lblPwField.text = "Password"
	}
}
