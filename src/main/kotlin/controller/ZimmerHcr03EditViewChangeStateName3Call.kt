/*
 * Packages a view state change as a Callable that takes the third state name from a shared
 * reference.
 */
package controller

import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

private class ZimmerHcr03EditViewChangeStateName3Call(val block: ZimmerHcr03EditViewStateChangeBlock, val inputSignalName3: Ref.ObjectRef<*>) :
    Callable<zimmerHcr03EditView.InputSignalObject> {
    override fun call(): zimmerHcr03EditView.InputSignalObject {
        // The reference is read on each call, so the name used is whatever the reference holds at
        // that moment.
        return block.view.changeState(inputSignalName3.element as String)
    }
}
