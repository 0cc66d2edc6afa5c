/*
 * Mutable property reference to MoveNode's nullable String rotationalAccelerationVariableName,
 * separate from the Double rotationalAcceleration property, exposing its name, owner and getter
 * signature for reflection.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object RotationalAccelerationVariableNameProperty : MutablePropertyReference1() {

    override fun getName(): String {
        return "rotationalAccelerationVariableName"
    }

    override fun getOwner(): KDeclarationContainer {
        return MoveNode::class
    }

    override fun getSignature(): String {
        return "getRotationalAccelerationVariableName()Ljava/lang/String;"
    }

    /**
     * Returns the stored String or null; a receiver that is not a MoveNode fails the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MoveNode).rotationalAccelerationVariableName
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveNode).rotationalAccelerationVariableName = value as String?
    }
}
