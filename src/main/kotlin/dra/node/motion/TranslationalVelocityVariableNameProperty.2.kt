/*
 * Exposes MoveSNode.translationalVelocityVariableName as a mutable property reference whose name
 * is read from the property itself; get and set cast the receiver to MoveSNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1

private object TranslationalVelocityVariableNameProperty : MutablePropertyReference1() {

    override fun getName() = MoveSNode::translationalVelocityVariableName.name

    override fun getSignature() =
            "get${MoveSNode::translationalVelocityVariableName.name.capitalize()}()Ljava/lang/String;"

    override fun getOwner() = MoveSNode::class

    override fun get(receiver: Any?): Any? =
            (receiver as MoveSNode).translationalVelocityVariableName

    /**
     * Casting value to String? throws for any non-String, non-null value.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveSNode).translationalVelocityVariableName = value as String?
    }
}
