/*
 * Property reference that reads the Int index of a Robotiq3fingerSimpleEditRowView and reports its
 * name, signature and owner for reflection.
 */
package controller

import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object IndexProperty : PropertyReference1() {
    override fun get(receiver: Any?): Int { return (receiver as Robotiq3fingerSimpleEditRowView).index }

    override val name: String get() { return "index" }

    override fun getSignature(): String { return "getIndex()I" }

    override fun getOwner(): KDeclarationContainer { return Robotiq3fingerSimpleEditRowView::class }
}
