/*
 * Exposes MoveSNode.rotationalVelocityVariableName, a nullable String, as a mutable property
 * reference for reflective get and set by receiver.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property for [MoveSNode.rotationalVelocityVariableName].
 */
private object RotationalVelocityVariableNameProperty : MutablePropertyReference1() {
    override fun get(receiver: Any): Any? {
        return (receiver as MoveSNode).rotationalVelocityVariableName
    }

    override fun getName(): String = MoveSNode::rotationalVelocityVariableName.name

    /**
     * The owner is looked up through Reflection as the Kotlin class of MoveSNode.
     */
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    override fun getSignature(): String = "getRotationalVelocityVariableName()Ljava/lang/String;"

    /**
     * Null is stored as is; a non-String value throws ClassCastException before assignment.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveSNode).rotationalVelocityVariableName = value as String?
    }
}
