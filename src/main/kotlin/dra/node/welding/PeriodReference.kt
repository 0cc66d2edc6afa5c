/*
 * Describes the period property of WeavingZigzagViewModel as a reflective reference: its name, its
 * no-argument String getter descriptor and its owning class.
 */
package dra.node.welding

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object PeriodReference : PropertyReference1() {
  public override val name: String get() = "period"
  public override fun getSignature(): String = "getPeriod()Ljava/lang/String;"
  public override fun getOwner(): KDeclarationContainer =
      Reflection.getOrCreateKotlinClass(WeavingZigzagViewModel::class.java)
  /**
   * The unchecked cast makes a receiver of any other type throw, and a null receiver throws as
   * well.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as WeavingZigzagViewModel).period
}
