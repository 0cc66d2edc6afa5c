/*
 * A Callable that changes the owner's view to the state named in a shared string ref and returns
 * the view's signal object.
 */
package controller

import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

internal class InputSignalName3Callable(private val owner: InputSignalChangeLambda, private val inputSignalName3: Ref.ObjectRef<String>) : Callable<weissRoboticsGripKitCrEditView.InputSignalObject> {
    override fun call(): weissRoboticsGripKitCrEditView.InputSignalObject {
        // The ref is read when call runs, not when the object is built.
        return owner.view.changeState(inputSignalName3.element)
    }
}
