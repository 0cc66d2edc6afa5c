/*
 * Exposes MoveSNode.rotationalAcceleration, a nullable boxed Double, as a mutable property
 * reference with casting get and set.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property for [MoveSNode.rotationalAcceleration].
 */
private object RotationalAccelerationProperty : MutablePropertyReference1() {
    override fun get(receiver: Any): Any? {
        return (receiver as MoveSNode).rotationalAcceleration
    }

    override fun getName(): String = MoveSNode::rotationalAcceleration.name

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    override fun getSignature(): String = "getRotationalAcceleration()Ljava/lang/Double;"

    /**
     * The value must be a Double or null; an Int or Float fails the cast rather than being
     * widened.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveSNode).rotationalAcceleration = value as Double?
    }
}
