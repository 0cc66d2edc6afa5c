/*
 * Handles an action event by closing the owning view's popup.
 */
package dra.node.welding

import javafx.event.ActionEvent

/**
 * 关闭.
 */
internal class ClosePopupHandler(private val view: CircularWeavingConditionView) {
  suspend fun handle(event: ActionEvent) {
    this@ClosePopupHandler.view.closePopup()
  }
}
