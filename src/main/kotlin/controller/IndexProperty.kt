/*
 * Lets reflection read index from a RobotiqEditRowView, with name, owner and signature identifying
 * that property.
 */
package controller

import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

/* Ссылка на свойство index класса RobotiqEditRowView */
internal object IndexProperty : PropertyReference1() {
    override fun get(receiver: Any?): Any? = (receiver as RobotiqEditRowView).index
    override val name: String
        get() = "index"
    override fun getOwner(): KDeclarationContainer = RobotiqEditRowView::class
    /**
     * The descriptor marks the getter as returning a primitive int.
     */
    override fun getSignature(): String = "getIndex()I"
}
