/*
 * Gives reflective access to MoveSXNode's nullable String rotationalAccelerationVariableName, held
 * apart from the numeric rotationalAcceleration; each field has its own reference object with the
 * same get and set pattern.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MoveSXNodeViewModelRotationalAccelerationVariableName : MutablePropertyReference1() {
    override fun getName() = "rotationalAccelerationVariableName"
    override fun getSignature() = "getRotationalAccelerationVariableName()Ljava/lang/String;"
    override fun getOwner(): KDeclarationContainer = dra.node.motion.MoveSXNode::class
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).rotationalAccelerationVariableName
    /**
     * Writing null is allowed; the cast rejects any non-String value.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).rotationalAccelerationVariableName = value as String? }
}
