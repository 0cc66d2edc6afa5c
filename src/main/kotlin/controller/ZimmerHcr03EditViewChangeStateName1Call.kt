/*
 * Wraps a view state change in a Callable, using the state name held in the shared reference.
 */
package controller

import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

private class ZimmerHcr03EditViewChangeStateName1Call(val block: ZimmerHcr03EditViewStateChangeBlock, val inputSignalName1: Ref.ObjectRef<*>) :
    Callable<zimmerHcr03EditView.InputSignalObject> {
    override fun call(): zimmerHcr03EditView.InputSignalObject {
        // The element is read when call runs, so later writes to the reference are seen; a
        // non-String element throws here.
        return block.view.changeState(inputSignalName1.element as String)
    }
}
