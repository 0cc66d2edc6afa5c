/*
 * Lets reflective code read and write RepeatNode's Boolean isCustomIndex through untyped get and
 * set calls.
 */
package dra.node.statement

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object RepeatViewModelIsCustomIndexRef : MutablePropertyReference1(){
  public override fun get(receiver: kotlin.Any?): kotlin.Any? = (receiver as RepeatNode).isCustomIndex

  public override val name: kotlin.String get() = "isCustomIndex"

  public override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(RepeatNode::class.java)

  /**
   * The getter keeps the is prefix instead of gaining get, which is how Kotlin names getters of
   * Boolean properties starting with is.
   */
  public override fun getSignature(): kotlin.String = "isCustomIndex()Z"

  public override fun set(receiver: kotlin.Any?, value: kotlin.Any?) {
    (receiver as RepeatNode).isCustomIndex = value as kotlin.Boolean
  }
}
