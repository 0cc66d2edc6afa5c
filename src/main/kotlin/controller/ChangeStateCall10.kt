/*
 * Packages one changeState call on the owning view as a Callable that yields the InputSignalObject
 * for a signal name.
 */
package controller

import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

internal class ChangeStateCall10<V> : Callable<Robotiq3fingerSimpleEditView.InputSignalObject> {
    private val lambda: ModbusStateLambda?
    private var inputSignalName10: Ref.ObjectRef<*>? = null
    override fun call(): Robotiq3fingerSimpleEditView.InputSignalObject {
        // The holder's element is read at call time, not captured at construction, so the latest
        // assigned name is used.
        return lambda!!.`$outer`.`$outer`.changeState(inputSignalName10!!.element as String)
    }

    constructor(lambda: ModbusStateLambda?, inputSignalName10: Ref.ObjectRef<*>?) {
        this.lambda = lambda
        this.inputSignalName10 = inputSignalName10
    }
}
