/*
 * Loads the general item layout from FXML and, at construction, fills its model-name label from
 * the client manager's current robot model.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.robot.General
import dra.engine.communicator.ClientManager
import dra.furcation.Furcation
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView

import javafx.scene.Parent
import javafx.scene.control.Label

class GeneralView : BaseWorkcellItemView<General>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/item/generalView.fxml")

    private val modelName: Label by fxid()

    init {
        // The robot model can be unset at construction, so a possibly null name is handed to the
        // converter as is.
        modelName.text = Furcation.converterModelNameforFts(ClientManager.robotModel.value?.name)
    }
}
