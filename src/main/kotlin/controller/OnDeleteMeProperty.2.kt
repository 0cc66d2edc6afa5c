/*
 * Reflective handle that exposes the onDeleteMe property of Robotiq3fingerSimpleEditRowView
 * through its name, JVM getter signature and owning class.
 */
package controller

import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object Robotiq3fingerSimpleEditRowViewOnDeleteMeProperty : PropertyReference1() {
    /**
     * A receiver of any other type, null included, makes the cast throw.
     */
    override fun get(receiver: Any?): Function2<*, *, *>? { return (receiver as Robotiq3fingerSimpleEditRowView).onDeleteMe }

    /**
     * Must match the getter named in getSignature.
     */
    override val name: String get() { return "onDeleteMe" }

    /**
     * Kotlin two-argument function types appear on the JVM as kotlin.jvm.functions.Function2,
     * hence this descriptor.
     */
    override fun getSignature(): String { return "getOnDeleteMe()Lkotlin/jvm/functions/Function2;" }

    override fun getOwner(): KDeclarationContainer { return Robotiq3fingerSimpleEditRowView::class }
}
