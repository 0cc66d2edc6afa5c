/*
 * Exposes MoveSNode.coordinateX, a nullable String, as a mutable property reference, so reflective
 * or binding code can get and set it on a given node.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property for [MoveSNode.coordinateX].
 */
private object CoordinateXProperty : MutablePropertyReference1() {
    override fun get(receiver: Any): Any? {
        return (receiver as MoveSNode).coordinateX
    }

    /**
     * Taken from MoveSNode::coordinateX, so it stays in step with a rename.
     */
    override fun getName(): String = MoveSNode::coordinateX.name

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    override fun getSignature(): String = "getCoordinateX()Ljava/lang/String;"

    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveSNode).coordinateX = value as String?
    }
}
