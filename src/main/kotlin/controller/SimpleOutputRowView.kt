/*
 * Shows one output port as a row built from an FXML layout, with its name and port-number labels
 * kept in step with the SimplePortModel given as the outputSignal parameter. The injected
 * IoController and the ioType and Param parameters are declared but not read here.
 */
package controller

import dra.common.view.fxml2
import dra.dsl.workcell.IoPortSet
import dra.engine.IoController
import dra.fx.view.Parameterized
import dra.wci.model.model.SimplePortModel
import dra.wci.model.model.SimpleSignal
import javafx.scene.Parent
import javafx.scene.control.Label
import tornadofx.Fragment

class SimpleOutputRowView : Fragment(), Parameterized<SimpleOutputRowView.Param> {
    override val root: Parent by fxml2("/fxml/workcellmanager/WorkcellItemSimpleOutputPortView.fxml")

    private val io by inject<IoController>()


    override val parameter: Param by param()
    val outputSignal: SimplePortModel by param()
    val ioType: IoPortSet by param()
    val portName: Label by fxid()
    val portNumber: Label by fxid()

    /**
     * Runs at construction, so outputSignal must be among the parameters when the fragment is
     * created.
     */
    init{
        portName.textProperty().bindBidirectional(outputSignal . name)
        portNumber.textProperty().bindBidirectional(outputSignal.portNumber)
    }


    data class Param(val port: SimpleSignal)

}
