/*
 * Takes any component and leaves it untouched, doing nothing when invoked.
 */
package dra.node.welding

import tornadofx.Component

internal object FindBlock2 : (Component) -> Unit {
    override fun invoke(c: Component) {}
}
