/*
 * Singleton mutable reference to MoveSNode's velocity, a nullable Double, exposing its name,
 * getter descriptor and owner alongside get and set.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object MoveSNodeViewModelJVelocityReference : MutablePropertyReference1() {
    override fun getName(): String = "velocity"

    /**
     * The boxed java/lang/Double return type matches the nullable Double? cast in set.
     */
    override fun getSignature(): String = "getVelocity()Ljava/lang/Double;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    override fun get(receiver: Any?): Any? = (receiver as MoveSNode).velocity

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveSNode).velocity = value as Double?
    }
}
