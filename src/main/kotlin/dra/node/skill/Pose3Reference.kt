/*
 * Exposes the nullable Double pose3 of Pose as a mutable property reference, reading and writing
 * it by casting an untyped receiver to Pose.
 */
package dra.node.skill

import dra.node.Pose
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/** Kotlin reference to property. */
internal object Pose3Reference : MutablePropertyReference1() {
  override fun get(receiver: Any?): Any? = ((receiver as Pose).pose3)
  /**
   * A null value clears pose3, while a non-Double value throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) { (receiver as Pose).pose3 = value as Double? }
  override val name: String get() = "pose3"
  override fun getSignature(): String = "getPose3()Ljava/lang/Double;"
  override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(Pose::class.java)

}
