/*
 * Defers outer.view.changeState until call runs, passing the String held by the shared
 * Ref.ObjectRef at that moment.
 */
package controller

import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

internal class OnDockInputSignalCallable4<V>(private val outer: OnDockLambda, private val inputSignalName4: Ref.ObjectRef<*>) : Callable<onRobotRGEditView.InputSignalObject> {
    override fun call(): onRobotRGEditView.InputSignalObject {
        // A null or non-String element makes the cast throw.
        return (outer.view.changeState(inputSignalName4.element as String))
    }
}
