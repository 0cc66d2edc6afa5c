/*
 * Wraps, in a Callable, a change of the owner's view to the READY state, returning the view's
 * signal object.
 */
package controller

import java.util.concurrent.Callable

internal class ChangeStateReadyCallable(private val owner: InputSignalChangeLambda) : Callable<weissRoboticsGripKitCrEditView.InputSignalObject> {
    override fun call(): weissRoboticsGripKitCrEditView.InputSignalObject {
        return owner.view.changeState("READY")
    }
}
