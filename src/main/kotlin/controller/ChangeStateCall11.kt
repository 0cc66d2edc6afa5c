/*
 * Exposes a changeState call on the owning view as a Callable returning the InputSignalObject for
 * one signal name.
 */
package controller

import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

internal class ChangeStateCall11<V> : Callable<Robotiq3fingerSimpleEditView.InputSignalObject> {
    private val lambda: ModbusStateLambda?
    private var inputSignalName11: Ref.ObjectRef<*>? = null
    override fun call(): Robotiq3fingerSimpleEditView.InputSignalObject {
        // The name comes from the shared holder when call executes, so any later reassignment of
        // it is picked up.
        return lambda!!.`$outer`.`$outer`.changeState(inputSignalName11!!.element as String)
    }

    constructor(lambda: ModbusStateLambda?, inputSignalName11: Ref.ObjectRef<*>?) {
        this.lambda = lambda
        this.inputSignalName11 = inputSignalName11
    }
}
