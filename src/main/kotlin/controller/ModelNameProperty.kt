/*
 * Lets reflection read modelName from a RobotiqEditRowView, with name, owner and signature
 * identifying that property.
 */
package controller

import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

/* Ссылка на свойство modelName класса RobotiqEditRowView */
internal object ModelNameProperty : PropertyReference1() {
    /**
     * Other receiver types throw ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as RobotiqEditRowView).modelName
    override val name: String
        get() = "modelName"
    override fun getOwner(): KDeclarationContainer = RobotiqEditRowView::class
    /**
     * The descriptor declares a RobotiqModel return type.
     */
    override fun getSignature(): String = "getModelName()Ldra/wci/model/model/RobotiqModel;"
}
