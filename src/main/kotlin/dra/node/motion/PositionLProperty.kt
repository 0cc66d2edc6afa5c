/*
 * Mutable property reference to MoveNode's nullable Position positionL; get and set unwrap their
 * Any? arguments by cast and delegate to the property.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object PositionLProperty : MutablePropertyReference1() {

    override fun getName(): String {
        return "positionL"
    }

    override fun getOwner(): KDeclarationContainer {
        return MoveNode::class
    }

    override fun getSignature(): String {
        return "getPositionL()Ldra/node/motion/Position;"
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as MoveNode).positionL
    }

    /**
     * A non-MoveNode receiver or a non-Position value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveNode).positionL = value as Position?
    }
}
