/*
 * Callable that asks the handler's view to change state for the signal name held in a shared
 * reference.
 */
package controller

import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

internal class ChangeStateCall2(
        private val handler: ChangeStateHandler,
        private val inputSignalName: Ref.ObjectRef<String>
) : Callable<Robotiq3fingerSimpleEditView.InputSignalObject> {
    override fun call(): Robotiq3fingerSimpleEditView.InputSignalObject {
        // The element is read at call time, so the name current then is used.
        return handler.viewInit.view.changeState(inputSignalName.element)
    }
}
