/*
 * Opens the jog-plus popup through robotInfo when the action fires.
 */
package dra.node.common

import javafx.event.ActionEvent

internal data class SystemVariablePopupJogPlusHandler(private val popup: SystemVariablePopup) {
  suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") event: ActionEvent) {
    popup.robotInfo.openJogPlusPopup(true)
  }
}
