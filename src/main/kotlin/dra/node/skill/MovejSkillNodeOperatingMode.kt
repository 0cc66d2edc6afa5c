/*
 * Acts as a single shared property reference to MovejSkillNode's operatingMode, reading and
 * writing it on a receiver cast to MovejSkillNode.
 */
package dra.node.skill

import dra.node.motion.OperatingMode
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MovejSkillNodeOperatingMode : MutablePropertyReference1() {
    override fun get(receiver: Any?): Any? {
        return (receiver as MovejSkillNode).operatingMode
    }

    override val name: String
        get() = "operatingMode"

    override fun getOwner(): KDeclarationContainer {
        return MovejSkillNode::class
    }

    /**
     * Null passes the OperatingMode? cast and is stored; a value of any other type fails.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MovejSkillNode).operatingMode = value as OperatingMode?
    }

    override fun getSignature(): String {
        return "getOperatingMode()Ldra/node/motion/OperatingMode;"
    }
}
