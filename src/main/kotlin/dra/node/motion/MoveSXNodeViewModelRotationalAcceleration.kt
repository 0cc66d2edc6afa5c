/*
 * Mutable property reference over MoveSXNode's rotationalAcceleration, a nullable boxed Double as
 * the java.lang.Double descriptor shows, so an unset value is null rather than 0.0.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MoveSXNodeViewModelRotationalAcceleration : MutablePropertyReference1() {
    override fun getName() = "rotationalAcceleration"
    override fun getSignature() = "getRotationalAcceleration()Ljava/lang/Double;"
    override fun getOwner(): KDeclarationContainer = dra.node.motion.MoveSXNode::class
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).rotationalAcceleration
    /**
     * A value such as an Int 5 is not a Double and fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).rotationalAcceleration = value as Double? }
}
