/*
 * A component callback whose body is empty, so invoking it has no effect.
 */
package dra.node.welding

import tornadofx.Component

internal object FindBlock3 : (Component) -> Unit {
    override fun invoke(c: Component) {}
}
