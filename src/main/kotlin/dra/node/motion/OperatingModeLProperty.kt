/*
 * Mutable property reference to MoveNode's nullable OperatingMode operatingModeL, so
 * reflection-based code can get and set it through the KMutableProperty1 interface.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object OperatingModeLProperty : MutablePropertyReference1() {

    override fun getName(): String {
        return "operatingModeL"
    }

    override fun getOwner(): KDeclarationContainer {
        return MoveNode::class
    }

    override fun getSignature(): String {
        return "getOperatingModeL()Ldra/node/motion/OperatingMode;"
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as MoveNode).operatingModeL
    }

    /**
     * Null is accepted; an object of any other type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveNode).operatingModeL = value as OperatingMode?
    }
}
