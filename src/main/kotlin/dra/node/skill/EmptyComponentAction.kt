/*
 * A single shared action on a tornadofx Component that does nothing.
 */
package dra.node.skill

import tornadofx.Component

object EmptyComponentAction : (Component) -> Unit {
    override fun invoke(component: Component) {
    }
}
