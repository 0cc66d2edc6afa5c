/*
 * Singleton mutable reference to MoveSNode's velocityVariableName String, so callers can get or
 * set it on a node passed as an untyped receiver.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object MoveSNodeViewModelJVelocityVariableNameReference : MutablePropertyReference1() {
    override fun getName(): String = "velocityVariableName"

    override fun getSignature(): String = "getVelocityVariableName()Ljava/lang/String;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    override fun get(receiver: Any?): Any? = (receiver as MoveSNode).velocityVariableName

    /**
     * The value must be a non-null String; a null or other type fails the cast and leaves the node
     * untouched.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveSNode).velocityVariableName = value as String
    }
}
