/*
 * A callback that takes a component and does nothing with it.
 */
package dra.node.skill

import tornadofx.Component

object MoveJSkillNodeViewFindLambda : (Component) -> Unit {
    override fun invoke(component: Component) {
        // no-op
    }
}
