/*
 * Mutable property reference to MoveNode's nullable Double rotationalVelocity; get and set cast
 * the untyped receiver and value, then read or assign the property.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object RotationalVelocityProperty : MutablePropertyReference1() {

    override fun getName(): String {
        return "rotationalVelocity"
    }

    override fun getOwner(): KDeclarationContainer {
        return MoveNode::class
    }

    override fun getSignature(): String {
        return "getRotationalVelocity()Ljava/lang/Double;"
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as MoveNode).rotationalVelocity
    }

    /**
     * An Int such as 5 fails the cast, while 5.0 passes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveNode).rotationalVelocity = value as Double?
    }
}
