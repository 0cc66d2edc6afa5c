/*
 * Mutable property reference to MoveNode's Boolean isUseVision; the signature names the
 * is-prefixed getter with descriptor Z, the JVM boolean type.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object IsUseVisionProperty : MutablePropertyReference1() {

    override fun getName(): String {
        return "isUseVision"
    }

    override fun getOwner(): KDeclarationContainer {
        return MoveNode::class
    }

    override fun getSignature(): String {
        return "isUseVision()Z"
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as MoveNode).isUseVision
    }

    /**
     * Unlike the nullable references in this package, null fails this non-null Boolean cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveNode).isUseVision = value as Boolean
    }
}
