/*
 * Wraps a changeState call on the owning view as a Callable that returns the resulting
 * InputSignalObject.
 */
package controller

import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

internal class ChangeStateCall1<V> : Callable<Robotiq3fingerSimpleEditView.InputSignalObject> {
    private val lambda: ModbusStateLambda?
    private var inputSignalName1: Ref.ObjectRef<*>? = null
    override fun call(): Robotiq3fingerSimpleEditView.InputSignalObject {
        // Reads the name from the shared holder only when call runs, so writes made after
        // construction are seen.
        return lambda!!.`$outer`.`$outer`.changeState(inputSignalName1!!.element as String)
    }

    constructor(lambda: ModbusStateLambda?, inputSignalName1: Ref.ObjectRef<*>?) {
        this.lambda = lambda
        this.inputSignalName1 = inputSignalName1
    }
}
