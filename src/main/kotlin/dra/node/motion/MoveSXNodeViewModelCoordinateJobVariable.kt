/*
 * Lets reflective callers read and replace the VisionJobVariable held in MoveSXNode's
 * coordinateJobVariable, with getName, getSignature and getOwner describing the member and get and
 * set doing the access.
 */
package dra.node.motion

import dra.node.advanced.VisionJobVariable
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MoveSXNodeViewModelCoordinateJobVariable : MutablePropertyReference1() {
    override fun getName() = "coordinateJobVariable"
    override fun getSignature() = "getCoordinateJobVariable()Ldra/node/advanced/VisionJobVariable;"
    override fun getOwner(): KDeclarationContainer = dra.node.motion.MoveSXNode::class
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).coordinateJobVariable
    /**
     * Null clears the field; any value that is not a VisionJobVariable throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).coordinateJobVariable = value as VisionJobVariable? }
}
