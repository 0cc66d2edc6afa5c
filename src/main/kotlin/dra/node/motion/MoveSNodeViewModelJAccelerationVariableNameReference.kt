/*
 * Singleton mutable reference to MoveSNode's accelerationVariableName String, so callers read and
 * write it through get and set on one shared object.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object MoveSNodeViewModelJAccelerationVariableNameReference : MutablePropertyReference1() {
    override fun getName(): String = "accelerationVariableName"

    override fun getSignature(): String = "getAccelerationVariableName()Ljava/lang/String;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    override fun get(receiver: Any?): Any? = (receiver as MoveSNode).accelerationVariableName

    /**
     * A receiver that is not a MoveSNode, or a null or non-String value, fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveSNode).accelerationVariableName = value as String
    }
}
