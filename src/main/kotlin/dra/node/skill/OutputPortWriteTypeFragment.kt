/*
 * A JavaFX fragment that shows one output signal's name and a button. Pressing the button either
 * writes the signal or, for EtherNet/IP read types, fetches the signal's current value and shows
 * it. onDock copies the port metadata into eipType, initVal and initAddr, and the button handler
 * later reads those properties, so it depends on onDock having run first. Modbus ports pass the
 * composed initVal to the caller's action. Other ports that are not EtherNet/IP pass the raw data
 * string. EtherNet/IP ports skip the action and call the engine client directly.
 */
package dra.node.skill

import dra.drcf.client.packet.EthernetIpGetResp
import dra.dsl.workcell.EthernetIpSignalType
import dra.dsl.workcell.ModbusSignalType
import dra.dsl.workcell.PortMetaInfo
import dra.engine.IoController
import dra.fx.actionFx
import dra.fx.view.BaseFragment
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import org.funktionale.either.Either

class OutputPortWriteTypeFragment : BaseFragment() {

    override val root: Parent by fxml("/fxml/common/skillComponent/comp_actionOut_write_con1.fxml")
    val parameter: Param by param()
    private val fxSignalName: Label by fxid()
    private val fxWriteSignal: Button by fxid()

    private val fxText : TextField by fxid()
    private val eipType = SimpleObjectProperty<EthernetIpSignalType>()
    // Modbus value is "name:value:isMultiple"; for EtherNet/IP it is the raw initial value
    private val initVal = SimpleStringProperty()
    private val initAddr = SimpleIntegerProperty()

    private val io : IoController by inject()

    /**
     * isEip selects the EtherNet/IP path, which casts portMeta to EthernetIpPortMetaData, so the
     * flag and the metadata type must agree.
     */
    data class Param(val sigName: String,val data: String, val action: suspend (String) -> Unit,val isEip : Boolean,val portMeta: PortMetaInfo)

    init {
        fxSignalName.text = parameter.sigName

        fxWriteSignal.actionFx {
            if(parameter.isEip){
                EipAction()
            }else{
                if(parameter.portMeta is PortMetaInfo.ModbusPortMetaData){
                    parameter.action(initVal.value)
                }else{
                    parameter.action(parameter.data)
                }
            }

        }
        // The text field starts hidden and takes no layout space; onDock reveals it only for
        // EtherNet/IP types other than the three SET types.
        fxText.visibleProperty().set(false)
        fxText.managedProperty().set(false)
    }

    suspend fun EipAction(){
        val portMeta = parameter.portMeta as PortMetaInfo.EthernetIpPortMetaData
        val type = portMeta.signalType
        when(type){
            EthernetIpSignalType.SET_OUTPUT_BIT_GPR,
            EthernetIpSignalType.SET_OUTPUT_INT_GPR,
            EthernetIpSignalType.SET_OUTPUT_FLOAT_GPR-> {
                io.engine.let {
                    // classId comes from the second element of the type's info pair; this branch
                    // ignores the first element, while the read branch uses it as the attribute
                    // id.
                    val classId = (type.info.second as Number).toInt().toShort()
                    val reg = initAddr.value.toShort()
                    val set = initVal.value.toString()
                    it.client.sendEthernetIpSet(classId = classId, targetId = reg, value = set)
                }
            }
            else ->{
                io.engine.let {
                    val classId = (type.info.second as Number).toInt().toShort()
                    val reg = initAddr.value.toShort()
                    val set = (type.info.first as Number).toInt().toShort()
                    val resp = it.client.sendEthernetIpGet(classId = classId, targetId = reg, targetAttr = set)

                    // Right carries the reply, cast to EthernetIpGetResp, whose data is shown in
                    // the field; Left shows "ERROR" in its place.
                    when(resp){
                        is Either.Right->{
                            fxText.textProperty().set((resp.r as EthernetIpGetResp).data.toString())
                        }
                        is Either.Left->{
                            println("ERROR")
                            fxText.textProperty().set("ERROR")
                        }
                    }
                }
            }
        }
    }

    override fun onDock() {
        super.onDock()
        val portMeta = parameter.portMeta
        if(portMeta is PortMetaInfo.EthernetIpPortMetaData){
            eipType.set(portMeta.signalType)
            initVal.set(portMeta.signalInitValue)
            initAddr.set(portMeta.signalAddr)
            if(eipType.value != EthernetIpSignalType.SET_OUTPUT_BIT_GPR &&
                eipType.value != EthernetIpSignalType.SET_OUTPUT_INT_GPR&&
                eipType.value != EthernetIpSignalType.SET_OUTPUT_FLOAT_GPR
            ){
                fxText.visibleProperty().set(true)
                fxText.managedProperty().set(true)
            }
        }else if(portMeta is PortMetaInfo.ModbusPortMetaData){
            when(portMeta.signalType){
                ModbusSignalType.WRITE_MULTIPLE_COILS,
                ModbusSignalType.WRITE_MULTIPLE_REGISTERS ->{
                    // Multiple-write types take their value from parameter.data and end in true,
                    // so name "P1" with data "5" gives "P1:5:true"; other types use the port's
                    // initial value and false.
                    initVal.set(portMeta.name+":"+parameter.data+":true")
                }
                else ->{
                    initVal.set(portMeta.name+":"+portMeta.signalInitValue+":false")
                }
            }
        }

    }

}
