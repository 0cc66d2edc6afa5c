/*
 * A writable property reference to MoveLNode's rotationalAccelerationVariableName string, letting
 * generic code read and write that field through one object.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RotationalAccelerationVariableNameProperty : MutablePropertyReference1Impl(
    MoveLNode::class.java,
    "rotationalAccelerationVariableName",
    "getRotationalAccelerationVariableName()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any): Any? = (receiver as MoveLNode).rotationalAccelerationVariableName

    /**
     * The value must be a String or null and the receiver a MoveLNode, or the cast throws
     * ClassCastException.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveLNode).rotationalAccelerationVariableName = (value as String?)
    }
}
