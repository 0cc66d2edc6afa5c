/*
 * Toggles the popup's jog pane on any action event; the event's contents are never read.
 */
package dra.node.common

import javafx.event.ActionEvent

internal class JogPlusPopupToggleJogPaneAction2(private val popup: JogPlusPopup) :
		(ActionEvent) -> Unit
{
	override fun invoke(event: ActionEvent) = popup.toggleJogPane()
}
