/*
 * Describes EditJobView's anchorPaneTabContent property as a one-receiver property reference,
 * giving its name, JVM getter signature and owner class. get casts its receiver to EditJobView, so
 * any other receiver throws ClassCastException.
 */
package dra.smartcontroller.view.workcellmanager.vision

import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object WorkcellVisionAnchorPaneTabContent : PropertyReference1() {
    override val name: String
        get() = "anchorPaneTabContent"

    override fun getSignature(): String = "getAnchorPaneTabContent()Ldra/fx/view/Container;"

    override fun getOwner(): KDeclarationContainer = EditJobView::class

    override fun get(receiver: Any?): Any? = (receiver as EditJobView).anchorPaneTabContent
}
