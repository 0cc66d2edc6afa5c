/*
 * Exposes MoveSXNode's nullable Double rotationalVelocity as a KMutableProperty1, so the value can
 * be bound or accessed without naming the field directly.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MoveSXNodeViewModelRotationalVelocity : MutablePropertyReference1() {
    override fun getName() = "rotationalVelocity"
    override fun getSignature() = "getRotationalVelocity()Ljava/lang/Double;"
    override fun getOwner(): KDeclarationContainer = dra.node.motion.MoveSXNode::class
    /**
     * Returns the boxed Double or null, never a default number.
     */
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).rotationalVelocity
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).rotationalVelocity = value as Double? }
}
