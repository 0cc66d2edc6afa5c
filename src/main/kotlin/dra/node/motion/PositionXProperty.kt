/*
 * Exposes MoveSNode.positionX, a nullable Position, as a mutable property reference usable
 * wherever a KMutableProperty1 on MoveSNode is expected.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property for [MoveSNode.positionX].
 */
private object PositionXProperty : MutablePropertyReference1() {
    /**
     * Any receiver that is not a MoveSNode throws ClassCastException here.
     */
    override fun get(receiver: Any): Any? {
        return (receiver as MoveSNode).positionX
    }

    override fun getName(): String = MoveSNode::positionX.name

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    override fun getSignature(): String = "getPositionX()Ldra/node/motion/Position;"

    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveSNode).positionX = value as Position?
    }
}
