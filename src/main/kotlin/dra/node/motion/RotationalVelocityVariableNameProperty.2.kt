/*
 * Mutable property reference to MoveNode's nullable String rotationalVelocityVariableName,
 * distinct from the Double rotationalVelocity, with name, owner and getter signature returned as
 * fixed strings.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object RotationalVelocityVariableNameProperty : MutablePropertyReference1() {

    override fun getName(): String {
        return "rotationalVelocityVariableName"
    }

    override fun getOwner(): KDeclarationContainer {
        return MoveNode::class
    }

    override fun getSignature(): String {
        return "getRotationalVelocityVariableName()Ljava/lang/String;"
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as MoveNode).rotationalVelocityVariableName
    }

    /**
     * Null is stored as is; a value of another type throws ClassCastException before assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveNode).rotationalVelocityVariableName = value as String?
    }
}
