/*
 * Shows one port's metadata in a fragment loaded from FXML. At construction, four labels and a
 * text field have their text bound both ways to private string properties. Each time the fragment
 * is docked, those properties are filled from the PortMetaInfo passed as its parameter, and the
 * controls update through the bindings.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.fxml2
import dra.dsl.workcell.PortMetaInfo
import dra.fx.view.BaseFragment
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import tornadofx.ViewModel

class WciAppbuilderCommonPortView : BaseFragment() {

    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_comm_all_inOutput.fxml")


    /**
     * Wraps the port metadata handed to the fragment as its parameter.
     */
    data class Param(val item: PortMetaInfo)

    val parameter: Param by param()


    private val fxSignalName: Label by fxid()
    private val fxSignalType: Label by fxid()
    private val fxSignalAddr: Label by fxid()
    private val fxSignalInitVal: Label by fxid()
    private val fxData: TextField by fxid()

    private val signalName = SimpleStringProperty()
    private val signalType = SimpleStringProperty()
    private val signalAddr = SimpleStringProperty()
    private val signalInitVal = SimpleStringProperty()
    private val dataBuf = SimpleStringProperty()


    /**
     * Any existing binding is removed first because bindBidirectional writes the backing value
     * into the text property, and JavaFX rejects setting a bound property.
     */
    init {
        fxSignalName.textProperty().apply {
            if (this.isBound) this.unbind()
            ViewModel.register(this, signalName)
            bindBidirectional(signalName)
        }

        fxSignalType.textProperty().apply {
            if (this.isBound) this.unbind()
            ViewModel.register(this, signalType)
            bindBidirectional(signalType)
        }

        fxSignalAddr.textProperty().apply {
            if (this.isBound) this.unbind()
            ViewModel.register(this, signalAddr)
            bindBidirectional(signalAddr)
        }

        fxSignalInitVal.textProperty().apply {
            if (this.isBound) this.unbind()
            ViewModel.register(this, signalInitVal)
            bindBidirectional(signalInitVal)
        }

        fxData.textProperty().apply {
            if (this.isBound) this.unbind()
            ViewModel.register(this, dataBuf)
            bindBidirectional(dataBuf)
        }

    }

    /**
     * Runs on every dock, so the shown values are refreshed from the current parameter each time.
     */
    override fun onDock() {
        super.onDock()

        signalName.value = parameter.item.name
        // The address is turned into text with a string template, whatever its type.
        signalAddr.value = "${parameter.item.signalAddr}"
        signalInitVal.value = parameter.item.signalInitValue
        dataBuf.value = parameter.item.byteData
        // Only these three subtypes set a type. For any other, signalType keeps whatever it held
        // before, which is null on the first dock.
        when (val item = parameter.item) {
            is PortMetaInfo.ModbusPortMetaData -> signalType.value = item.signalType.toString()
            is PortMetaInfo.GeneralPortMetaData -> signalType.value = item.signalType.toString()
            is PortMetaInfo.EthernetIpPortMetaData -> signalType.value = item.signalType.toString()
            else -> {}
        }
    }

}
