/*
 * Lets reflective code read and write RepeatNode's String customIndex through untyped get and set
 * calls on any receiver.
 */
package dra.node.statement

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object RepeatViewModelCustomIndexRef : MutablePropertyReference1(){
  public override fun get(receiver: kotlin.Any?): kotlin.Any? = (receiver as RepeatNode).customIndex

  public override val name: kotlin.String get() = "customIndex"

  public override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(RepeatNode::class.java)

  public override fun getSignature(): kotlin.String = "getCustomIndex()Ljava/lang/String;"

  /**
   * A receiver other than RepeatNode, or a value that is not a String, fails the cast at runtime.
   */
  public override fun set(receiver: kotlin.Any?, value: kotlin.Any?) {
    (receiver as RepeatNode).customIndex = value as kotlin.String
  }
}
