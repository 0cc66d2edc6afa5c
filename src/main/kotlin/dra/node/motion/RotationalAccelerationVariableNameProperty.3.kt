/*
 * Exposes MoveSNode.rotationalAccelerationVariableName, a nullable String, as a mutable property
 * reference, so code can get and set it on a given node.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property for [MoveSNode.rotationalAccelerationVariableName].
 */
private object RotationalAccelerationVariableNameProperty : MutablePropertyReference1() {
    override fun get(receiver: Any): Any? {
        return (receiver as MoveSNode).rotationalAccelerationVariableName
    }

    /**
     * The name is derived from a real property reference, so it follows a rename; the signature
     * string below does not.
     */
    override fun getName(): String = MoveSNode::rotationalAccelerationVariableName.name

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    override fun getSignature(): String = "getRotationalAccelerationVariableName()Ljava/lang/String;"

    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveSNode).rotationalAccelerationVariableName = value as String?
    }
}
