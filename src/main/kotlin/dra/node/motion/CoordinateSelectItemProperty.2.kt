/*
 * Mutable property reference to MoveNode's nullable String coordinateSelectItem, letting code
 * typed against KMutableProperty1 get and set it on any MoveNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object CoordinateSelectItemProperty : MutablePropertyReference1() {

    override fun getName(): String {
        return "coordinateSelectItem"
    }

    override fun getOwner(): KDeclarationContainer {
        return MoveNode::class
    }

    override fun getSignature(): String {
        return "getCoordinateSelectItem()Ljava/lang/String;"
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as MoveNode).coordinateSelectItem
    }

    /**
     * Accepts null; any non-String value fails the cast and leaves the node unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveNode).coordinateSelectItem = value as String?
    }
}
