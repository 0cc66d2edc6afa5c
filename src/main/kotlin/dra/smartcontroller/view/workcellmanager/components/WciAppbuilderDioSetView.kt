/*
 * Displays a digital IO set as an optional image above one port sub-view per port entry. Each dock
 * refreshes the image and rebuilds the port list from the parameter.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.fxml2
import dra.dsl.workcell.DioPortMetaData
import dra.fx.set
import dra.fx.view.BaseView
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.image.Image
import javafx.scene.image.ImageView
import javafx.scene.layout.VBox
import tornadofx.find
import tornadofx.getChildList

class WciAppbuilderDioSetView : BaseView() {

    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_comm_digitalIO.fxml")
    val parameter : Param by param()

    private val fxComponent : VBox by fxid()
    private val fxImage : ImageView by fxid()
    private val fxInfo : Button by fxid()

    init {
        fxInfo.visibleProperty().set(false);
    }

    override fun onDock() {
        super.onDock()
        if ( parameter.image != null ) {
            fxImage.image = parameter.image
        } else {
            fxImage.image = null
        }
        val children = fxComponent.getChildList()
        // Clearing first keeps repeated docks from stacking duplicate port views.
        children?.clear()
        for(p in parameter.port) {
            // Each port gets its own sub-view carrying that port's metadata; an empty port list
            // leaves the box empty.
            val newNode =  find<WciAppbuilderDioPortView>(
                    WciAppbuilderDioPortView::parameter set WciAppbuilderDioPortView.Param(p)
            )
            fxComponent.add(newNode)
        }
    }

    /**
     * A null image clears the image view on dock.
     */
    data class Param(val port: List<DioPortMetaData>, val image: Image?)
}
