/*
 * Lets callers get and set MoveSXNode's translationalAcceleration, a nullable boxed Double,
 * through one shared KMutableProperty1 object instead of a direct field access.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MoveSXNodeViewModelTranslationalAcceleration : MutablePropertyReference1() {
    override fun getName() = "translationalAcceleration"
    override fun getSignature() = "getTranslationalAcceleration()Ljava/lang/Double;"
    override fun getOwner(): KDeclarationContainer = dra.node.motion.MoveSXNode::class
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).translationalAcceleration
    /**
     * Casting to Double? means a Float value like 2.0f throws rather than converting.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).translationalAcceleration = value as Double? }
}
