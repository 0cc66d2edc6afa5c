/*
 * Reflective mutable reference to MoveSXNode's nullable SpeedType, with get and set unwrapping the
 * untyped receiver and value by casts.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MoveSXNodeViewModelSpeedType : MutablePropertyReference1() {
    override fun getName() = "speedType"
    override fun getSignature() = "getSpeedType()Ldra/node/motion/SpeedType;"
    override fun getOwner(): KDeclarationContainer = dra.node.motion.MoveSXNode::class
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).speedType
    /**
     * Null is stored as is; only SpeedType instances pass the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).speedType = value as SpeedType? }
}
