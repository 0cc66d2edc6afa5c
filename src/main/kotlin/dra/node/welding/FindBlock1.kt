/*
 * A function object that accepts a component and does nothing with it.
 */
package dra.node.welding

import tornadofx.Component

internal object FindBlock1 : (Component) -> Unit {
    override fun invoke(c: Component) {}
}
