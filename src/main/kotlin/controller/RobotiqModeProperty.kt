package controller

import javafx.beans.property.SimpleObjectProperty
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

/**
 * Property reference that reads the robotiqMode object property of a
 * Robotiq3fingerSimpleEditRowView and supplies name, JVM signature and owner for reflection.
 */
internal object RobotiqModeProperty : PropertyReference1() {
    /**
     * The value type is star-projected, so callers must cast what they read.
     */
    override fun get(receiver: Any?): SimpleObjectProperty<*>? { return (receiver as Robotiq3fingerSimpleEditRowView).robotiqMode }

    override val name: String get() { return "robotiqMode" }

    override fun getSignature(): String { return "getRobotiqMode()Ljavafx/beans/property/SimpleObjectProperty;" }

    override fun getOwner(): KDeclarationContainer { return Robotiq3fingerSimpleEditRowView::class }
}
