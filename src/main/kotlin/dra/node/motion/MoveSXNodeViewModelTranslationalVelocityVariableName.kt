/*
 * Provides get and set access through a KMutableProperty1 to MoveSXNode's nullable String
 * translationalVelocityVariableName, which can be passed to String binders such as
 * MoveSXNodeViewModelBindMutableNullableField.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MoveSXNodeViewModelTranslationalVelocityVariableName : MutablePropertyReference1() {
    override fun getName() = "translationalVelocityVariableName"
    override fun getSignature() = "getTranslationalVelocityVariableName()Ljava/lang/String;"
    override fun getOwner(): KDeclarationContainer = dra.node.motion.MoveSXNode::class
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).translationalVelocityVariableName
    /**
     * Null is a valid value; a non-String throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).translationalVelocityVariableName = value as String? }
}
