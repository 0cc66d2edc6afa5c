/*
 * Moves the popup's jog panel on any action event, ignoring the event and passing null.
 */
package dra.node.common

import javafx.event.ActionEvent

internal class JogPlusPopupMoveJogPanelAction(private val popup: JogPlusPopup) :
		(ActionEvent) -> Unit
{
	override fun invoke(event: ActionEvent) = popup.moveJogPanel(null)
}
