package dra.common.view

import dra.common.template
import dra.logger.Tag
import dra.logger.logger
import javafx.beans.value.ObservableValue
import javafx.scene.layout.StackPane
import tornadofx.View
import tornadofx.toProperty

/**
 * Suspending entry points for popups. Message-style popups go through messagePusher on the shared
 * message container, while the restore-selection and log-detail popups go through
 * floatingContainerPusher.
 */
class PopupView() : View() {
  private val messagePusher = ContainerPusher(getFxPaneMsgContainer(), false)
  private val floatingContainerPusher = ContainerPusher(floatingContainer, false)

  suspend fun warningOk(message: String, title: String? = null, onlyOk: Boolean = false, hideBtnClose: Boolean = false): Boolean {
    return showPopup(messagePusher) {
      // The margin is set back to default because the message container is shared and
      // confirmPasswordOkER raises it to upperDefaultKeyboard. Without this, a popup shown after a
      // password prompt would keep the raised position.
      StackPane.setMargin(getFxPaneMsgContainer(), PopupLocation.default)
      WarningOkPopup(it, message, title, onlyOk, hideBtnClose)
    }
  }

  suspend fun saveChanges(message: String, title: String? = null): SaveType {
    return showPopup(messagePusher) {
      StackPane.setMargin(getFxPaneMsgContainer(), PopupLocation.default)
      SaveChanges(it, message, title)
    }
  }

  suspend fun errorOk(message: String, title: String? = null, onlyOk: Boolean = false): Boolean {
    return showPopup(messagePusher) {
      StackPane.setMargin(getFxPaneMsgContainer(), PopupLocation.default)
      ErrorOkPopup(it, message, title, onlyOk)
    }
  }

  suspend fun warningOkER(message: String): Boolean {
    return showPopup(messagePusher) {
      StackPane.setMargin(getFxPaneMsgContainer(), PopupLocation.default)
      // Two line breaks are appended, so "Done" is shown as "Done\n\n". infoMessageOkER and
      // infoBackupDBConfirmER do the same. warningOk and errorOk pass the message unchanged.
      WarningOkER(it, "$message\n\n", false)
    }
  }

  suspend fun infoMessageOkER(message: String): Boolean {
    return showPopup(messagePusher) {
      StackPane.setMargin(getFxPaneMsgContainer(), PopupLocation.default)
      InfoMessageOkER(it, "$message\n\n", false)
    }
  }

  suspend fun infoBackupDBConfirmER(message: String, title: String? = null): String {
    return showPopup(messagePusher) {
      StackPane.setMargin(getFxPaneMsgContainer(), PopupLocation.default)
      InfoBackupDBConfirmER(it, "$message\n\n", title, false)
    }
  }

  suspend fun infoMessageER(message: String) {
    return showPopup(messagePusher) {
      StackPane.setMargin(getFxPaneMsgContainer(), PopupLocation.default)
      InformationERPopup(it, message, false)
    }
  }

    suspend fun warningMessageER(message: String) {
        return showPopup(messagePusher) {
            StackPane.setMargin(getFxPaneMsgContainer(), PopupLocation.default)
            WarningMessageERPopup(it, message, false)
        }
    }

    suspend fun cockpitEscapeWarningMessage(message: String) {
        return showPopup(messagePusher) {
            StackPane.setMargin(getFxPaneMsgContainer(), PopupLocation.default)
            CockpitEscapeWarningMessagePopup(it, message, true)
        }
    }

    suspend fun errorMessageER(message: String) {
        return showPopup(messagePusher) {
            StackPane.setMargin(getFxPaneMsgContainer(), PopupLocation.default)
            ErrorMessageERPopup(it, message, false)
        }
    }

  suspend fun confirmPasswordOkER(passwords: List<String>, isShaEncrypt: Boolean): Boolean {
    return showPopup(messagePusher) {
      // This is the only message popup that uses upperDefaultKeyboard. Every other builder on
      // messagePusher resets the margin to default first.
      StackPane.setMargin(getFxPaneMsgContainer(), PopupLocation.upperDefaultKeyboard)
      ConfirmPasswordOkERPopup("", it, passwords, isShaEncrypt)
    }
  }

  suspend fun restoreSelectPopup(title: String, subTitle: String, currentVersion: String, list: List<Triple<Int, String, String>>): Int {
    return showPopup(floatingContainerPusher) {
      // The selection is returned as the Triple's Int, whereas newRestoreSelectPopup returns a
      // whole Triple.
      restoreSelectPopupAction(title, subTitle, currentVersion, list)
    }
  }

  suspend fun newRestoreSelectPopup(title: String, subTitle: String, currentVersion: String, list: List<Triple<String, String, Int>>): Triple<String, String, Int> {
    return showPopup(floatingContainerPusher) {
      newRestoreSelectPopupAction(title, subTitle, currentVersion, list)
    }
  }

  suspend fun logMessageDetailERPopup(content: String, detailMessageText: String, useDetail: Boolean, categoryNo: Int = -1, levelNo: Int = -1, logNo: Int = -1) {
    return showPopup(floatingContainerPusher) {
      // This builder receives the view itself rather than the popup handle the other builders
      // take. The -1 defaults are passed through as given.
      logMessageDetailERPopupAction(this, content, detailMessageText, useDetail, categoryNo, levelNo, logNo)
    }
  }

  suspend fun confirmOverwriteTaskFile(): Boolean {
    return showPopup(messagePusher) {
      StackPane.setMargin(getFxPaneMsgContainer(), PopupLocation.default)
      ConfirmOverwriteTaskFile(it, template.get("MSG_COM_VAL_057"))
    }
  }

  suspend fun confirmationOk(message: String): Boolean {
    return showPopup(messagePusher) {
      StackPane.setMargin(getFxPaneMsgContainer(), PopupLocation.default)
      ConfirmationOkPopup(it, message)
    }
  }

  suspend fun confirmationSave(message: String, enableProperty: ObservableValue<Boolean> = true.toProperty()): Boolean {
    return showPopup(messagePusher) {
      StackPane.setMargin(getFxPaneMsgContainer(), PopupLocation.default)
      ConfirmationSavePopup(it, message, enableProperty)
    }
  }

  suspend fun infoMessageDetail(message: String, detail: String? = null): Boolean {
    return showPopup(messagePusher) {
      infoMessageDetailAction(this, message, detail)
    }
  }

  suspend fun errorMessage(message: String, title: String? = null, isSystemPopup: Boolean = false) {
    return showPopup(messagePusher) {
      // Logged at info level under the UI popup tag, before the popup is built.
      logger.info(Tag.UI.Popup, "errorMessage : $message")
      StackPane.setMargin(getFxPaneMsgContainer(), PopupLocation.default)
      ErrorMessagePopup(it, message, title, isSystemPopup)
    }
  }

  suspend fun warningMessage(message: String, isSystemPopup: Boolean = false) {
    return showPopup(messagePusher) {
      warningMessageAction(this, message, isSystemPopup)
    }
  }

}
