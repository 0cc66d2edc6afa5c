/*
 * Hosts the communication-settings editor for one workcell item inside a scrolling container. On
 * dock it picks a sub-view by the item's interface type, handing it the item, its typed
 * communication data and the logo. It then places that sub-view in the info pane and mirrors the
 * sub-view's newItem into its own. On undock it unbinds, undocks the sub-view and empties the
 * component list.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.fxml2
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.HasEtherNetIp
import dra.dsl.workcell.HasFocas
import dra.dsl.workcell.IpSettingComponent
import dra.dsl.workcell.SerialSettingComponent
import dra.dsl.workcell.WorkcellItem
import dra.fx.createObjectBinding1
import dra.fx.set
import dra.fx.view.BaseView
import dra.node.SkillComponentNodeView
import dra.smartcontroller.view.workcellmanager.components.appbuilder.WciAppbuilderFocasEditView
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.image.Image
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox
import org.funktionale.either.Disjunction
import tornadofx.clear
import tornadofx.get

class WciAppbuilderEditView : BaseView() {
    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_scrollContainer.fxml")

    private val fxInfo: AnchorPane by fxid()
    private val fxComponents: VBox by fxid()

    val parameter: Param by param()
    /**
     * Holds the chosen sub-view, or false when no branch matches, so it is typed Any.
     */
    private lateinit var editView: Any

    /**
     * Left carries a message and right the edited data; it stays at the initial left message
     * unless onDock binds it to a sub-view.
     */
    val newItem = SimpleObjectProperty<Disjunction<String, CommunicationData>>(Disjunction.left(messages["[WciAppbuilderEditView]Not Initialized"]))

    /**
     * Appends without clearing first, so calling it twice while docked shows both sets until
     * onUndock clears them.
     */
    fun replaceComponents(views: List<SkillComponentNodeView>) {
        views.forEach { fxComponents.add(it) }
    }

    override fun onDock() {
        super.onDock()

        // Emptying the pane first keeps a second dock from stacking another sub-view beside the
        // old one.
        fxInfo.clear()

        // Branch order matters: HasFocas is tested before IpSettingComponent, so an item of both
        // types gets the FOCAS editor.
        val item = parameter.item
        // Pick the edit view matching the item's communication type
        editView = when (item) {
            is HasFocas -> {
                // Each branch casts data to the subtype its editor expects; any other subtype
                // throws ClassCastException.
                val data = item.data as CommunicationData.IpTypeData
                find<WciAppbuilderFocasEditView>(
                    (WciAppbuilderFocasEditView::parameter).set(WciAppbuilderFocasEditView.Param(
                        item,
                        data,
                        parameter.companyLogo
                    ))
                )
            }
            is IpSettingComponent -> {
                val data = item.data as CommunicationData.IpTypeData
                find<WciAppbuilderIpSetEditView>(
                    (WciAppbuilderIpSetEditView::parameter).set(WciAppbuilderIpSetEditView.Param(
                        item,
                        data,
                        parameter.companyLogo
                    ))
                )
            }
            is SerialSettingComponent -> {
                val data = item.data as CommunicationData.SerialTypeData
                find<WciAppbuilderSerialSetEditView>(
                    (WciAppbuilderSerialSetEditView::parameter).set(WciAppbuilderSerialSetEditView.Param(
                        item,
                        data,
                        parameter.companyLogo
                    ))
                )
            }
            is HasDioPortSet -> {
                // Only the port data is passed on, not the whole DioTypeData.
                val data = (item as HasDioPortSet).data as CommunicationData.DioTypeData
                find<WciAppbuilderDioSetEditView>(
                    (WciAppbuilderDioSetEditView::parameter).set(WciAppbuilderDioSetEditView.Param(
                        item,
                        data.portData,
                        parameter.companyLogo
                    ))
                )
            }
            is HasEtherNetIp -> {
                val data = (item as HasEtherNetIp).data as CommunicationData.EthernetIpTypeData
                find<WciAppbuilderEthernetIpSetEditView>(
                    (WciAppbuilderEthernetIpSetEditView::parameter).set(WciAppbuilderEthernetIpSetEditView.Param(
                        item,
                        data,
                        parameter.companyLogo
                    ))
                )
            }
            else -> false
        }

        // When no branch matched, editView is false, so nothing is shown and newItem keeps its
        // initial left message.
        if (editView is BaseView) {
            fxInfo.add(editView as BaseView)
            // The cast requires every chosen sub-view to also implement AppbuilderWciProperty, or
            // it throws here.
            newItem.bind(
                createObjectBinding1((editView as AppbuilderWciProperty).newItem) { it }
            )
        }
    }

    override fun onUndock() {
        super.onUndock()

        when (editView) {
            is BaseView -> {
                // Unbinding before the sub-view undocks stops newItem from following it once it is
                // gone.
                newItem.unbind()
                (editView as BaseView).onUndock()
            }
        }

        fxComponents.clear()
    }

    /**
     * Carries the item and an optional logo, both passed through to whichever sub-view is chosen.
     */
    data class Param(
        val item: WorkcellItem,
        val companyLogo: Image?
    )

    companion object {
        /**
         * Held in the companion, so a single property is shared by every instance.
         */
        val generalPortInputData = SimpleStringProperty()
    }
}
