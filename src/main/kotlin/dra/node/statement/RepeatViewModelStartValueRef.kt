/*
 * Lets reflective code read and write RepeatNode's Int startValue through untyped get and set
 * calls.
 */
package dra.node.statement

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object RepeatViewModelStartValueRef : MutablePropertyReference1(){
  public override fun get(receiver: kotlin.Any?): kotlin.Any? = (receiver as RepeatNode).startValue

  public override val name: kotlin.String get() = "startValue"

  public override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(RepeatNode::class.java)

  public override fun getSignature(): kotlin.String = "getStartValue()I"

  /**
   * Accepts any Number and narrows it with toInt: 7.8 becomes 7, and a Long beyond Int range keeps
   * only its low 32 bits.
   */
  public override fun set(receiver: kotlin.Any?, value: kotlin.Any?) {
    (receiver as RepeatNode).startValue = (value as kotlin.Number).toInt()
  }
}
