/*
 * Shows, inside a scroll-container layout, one communication-settings view chosen by the kind of
 * workcell item passed in. On dock, it tests the item's type in a fixed order, builds the matching
 * view from the item's communication data and the logo, and puts it into fxInfo. On undock, it
 * passes the undock on to that child view.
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
import dra.fx.set
import dra.fx.view.BaseView
import dra.smartcontroller.view.workcellmanager.components.appbuilder.WciAppbuilderFocasView

import javafx.scene.Parent
import javafx.scene.image.Image
import javafx.scene.layout.AnchorPane

import tornadofx.clear

class WciAppbuilderView : BaseView() { 
    override val root by fxml2<Parent>("/fxml/common/skillComponent/comp_scrollContainer.fxml")

    /**
     * Holds the current child view; it is emptied and refilled on each dock.
     */
    private val fxInfo by fxid<AnchorPane>()

    val parameter: Param by param()

    /**
     * Set only in onDock; onUndock reads it, so it relies on a dock having run first.
     */
    private lateinit var view: BaseView

    override fun onDock() {
        super.onDock()
        val item = parameter.item
        // The first matching branch wins, so an item that implements both HasFocas and
        // IpSettingComponent gets the Focas view.
        view =  when(item){
            is HasFocas -> {
                find<WciAppbuilderFocasView>(
                    WciAppbuilderFocasView::parameter set WciAppbuilderFocasView.Param(item, item.data as CommunicationData.IpTypeData, parameter
                        .companyLogo)
                )
            }
            is IpSettingComponent -> {
                find<WciAppbuilderIpSetView>(
                    WciAppbuilderIpSetView::parameter set WciAppbuilderIpSetView.Param(item, item.data as CommunicationData.IpTypeData, parameter.companyLogo)
                )
            }
            is SerialSettingComponent -> {
                find<WciAppbuilderSerialSetView>(
                    WciAppbuilderSerialSetView::parameter set WciAppbuilderSerialSetView.Param(item, item.data as CommunicationData.SerialTypeData, parameter.companyLogo)
                )
            }
            is HasDioPortSet -> {
                // The DIO and EtherNet/IP views receive only the port data, not the item itself.
                find<WciAppbuilderDioSetView>(
                    WciAppbuilderDioSetView::parameter set WciAppbuilderDioSetView.Param((item.data as CommunicationData.DioTypeData).portData, parameter.companyLogo)
                )
            }
            else -> { //HasEtherNetIp
                // Any item that matches no earlier branch is cast to HasEtherNetIp, and that cast
                // throws for any other type.
                find<WciAppbuilderEthernetIpSetView>(
                    WciAppbuilderEthernetIpSetView::parameter set WciAppbuilderEthernetIpSetView.Param(((item as HasEtherNetIp).data as CommunicationData.EthernetIpTypeData).portData, parameter.companyLogo)
                )
            }
        }

        // Clearing first keeps exactly one child view after repeated docks.
        fxInfo.clear()
        fxInfo.add(view)
    }

    override fun onUndock() {
        super.onUndock()
        view.onUndock()
    }

    /**
     * companyLogo may be null and is passed unchanged to each child view.
     */
    data class Param(val item: WorkcellItem, val companyLogo: Image?)
}
