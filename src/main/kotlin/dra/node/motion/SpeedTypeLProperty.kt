/*
 * Mutable property reference to MoveNode's nullable SpeedType speedTypeL, of the kind the
 * SpeedType facade provider accepts as its KMutableProperty1 argument.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object SpeedTypeLProperty : MutablePropertyReference1() {

    override fun getName(): String {
        return "speedTypeL"
    }

    override fun getOwner(): KDeclarationContainer {
        return MoveNode::class
    }

    override fun getSignature(): String {
        return "getSpeedTypeL()Ldra/node/motion/SpeedType;"
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as MoveNode).speedTypeL
    }

    /**
     * A value that is neither a SpeedType nor null fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveNode).speedTypeL = value as SpeedType?
    }
}
