/*
 * Exposes MoveSNode.translationalAcceleration, a nullable Double, as a mutable property reference
 * that casts its receiver to MoveSNode on get and set.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property for [MoveSNode.translationalAcceleration].
 */
private object TranslationalAccelerationProperty : MutablePropertyReference1() {
    override fun get(receiver: Any): Any? {
        return (receiver as MoveSNode).translationalAcceleration
    }

    /**
     * Read from MoveSNode::translationalAcceleration, so a rename updates it, while the signature
     * string stays a literal.
     */
    override fun getName(): String = MoveSNode::translationalAcceleration.name

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    override fun getSignature(): String = "getTranslationalAcceleration()Ljava/lang/Double;"

    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveSNode).translationalAcceleration = value as Double?
    }
}
