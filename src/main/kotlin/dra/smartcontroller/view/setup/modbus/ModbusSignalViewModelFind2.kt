package dra.smartcontroller.view.setup.modbus

import tornadofx.Component

/**
 * The component argument is unused; invoking this has no effect.
 */
internal object ModbusSignalViewModelFind2 : Function1<Component, Unit> {
	// Empty initializer passed to find()
	override operator fun invoke(component: Component) {
	}
}
