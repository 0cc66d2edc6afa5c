/*
 * Builds the panel for one workcell item's port set. On dock it fills a container with an optional
 * vendor logo, chosen by the item's capability type, then an optional supplied company image, then
 * output and input port views gated by the meta flags. On undock it empties the container, so the
 * next dock starts again rather than adding to old children.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.fxml2
import dra.dsl.workcell.HasSchmalzFxcb
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPortSet
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.fx.set
import dra.fx.view.BaseView
import dra.fx.view.Parameterized
import dra.fx.view.find
import dra.wci.model.model.HasSchmalzCobotPump
import dra.wci.model.model.HasSchunkMpg

import javafx.scene.Parent
import javafx.scene.image.Image
import javafx.scene.layout.Pane

import tornadofx.clear
import tornadofx.find
import tornadofx.plusAssign

class WorkcellItemPortSetView : BaseView(), Parameterized<WorkcellItemPortSetView.Param> {
    override val root: Parent by fxml2("/fxml/workcellmanager/dra.smartcontroller.view.workcellmanager.components.WorkcellItemPortSetView.fxml")
    override val parameter: WorkcellItemPortSetView.Param by param()
    private val fxContainer: Pane by fxid()

    override fun onDock() {
        super.onDock()
        var logoName = ""
        // The first matching branch wins, and an item that matches none of these types gets no
        // vendor logo view.
        when (parameter.item) {
            is HasSchunkMpg -> logoName = "schunk"
            is HasSchmalzCobotPump -> logoName = "schmalz"
            is HasSchmalzFxcb -> logoName = "schmalz"
        }

        if (logoName != "") {
            fxContainer += find<WorkcellItemLogoView>(WorkcellItemLogoView::companyName.set(logoName))
        }

        parameter.companyLogo?.let {
            fxContainer += find<WorkcellItemCompanyLogoView>(WorkcellItemCompanyLogoView::companyLogo.set(it))
        }

        // Output ports are added before input ports, so they come first in the container's child
        // order.
        if (parameter.meta.outputPortEnable) {
            fxContainer += find(WorkcellItemOutputPortsView::class,WorkcellItemOutputPortsView.Param(parameter.meta, parameter.portSet.outputPorts))
        }

        if (parameter.meta.inputPortEnable) {
            fxContainer += find(WorkcellItemInputPortsView::class,WorkcellItemInputPortsView.Param(parameter.meta, parameter.portSet.inputPorts))
        }
    }

    override fun onUndock() {
        // Without this, each re-dock would append a second copy of every child view.
        fxContainer.clear()
        super.onUndock()
    }

    /**
     * A null companyLogo means no company image view is added.
     */
    data class Param(
            val meta: WorkcellPortSetMeta,
            val portSet: WorkcellPortSet,
            val item: WorkcellItem,
            val companyLogo: Image?)
}
