/*
 * Gives reflective read and write access to the acceleration of a MoveSNode through one shared
 * object, usable wherever a mutable property reference is expected.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/** Mutable property reference to [MoveSNode.acceleration]. */
internal object AccelerationProperty : MutablePropertyReference1() {
    override val name: String
        get() = "acceleration"

    override fun getSignature(): String = "getAcceleration()Ljava/lang/Double;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    override fun get(receiver: Any?): Double? = (receiver as MoveSNode).acceleration
    /**
     * A receiver that is not a MoveSNode fails the cast and throws; null values pass through.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSNode).acceleration = value as Double? }
}
