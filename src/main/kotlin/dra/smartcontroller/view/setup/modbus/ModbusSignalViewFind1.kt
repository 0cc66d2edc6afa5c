package dra.smartcontroller.view.setup.modbus

import tornadofx.Component

object ModbusSignalViewFind1 : (Component)-> Unit{

    /**
     * Leaves the receiver untouched, so invoking this has no effect.
     */
    override fun invoke(receiver: Component) {
    }

}
