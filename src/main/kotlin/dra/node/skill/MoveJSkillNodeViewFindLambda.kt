package dra.node.skill

import tornadofx.Component

/**
 * Ignores the component it receives, so invoking it has no effect.
 */
object MoveJSkillNodeViewFindLambda : (Component) -> Unit {
    override fun invoke(p1: Component) {
        // no-op
    }
}
