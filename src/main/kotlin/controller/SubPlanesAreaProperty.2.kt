package controller

import javafx.scene.layout.AnchorPane
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

/**
 * Property reference that returns the subPlanesArea AnchorPane of a
 * Robotiq3fingerSimpleEditRowView, with name, JVM signature and owning class.
 */
internal object SubPlanesAreaProperty : PropertyReference1() {
    /**
     * The receiver cast is unchecked and fails on any other type.
     */
    override fun get(receiver: Any?): AnchorPane? { return (receiver as Robotiq3fingerSimpleEditRowView).subPlanesArea }

    override val name: String get() { return "subPlanesArea" }

    override fun getSignature(): String { return "getSubPlanesArea()Ljavafx/scene/layout/AnchorPane;" }

    override fun getOwner(): KDeclarationContainer { return Robotiq3fingerSimpleEditRowView::class }
}
