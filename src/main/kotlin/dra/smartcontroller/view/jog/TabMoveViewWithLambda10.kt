/*
 * Suspending ActionEvent handler that ignores the event and calls moveJointReset on the view's
 * controller.
 */
package dra.smartcontroller.view.jog

import javafx.event.ActionEvent

private class TabMoveViewWithLambda10(private val view: TabMoveView) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        view.controller.moveJointReset()
    }
}
