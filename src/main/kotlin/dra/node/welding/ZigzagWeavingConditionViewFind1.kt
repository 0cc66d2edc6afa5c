/*
 * A component callback that does nothing with the component.
 */
package dra.node.welding

import tornadofx.Component

object ZigzagWeavingConditionViewFind1:(Component)->Unit{
    override fun invoke(component: Component) {
       // Do nothing
    }
}
