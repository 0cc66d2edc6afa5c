/*
 * Flips the view's fxGraspEnable flag on each invocation, with no I/O sent.
 */
package controller

import javafx.event.ActionEvent

class GraspToggleAction(private val handler: OnDockHandler) {

    suspend operator fun invoke(event: ActionEvent?) {
        handler.view.fxGraspEnable.set(!handler.view.fxGraspEnable.value)

    }

}
