/*
 * Exposes MoveSNode.visionJobVariable as a mutable property reference whose name is read from the
 * property itself; get and set cast the receiver to MoveSNode, throwing for other receivers.
 */
package dra.node.motion

import dra.node.advanced.VisionJobVariable
import kotlin.jvm.internal.MutablePropertyReference1

private object VisionJobVariableProperty : MutablePropertyReference1() {

  override fun getName() = MoveSNode::visionJobVariable.name

  override fun getSignature() =
      "get${MoveSNode::visionJobVariable.name.capitalize()}()Ldra/node/advanced/VisionJobVariable;"

  override fun getOwner() = MoveSNode::class

  override fun get(receiver: Any?): Any? =
      (receiver as MoveSNode).visionJobVariable

  /**
   * A value that is neither null nor a VisionJobVariable throws on the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MoveSNode).visionJobVariable = value as VisionJobVariable?
  }
}
