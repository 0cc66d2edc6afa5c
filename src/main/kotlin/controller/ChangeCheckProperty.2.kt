/*
 * Property reference that reads changeCheck from a Robotiq3fingerSimpleEditRowView and reports its
 * name, getter signature and owning class for reflective use.
 */
package controller

import javafx.beans.property.SimpleBooleanProperty
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object ChangeCheckProperty : PropertyReference1() {
    /**
     * The receiver is cast without a check, so any other type throws ClassCastException.
     */
    override fun get(receiver: Any?): SimpleBooleanProperty? { return (receiver as Robotiq3fingerSimpleEditRowView).changeCheck }

    override val name: String get() { return "changeCheck" }

    override fun getSignature(): String { return "getChangeCheck()Ljavafx/beans/property/SimpleBooleanProperty;" }

    override fun getOwner(): KDeclarationContainer { return Robotiq3fingerSimpleEditRowView::class }
}
