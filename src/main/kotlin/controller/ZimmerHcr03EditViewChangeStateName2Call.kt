/*
 * Defers a view state change into a Callable, using the second state name held in a shared
 * reference.
 */
package controller

import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

private class ZimmerHcr03EditViewChangeStateName2Call(val block: ZimmerHcr03EditViewStateChangeBlock, val inputSignalName2: Ref.ObjectRef<*>) :
    Callable<zimmerHcr03EditView.InputSignalObject> {
    override fun call(): zimmerHcr03EditView.InputSignalObject {
        // The reference is read when call runs, not when it is built, so a non-String element
        // fails only at call time.
        return block.view.changeState(inputSignalName2.element as String)
    }
}
