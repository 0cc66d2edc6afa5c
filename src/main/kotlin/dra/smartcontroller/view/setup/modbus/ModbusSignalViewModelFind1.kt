package dra.smartcontroller.view.setup.modbus

import tornadofx.Component

/**
 * Ignores the component it receives, so invoking it changes nothing.
 */
internal object ModbusSignalViewModelFind1 : Function1<Component, Unit> {
	// Empty initializer passed to find()
	override operator fun invoke(component: Component) {
	}
}
