/*
 * Mutable property reference to MoveNode's nullable Double radiusL; the getter signature returns
 * boxed java.lang.Double, which is why null is a legal value.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object RadiusLProperty : MutablePropertyReference1() {

    override fun getName(): String {
        return "radiusL"
    }

    override fun getOwner(): KDeclarationContainer {
        return MoveNode::class
    }

    override fun getSignature(): String {
        return "getRadiusL()Ljava/lang/Double;"
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as MoveNode).radiusL
    }

    /**
     * Int or Float values fail the cast here; they are not widened to Double.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveNode).radiusL = value as Double?
    }
}
