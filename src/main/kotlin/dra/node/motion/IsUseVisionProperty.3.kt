/*
 * Exposes MoveSNode.isUseVision as a mutable property reference over a non-null Boolean.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property for [MoveSNode.isUseVision].
 */
private object MoveSNodeIsUseVisionProperty : MutablePropertyReference1() {
    override fun get(receiver: Any): Any? {
        return (receiver as MoveSNode).isUseVision
    }

    override fun getName(): String = MoveSNode::isUseVision.name

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    /**
     * Boolean getters keep the is prefix and the Z descriptor.
     */
    override fun getSignature(): String = "isUseVision()Z"

    /**
     * A null value fails the cast to Boolean and throws, because the field takes no null.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveSNode).isUseVision = value as Boolean
    }
}
