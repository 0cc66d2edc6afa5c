/*
 * Exposes MoveSNode.coordinateSelectItemX, a nullable String, as a mutable property reference that
 * casts its receiver and value on each access.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property for [MoveSNode.coordinateSelectItemX].
 */
private object CoordinateSelectItemXProperty : MutablePropertyReference1() {
    override fun get(receiver: Any): Any? {
        return (receiver as MoveSNode).coordinateSelectItemX
    }

    override fun getName(): String = MoveSNode::coordinateSelectItemX.name

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    override fun getSignature(): String = "getCoordinateSelectItemX()Ljava/lang/String;"

    /**
     * Null is accepted; a non-String value throws ClassCastException before the field is assigned.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveSNode).coordinateSelectItemX = value as String?
    }
}
