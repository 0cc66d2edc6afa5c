/*
 * Exposes MoveSNode.translationalAccelerationVariableName, a nullable String, as a mutable
 * property reference, so generic code can get and set it on any node.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property for [MoveSNode.translationalAccelerationVariableName].
 */
private object TranslationalAccelerationVariableNameProperty : MutablePropertyReference1() {
    /**
     * The receiver must be a MoveSNode; otherwise the cast throws ClassCastException.
     */
    override fun get(receiver: Any): Any? {
        return (receiver as MoveSNode).translationalAccelerationVariableName
    }

    override fun getName(): String = MoveSNode::translationalAccelerationVariableName.name

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    /**
     * This is the JVM descriptor of a getter that returns String.
     */
    override fun getSignature(): String = "getTranslationalAccelerationVariableName()Ljava/lang/String;"

    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveSNode).translationalAccelerationVariableName = value as String?
    }
}
