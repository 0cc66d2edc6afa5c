/*
 * A shared component callback that accepts any component and does nothing.
 */
package dra.node.welding

import tornadofx.Component

object NoOpComponentAction : (Component) -> Unit {
    override fun invoke(p1: Component) {
        // do nothing
    }
}
