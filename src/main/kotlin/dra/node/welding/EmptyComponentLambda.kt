/*
 * Single shared callback that does nothing with the component it receives.
 */
package dra.node.welding

import tornadofx.Component

object EmptyComponentLambda : (Component) -> Unit {
    override fun invoke(c: Component) {
    }
}
