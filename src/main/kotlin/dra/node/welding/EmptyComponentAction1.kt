/*
 * A no-op callback: invoking it with any tornadofx Component does nothing.
 */
package dra.node.welding

import tornadofx.Component

internal object EmptyComponentAction1 : (Component) -> Unit {
	override fun invoke(component: Component) {
	}
}
