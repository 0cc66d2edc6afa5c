/*
 * Gives reflective read access to subPlanesArea on a RobotiqEditRowView, with name, owner and the
 * JVM getter signature naming that property.
 */
package controller

import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

/* Ссылка на свойство subPlanesArea класса RobotiqEditRowView */
internal object SubPlanesAreaProperty : PropertyReference1() {
    override fun get(receiver: Any?): Any? = (receiver as RobotiqEditRowView).subPlanesArea
    override val name: String
        get() = "subPlanesArea"
    override fun getOwner(): KDeclarationContainer = RobotiqEditRowView::class
    /**
     * The descriptor declares an AnchorPane return, which is a JavaFX layout pane.
     */
    override fun getSignature(): String = "getSubPlanesArea()Ljavafx/scene/layout/AnchorPane;"
}
