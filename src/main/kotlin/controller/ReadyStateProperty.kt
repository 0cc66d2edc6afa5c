/*
 * Gives reflective read access to readyState on a RobotiqEditRowView, with name, owner and the JVM
 * getter signature naming that property.
 */
package controller

import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

/* Ссылка на свойство readyState класса RobotiqEditRowView */
internal object ReadyStateProperty : PropertyReference1() {
    /**
     * Any other receiver type throws ClassCastException, and the value is a SimpleBooleanProperty.
     */
    override fun get(receiver: Any?): Any? = (receiver as RobotiqEditRowView).readyState
    override val name: String
        get() = "readyState"
    override fun getOwner(): KDeclarationContainer = RobotiqEditRowView::class
    override fun getSignature(): String = "getReadyState()Ljavafx/beans/property/SimpleBooleanProperty;"
}
