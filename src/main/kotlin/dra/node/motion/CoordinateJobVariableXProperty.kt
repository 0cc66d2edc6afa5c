/*
 * Exposes MoveSNode.coordinateJobVariableX, a nullable VisionJobVariable from the advanced
 * package, as a mutable property reference that gets and sets it by receiver.
 */
package dra.node.motion

import dra.node.advanced.VisionJobVariable
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property for [MoveSNode.coordinateJobVariableX].
 */
private object CoordinateJobVariableXProperty : MutablePropertyReference1() {
    override fun get(receiver: Any): Any? {
        return (receiver as MoveSNode).coordinateJobVariableX
    }

    /**
     * The name is read from a real property reference, so it follows a rename, unlike the literal
     * signature below.
     */
    override fun getName(): String = MoveSNode::coordinateJobVariableX.name

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    override fun getSignature(): String = "getCoordinateJobVariableX()Ldra/node/advanced/VisionJobVariable;"

    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveSNode).coordinateJobVariableX = value as VisionJobVariable?
    }
}
