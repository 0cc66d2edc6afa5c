/*
 * Mutable property reference to MoveNode's nullable String coordinate; getSignature gives the JVM
 * getter descriptor that, with name and owner, identifies the property.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object CoordinateProperty : MutablePropertyReference1() {

    override fun getName(): String {
        return "coordinate"
    }

    override fun getOwner(): KDeclarationContainer {
        return MoveNode::class
    }

    override fun getSignature(): String {
        return "getCoordinate()Ljava/lang/String;"
    }

    /**
     * A receiver that is not a MoveNode throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MoveNode).coordinate
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveNode).coordinate = value as String?
    }
}
