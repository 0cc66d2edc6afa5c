/*
 * Accepts a component argument and returns at once without doing anything.
 */
package dra.node.welding

import tornadofx.Component

internal object FindBlock4 : (Component) -> Unit {
    override fun invoke(c: Component) {}
}
