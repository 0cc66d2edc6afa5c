/*
 * When called, reads the string currently held in the shared ObjectRef and returns
 * outer.view.changeState for it, so later reassignments are seen.
 */
package controller

import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

internal class OnDockWithLambda2Callable1<V>(private val outer: OnDockWithLambda2, private val inputSignalName1: Ref.ObjectRef<String>): Callable<Robotiq2fEditView.InputSignalObject> {
    override fun call(): Robotiq2fEditView.InputSignalObject {
        return outer.view.changeState(inputSignalName1.element)
    }
}
