/*
 * Lets reflective code read and write RepeatNode's Int count through untyped get and set calls.
 */
package dra.node.statement

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object RepeatViewModelEndValueRef : MutablePropertyReference1(){
  public override fun get(receiver: kotlin.Any?): kotlin.Any? = (receiver as RepeatNode).count

  public override val name: kotlin.String get() = "count"

  public override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(RepeatNode::class.java)

  public override fun getSignature(): kotlin.String = "getCount()I"

  /**
   * Accepts any Number and narrows it with toInt, so 3.9 is stored as 3; a non-Number value fails
   * the cast.
   */
  public override fun set(receiver: kotlin.Any?, value: kotlin.Any?) {
    (receiver as RepeatNode).count = (value as kotlin.Number).toInt()
  }
}
