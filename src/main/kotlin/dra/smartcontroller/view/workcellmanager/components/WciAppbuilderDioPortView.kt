/*
 * Shows one digital I/O port's metadata as three read-only labels, filled once from the Param
 * passed in when the fragment is created.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.fxml2
import dra.dsl.workcell.DioPortMetaData
import dra.fx.view.BaseFragment
import javafx.scene.Parent
import javafx.scene.control.Label

class WciAppbuilderDioPortView : BaseFragment() {

    /**
     * The fxid labels below are looked up in this FXML, so their names must match ids in the
     * layout.
     */
    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_comm_digitalIO_inOutput.fxml")

    private val fxSignalName: Label by fxid()
    private val fxPortNum: Label by fxid()
    private val fxPortTypeList: Label by fxid()

    //============================================================
    val parameter: Param by param()

    //============================================================
    // constructor block
    init {
        // Runs at construction, so parameter must be supplied then; later changes to item are not
        // shown.
        fxSignalName.text = parameter.item.name
        fxPortTypeList.text = parameter.item.portType.toString()
        fxPortNum.text = parameter.item.portNo.toString()
    }

    //============================================================
    data class Param(val item: DioPortMetaData)
}
