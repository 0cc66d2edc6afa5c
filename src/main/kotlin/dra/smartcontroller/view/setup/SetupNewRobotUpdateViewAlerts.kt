package dra.smartcontroller.view.setup

import dra.common.view.PopupView
import dra.fx.fx
import javafx.scene.control.Alert

/** A message popup showing [title] and [text]: the error popup for an ERROR alert, else the info popup. */
internal suspend fun PopupView.alert(title: String, text: String, alertType: Alert.AlertType) =
    if (alertType == Alert.AlertType.ERROR) errorMessage(text, title) else infoMessage("$title\n$text")

/** Shows [text] under [title] in the info popup, from any thread. */
internal fun PopupView.printAlert(title: String, text: String?) {
    fx { infoMessage("$title\n$text") }
}
