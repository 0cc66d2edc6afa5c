/*
 * Exposes MoveSNode.rotationalVelocity, a nullable Double, as a mutable property reference whose
 * accessors cast the receiver to MoveSNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property for [MoveSNode.rotationalVelocity].
 */
private object RotationalVelocityProperty : MutablePropertyReference1() {
    override fun get(receiver: Any): Any? {
        return (receiver as MoveSNode).rotationalVelocity
    }

    override fun getName(): String = MoveSNode::rotationalVelocity.name

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    /**
     * Ljava/lang/Double; is the boxed type, matching the nullable Double the getter returns.
     */
    override fun getSignature(): String = "getRotationalVelocity()Ljava/lang/Double;"

    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveSNode).rotationalVelocity = value as Double?
    }
}
