/*
 * Mutable property reference to MoveNode's nullable String movetype; its name, owner and getter
 * signature are fixed constants used for reflection.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MovetypeProperty : MutablePropertyReference1() {

    override fun getName(): String {
        return "movetype"
    }

    override fun getOwner(): KDeclarationContainer {
        return MoveNode::class
    }

    override fun getSignature(): String {
        return "getMovetype()Ljava/lang/String;"
    }

    /**
     * A receiver other than MoveNode throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MoveNode).movetype
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveNode).movetype = value as String?
    }
}
