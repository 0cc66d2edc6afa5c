/*
 * Lets reflection read changeCheck from a RobotiqEditRowView, with name, owner and the JVM getter
 * signature identifying that property.
 */
package controller

import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

/* Ссылка на свойство changeCheck класса RobotiqEditRowView */
internal object ChangeCheckProperty : PropertyReference1() {
    /**
     * Casting fails with ClassCastException for any other receiver type.
     */
    override fun get(receiver: Any?): Any? = (receiver as RobotiqEditRowView).changeCheck
    override val name: String
        get() = "changeCheck"
    override fun getOwner(): KDeclarationContainer = RobotiqEditRowView::class
    override fun getSignature(): String = "getChangeCheck()Ljavafx/beans/property/SimpleBooleanProperty;"
}
