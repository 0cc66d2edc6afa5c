/*
 * Mutable property reference to MoveNode's nullable Double timeL; getSignature gives the JVM
 * descriptor of getTimeL returning java.lang.Double.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object TimeLProperty : MutablePropertyReference1() {

    override fun getName(): String {
        return "timeL"
    }

    override fun getOwner(): KDeclarationContainer {
        return MoveNode::class
    }

    override fun getSignature(): String {
        return "getTimeL()Ljava/lang/Double;"
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as MoveNode).timeL
    }

    /**
     * A Float or Int value is not converted and throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveNode).timeL = value as Double?
    }
}
