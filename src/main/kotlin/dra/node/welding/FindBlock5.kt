/*
 * A do-nothing function object over components, with an empty invoke body.
 */
package dra.node.welding

import tornadofx.Component

internal object FindBlock5 : (Component) -> Unit {
    override fun invoke(c: Component) {}
}
