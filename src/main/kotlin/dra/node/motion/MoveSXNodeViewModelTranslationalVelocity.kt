/*
 * Wraps MoveSXNode's nullable Double translationalVelocity as a singleton mutable property
 * reference, reading and writing the live field on each call.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MoveSXNodeViewModelTranslationalVelocity : MutablePropertyReference1() {
    override fun getName() = "translationalVelocity"
    override fun getSignature() = "getTranslationalVelocity()Ljava/lang/Double;"
    override fun getOwner(): KDeclarationContainer = dra.node.motion.MoveSXNode::class
    /**
     * A null receiver fails the cast to MoveSXNode and throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).translationalVelocity
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).translationalVelocity = value as Double? }
}
