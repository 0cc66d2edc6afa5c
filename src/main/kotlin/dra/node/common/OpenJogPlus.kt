/*
 * Opens the jog-plus popup through robotInfo when the action fires.
 */
package dra.node.common

import javafx.event.ActionEvent

internal fun GlobalVariablePopup.openJogPlus(event : ActionEvent) {
    robotInfo.openJogPlusPopup(true)
}
