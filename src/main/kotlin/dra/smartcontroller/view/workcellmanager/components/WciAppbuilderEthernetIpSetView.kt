/*
 * Shows an FXML panel with a fixed localized title, an image and one port sub-view per port entry
 * of its Param. The static parts are set once at construction, and onDock rebuilds the image and
 * port views every time the view is docked.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.fxml2
import dra.dsl.workcell.PortMetaInfo
import dra.fx.set
import dra.fx.view.BaseView
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.image.Image
import javafx.scene.image.ImageView
import javafx.scene.layout.HBox
import javafx.scene.layout.VBox
import tornadofx.get
import tornadofx.getChildList

class WciAppbuilderEthernetIpSetView: BaseView() {
    override val root by fxml2<Parent>("/fxml/common/skillComponent/comp_comm_tcp.fxml")
    private val fxSetting by fxid<HBox>()
    private val fxName by fxid<Label>()
    private val fxComponent by fxid<VBox>()
    private val fxImage by fxid<ImageView>()
    private val fxInfo by fxid<Button>()

    val parameter: Param by param()

    init {
        fxInfo.visibleProperty().set(false)
        fxSetting.visibleProperty().set(false)
        // The setting row is unmanaged as well as invisible, so it takes no layout space.
        fxSetting.managedProperty().set(false)
        fxName.text = messages["W_TP_02170_01"]
    }

    override fun onDock() {
        super.onDock()
        fxImage.image = parameter.image

        // Cleared first so that docking again does not add a second set of port views.
        fxComponent.getChildList()?.clear()
        parameter.port.forEach { port ->
            val view = find<WciAppbuilderCommonPortView>(WciAppbuilderCommonPortView::parameter set WciAppbuilderCommonPortView.Param(port))
            fxComponent.add(view)
        }
    }

    data class Param(
        val port: List<PortMetaInfo>,
        val image: Image?
    )
}
