/*
 * Action handler that only closes the view's popup and ignores the event.
 */
package dra.node.welding

import javafx.event.ActionEvent

internal class ZigzagWeavingConditionViewWithLambda2(private val view:ZigzagWeavingConditionView) {
    operator fun invoke(event: ActionEvent) {
        view.closePopup()
    }
}
