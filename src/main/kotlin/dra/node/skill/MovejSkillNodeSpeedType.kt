/*
 * Acts as a single shared property reference to MovejSkillNode's speedType, reading and writing it
 * on a receiver cast to MovejSkillNode.
 */
package dra.node.skill

import dra.node.motion.SpeedType
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MovejSkillNodeSpeedType : MutablePropertyReference1() {
    override fun get(receiver: Any?): Any? {
        return (receiver as MovejSkillNode).speedType
    }

    override val name: String
        get() = "speedType"

    override fun getOwner(): KDeclarationContainer {
        return MovejSkillNode::class
    }

    /**
     * Null passes the SpeedType? cast; a value of any other type fails it.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MovejSkillNode).speedType = value as SpeedType?
    }

    override fun getSignature(): String {
        return "getSpeedType()Ldra/node/motion/SpeedType;"
    }
}
