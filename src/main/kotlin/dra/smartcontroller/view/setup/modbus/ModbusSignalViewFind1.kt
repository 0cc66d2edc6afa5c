package dra.smartcontroller.view.setup.modbus

import tornadofx.Component

object ModbusSignalViewFind1 : (Component)-> Unit{

    /**
     * Leaves the component untouched, so invoking this has no effect.
     */
    override fun invoke(component: Component) {
    }

}
