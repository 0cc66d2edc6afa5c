/*
 * Reflective mutable reference to MoveSXNode's nullable String
 * translationalAccelerationVariableName, stored apart from the numeric translationalAcceleration,
 * read and written by casting the untyped arguments of get and set.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MoveSXNodeViewModelTranslationalAccelerationVariableName : MutablePropertyReference1() {
    override fun getName() = "translationalAccelerationVariableName"
    override fun getSignature() = "getTranslationalAccelerationVariableName()Ljava/lang/String;"
    override fun getOwner(): KDeclarationContainer = dra.node.motion.MoveSXNode::class
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).translationalAccelerationVariableName
    /**
     * The write goes straight to the node with no check on the name's content.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).translationalAccelerationVariableName = value as String? }
}
