/*
 * Handles an action event by closing the popup; the event itself is unused.
 */
package dra.node.welding

import javafx.event.ActionEvent

internal fun TrapezoidalWeavingConditionView.closeOnAction(event: ActionEvent) {
    closePopup()
}
