/*
 * Lets reflection read onDeleteMe from a RobotiqEditRowView, with name, owner and signature
 * identifying that property.
 */
package controller

import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

/* Ссылка на свойство onDeleteMe класса RobotiqEditRowView */
internal object OnDeleteMeProperty : PropertyReference1() {
    override fun get(receiver: Any?): Any? = (receiver as RobotiqEditRowView).onDeleteMe
    override val name: String
        get() = "onDeleteMe"
    override fun getOwner(): KDeclarationContainer = RobotiqEditRowView::class
    /**
     * The descriptor shows that the value is a two-argument Kotlin function type.
     */
    override fun getSignature(): String = "getOnDeleteMe()Lkotlin/jvm/functions/Function2;"
}
