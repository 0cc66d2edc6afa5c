/*
 * Packages a view state change to the fixed state READY as a Callable and returns the view's
 * resulting signal object.
 */
package controller

import java.util.concurrent.Callable

private class ZimmerHcr03EditViewChangeStateReadyCall(val block: ZimmerHcr03EditViewStateChangeBlock) : Callable<zimmerHcr03EditView.InputSignalObject> {
    override fun call(): zimmerHcr03EditView.InputSignalObject {
        return block.view.changeState("READY")
    }
}
