/*
 * Deferred task that passes the shared signal name to the view's changeState and returns the
 * resulting InputSignalObject.
 */
package controller

import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

internal class ChangeStateCall3(
        private val handler: ChangeStateHandler,
        private val inputSignalName: Ref.ObjectRef<String>
) : Callable<Robotiq3fingerSimpleEditView.InputSignalObject> {
    override fun call(): Robotiq3fingerSimpleEditView.InputSignalObject {
        // Reads the reference on each call rather than at construction.
        return handler.viewInit.view.changeState(inputSignalName.element)
    }
}
