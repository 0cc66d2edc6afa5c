/*
 * Exposes MoveSNode.timeX, a nullable Double, as a mutable property reference for code that reads
 * and writes it through reflection.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property for [MoveSNode.timeX].
 */
private object TimeXProperty : MutablePropertyReference1() {
    override fun get(receiver: Any): Any? {
        return (receiver as MoveSNode).timeX
    }

    override fun getName(): String = MoveSNode::timeX.name

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    override fun getSignature(): String = "getTimeX()Ljava/lang/Double;"

    /**
     * Only a Double or null passes the cast; other numeric types throw ClassCastException.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveSNode).timeX = value as Double?
    }
}
