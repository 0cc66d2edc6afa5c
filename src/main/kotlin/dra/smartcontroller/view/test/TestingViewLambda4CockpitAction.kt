/*
 * Suspending action that sets the cockpit controller's type to FiveButtons and ignores the event
 * it receives.
 */
package dra.smartcontroller.view.test

import dra.engine.communicator.CockpitType
import javafx.event.ActionEvent

private class TestingViewLambda4CockpitAction(private val outer: TestingViewLambda4Cockpit) :
    suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        outer.outer.outer.outer.outer.outer.cockpitController.cockpitType.value = CockpitType.FiveButtons
    }

}
