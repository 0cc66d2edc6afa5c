/*
 * Acts as a single shared property reference to MovejSkillNode's blendingMode, with get and set
 * working on any receiver cast to MovejSkillNode.
 */
package dra.node.skill

import dra.node.motion.BlendingMode
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MovejSkillNodeBlendingMode : MutablePropertyReference1() {
    override fun get(receiver: Any?): Any? {
        return (receiver as MovejSkillNode).blendingMode
    }

    override val name: String
        get() = "blendingMode"

    override fun getOwner(): KDeclarationContainer {
        return MovejSkillNode::class
    }

    /**
     * Accepts null; a value that is not a BlendingMode fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MovejSkillNode).blendingMode = value as BlendingMode?
    }

    override fun getSignature(): String {
        return "getBlendingMode()Ldra/node/motion/BlendingMode;"
    }
}
