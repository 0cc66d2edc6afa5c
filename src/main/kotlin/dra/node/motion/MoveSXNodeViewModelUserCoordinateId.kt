/*
 * Exposes MoveSXNode's nullable UUID userCoordinateId through a mutable property reference, whose
 * owner, name and getter descriptor identify the member for reflective callers.
 */
package dra.node.motion

import java.util.UUID
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MoveSXNodeViewModelUserCoordinateId : MutablePropertyReference1() {
    override fun getName() = "userCoordinateId"
    override fun getSignature() = "getUserCoordinateId()Ljava/util/UUID;"
    override fun getOwner(): KDeclarationContainer = dra.node.motion.MoveSXNode::class
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).userCoordinateId
    /**
     * Only a UUID or null passes the cast; a UUID given as a String throws.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).userCoordinateId = value as UUID? }
}
