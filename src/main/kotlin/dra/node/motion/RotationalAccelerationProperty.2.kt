/*
 * Mutable property reference to MoveNode's nullable Double rotationalAcceleration, giving its
 * name, owner and JVM getter signature as constants and casting through to the property in get and
 * set.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object RotationalAccelerationProperty : MutablePropertyReference1() {

    override fun getName(): String {
        return "rotationalAcceleration"
    }

    override fun getOwner(): KDeclarationContainer {
        return MoveNode::class
    }

    override fun getSignature(): String {
        return "getRotationalAcceleration()Ljava/lang/Double;"
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as MoveNode).rotationalAcceleration
    }

    /**
     * Only a Double or null passes the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveNode).rotationalAcceleration = value as Double?
    }
}
