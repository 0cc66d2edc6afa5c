/*
 * Toggles the popup's jog pane on any action event, ignoring the event itself.
 */
package dra.node.common

import javafx.event.ActionEvent

internal class JogPlusPopupToggleJogPaneAction(private val popup: JogPlusPopup) : (ActionEvent) -> Unit {
  override fun invoke(event: ActionEvent) = popup.toggleJogPane()
}
