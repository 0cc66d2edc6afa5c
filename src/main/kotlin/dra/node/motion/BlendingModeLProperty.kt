/*
 * Acts as a mutable property reference to MoveNode's nullable BlendingMode blendingModeL; get and
 * set cast their untyped arguments and forward to that property.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object BlendingModeLProperty : MutablePropertyReference1() {

    override fun getName(): String {
        return "blendingModeL"
    }

    override fun getOwner(): KDeclarationContainer {
        return MoveNode::class
    }

    override fun getSignature(): String {
        return "getBlendingModeL()Ldra/node/motion/BlendingMode;"
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as MoveNode).blendingModeL
    }

    /**
     * A value that is neither null nor a BlendingMode throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveNode).blendingModeL = value as BlendingMode?
    }
}
