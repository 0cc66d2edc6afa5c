/*
 * Acts as a single shared property reference to MovejSkillNode's position, reading and writing it
 * on a receiver cast to MovejSkillNode.
 */
package dra.node.skill

import dra.node.motion.Position
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MovejSkillNodePosition : MutablePropertyReference1() {
    override fun get(receiver: Any?): Any? {
        return (receiver as MovejSkillNode).position
    }

    override val name: String
        get() = "position"

    override fun getOwner(): KDeclarationContainer {
        return MovejSkillNode::class
    }

    /**
     * Null is stored as is; a value that is not a Position fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MovejSkillNode).position = value as Position?
    }

    override fun getSignature(): String {
        return "getPosition()Ldra/node/motion/Position;"
    }
}
