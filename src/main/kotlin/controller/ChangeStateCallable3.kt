/*
 * Lets changeState on the outer view be invoked through Callable, returning its InputSignalObject
 * result unchanged.
 */
package controller

import kotlin.jvm.internal.Ref
import java.util.concurrent.Callable

internal class ChangeStateCallable3<V>(private val outer: DoosanTurningCenterEditView, private val inputSignalName: Ref.ObjectRef<*>) : Callable<DoosanTurningCenterEditView.InputSignalObject> {
      override fun call(): DoosanTurningCenterEditView.InputSignalObject {
        // The Ref element is cast when call runs, so later updates to it are picked up and a null
        // or non-String value makes the call throw.
        return  outer.changeState(inputSignalName.element as String)
      }
}
