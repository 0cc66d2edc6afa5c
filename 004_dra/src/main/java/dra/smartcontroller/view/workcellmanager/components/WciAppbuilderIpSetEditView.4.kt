package dra.smartcontroller.view.workcellmanager.components

import dra.common.joinToFirstError
import dra.common.mapError
import dra.common.template
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.GeneralSignalType
import dra.dsl.workcell.HasModBusTcp
import dra.dsl.workcell.HasTcpClient
import dra.dsl.workcell.ModbusSignalType
import dra.dsl.workcell.PortMetaInfo
import dra.dsl.workcell.PortSignalType
import dra.fx.createObjectBinding
import dra.fx.set
import dra.fx.view.BaseView
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.funktionale.either.Disjunction
import tornadofx.addChildIfPossible
import tornadofx.find
import tornadofx.get
import java.util.UUID

// This excerpt is one part of a larger class that handles the port fragments of an
// IP-set editor: adding and deleting port rows, validating them, running TCP data
// transfers and updating the button status. The members below are declared in other parts:
//   val root: Parent
//   val parameter_2: Param
//   val fxComponent: VBox
//   val popupView: PopupView
//   val newItem: SimpleObjectProperty<Disjunction<String, CommunicationData>>
//   class Param
class WciAppbuilderIpSetEditView : BaseView(), AppbuilderWciProperty {

    val isModBusType: SimpleBooleanProperty = SimpleBooleanProperty()

    private val portEditFragments: MutableList<WciAppbuilderCommonPortEditView> = mutableListOf()

    val wciAction: MutableList<DRLModel> = mutableListOf()

    val btnActionStatus: SimpleBooleanProperty = SimpleBooleanProperty()

    val newItem3: SimpleObjectProperty<Disjunction<String, List<PortMetaInfo>>> =
        SimpleObjectProperty()

    fun deleteFragmentEvent(index: Int) {
        newItem3.unbind()
        portEditFragments.removeIf { it.parameter.position == index }
        // The binding is rebuilt from the current rows because it observes only the newItem
        // properties captured when it is created.
        newItem3.bind(createObjectBinding(portEditFragments.map { it.newItem }) { dataList ->
            val value = dataList.joinToFirstError().mapError { "$it" }
            // On a Left, the first row error passes through unchanged.
            if (value.isRight()) {
                val data = (value as Disjunction.Right<String, List<PortMetaInfo>>).value
                val nameList = mutableListOf<String>()
                val signalData = mutableListOf<Pair<PortSignalType, Int>>()
                data.forEach {
                    nameList.add(it.name)
                    if (isModBusType.value) {
                        // This cast holds only while every row was created as a Modbus row, which
                        // addPortFragment does whenever isModBusType is true.
                        val infoData = it as PortMetaInfo.ModbusPortMetaData
                        signalData.add(Pair(infoData.signalType, infoData.signalAddr))
                    }
                }
                // Port names must be unique; Modbus ports must also differ in signal type and address
                if (nameList.isNotEmpty() && nameList != nameList.distinct())
                    Disjunction.left<String, List<PortMetaInfo>>(template["MSG_COM_VAL_038"])
                else if (isModBusType.value) {
                    // Pairs are compared whole, so two ports may share an address if their signal
                    // types differ.
                    if (signalData.isNotEmpty() && signalData != signalData.distinct())
                        Disjunction.left<String, List<PortMetaInfo>>(messages["W_TP_02114_01"])
                    else
                        value
                } else
                    value
            } else
                value
        })
    }

    suspend fun tcpClientDataTrans(data: String): Boolean =
        withContext(Dispatchers.IO) {
            // This returns false without any transfer when the communication data is not of client
            // type.
            if (parameter_2.item.communicationData.isClientType)
                with(parameter_2.item.communicationData) {
                    this.setAsClientCommunicationInfo()
                    TcpClient(inet4HostAddress, tcpPort, message = data).serverReceive()
                }
            else
                false
        }

    suspend fun tcpServerDataTrans(data: String): Boolean =
        withContext(Dispatchers.IO) {
            // This returns false without any transfer when the communication data is not of server
            // type.
            if (parameter_2.item.communicationData.isServerType)
                with(parameter_2.item.communicationData) {
                    this.setAsServerCommunicationInfo()
                    TcpServer(port = tcpPort.toInt(), message = data).serverSend()
                }
            else
                false
        }

    suspend fun addPortFragment(isWrite: Boolean) {

        // At most 100 signals; each value of a multiple-write port counts as one signal
        if (isModBusType.value) {
            var signalNo = 0

            portEditFragments.forEach {

                if (it.signalTypeProperty.value == ModbusSignalType.WRITE_MULTIPLE_COILS
                    || it.signalTypeProperty.value == ModbusSignalType.WRITE_MULTIPLE_REGISTERS
                ) {
                    // Each non-empty comma-separated value counts as one signal, so "1,2,,3" adds
                    // 3 and an empty field adds 0.
                    signalNo += it.byteData.value.split(",").filter { it.isNotEmpty() }.size
                } else {
                    signalNo++
                }
            }

            // This counts only the existing rows, so a new row is refused once they already reach
            // 100 signals.
            if (signalNo >= 100) {
                popupView.errorMessage(messages["W_TP_01150_01"])
                return
            }
        } else {

            // Without Modbus each row counts as one signal, with the same limit of 100.
            if (portEditFragments.size == 100) {
                popupView.errorMessage(messages["W_TP_01150_01"])
                return
            }
        }


        // The new row goes after the last child. The same position is later handed back to
        // deleteFragmentEvent to find the row to remove.
        val position = fxComponent.children.lastIndex + 1

        if (isModBusType.value) {
            find<WciAppbuilderCommonPortEditView>(
                set(
                    WciAppbuilderCommonPortEditView::parameter,
                    WciAppbuilderCommonPortEditView.Param(
                        PortMetaInfo.ModbusPortMetaData(
                            UUID.randomUUID(), "", ModbusSignalType.DEFAULT, 0, "0", isWrite, false, ""
                        ),
                        position,
                        parameter_2.item.enable,
                        isModBusType,
                        this::deleteFragmentEvent,
                        this::tcpClientDataTrans,
                        isLoaded = false
                    )
                )
            ).also {
                fxComponent.addChildIfPossible(it.root, position)
                portEditFragments.add(it)
            }
        } else {
            find<WciAppbuilderCommonPortEditView>(
                set(
                    WciAppbuilderCommonPortEditView::parameter,
                    WciAppbuilderCommonPortEditView.Param(
                        PortMetaInfo.GeneralPortMetaData(
                            UUID.randomUUID(), "", GeneralSignalType.DEFAULT, 0, "0", isWrite, false, ""
                        ),
                        position,
                        parameter_2.item.enable,
                        isModBusType,
                        this::deleteFragmentEvent,
                        if (parameter_2.item is HasTcpClient) this::tcpClientDataTrans else this::tcpServerDataTrans,
                        isLoaded = false
                    )
                )
            ).also {
                fxComponent.addChildIfPossible(it.root, position)
                portEditFragments.add(it)
            }
        }

        // The rows changed, so the validation binding is rebuilt over the new list.
        newItem3.unbind()
        newItem3.bind(createObjectBinding(portEditFragments.map { it.newItem }) { dataList ->
            val value = dataList.joinToFirstError().mapError { "$it" }
            if (value.isRight()) {
                val data = (value as Disjunction.Right<String, List<PortMetaInfo>>).value
                val nameList = mutableListOf<String>()
                val signalData = mutableListOf<Pair<PortSignalType, Int>>()
                data.forEach {
                    nameList.add(it.name)
                    if (isModBusType.value) {
                        val infoData = it as PortMetaInfo.ModbusPortMetaData
                        signalData.add(Pair(infoData.signalType, infoData.signalAddr))
                    }
                }
                // This applies the same uniqueness rules as in deleteFragmentEvent.
                if (nameList.isNotEmpty() && nameList != nameList.distinct())
                    Disjunction.left<String, List<PortMetaInfo>>(template["MSG_COM_VAL_038"])
                else if (isModBusType.value) {
                    if (signalData.isNotEmpty() && signalData != signalData.distinct())
                        Disjunction.left<String, List<PortMetaInfo>>(messages["W_TP_02114_01"])
                    else
                        value
                } else
                    value
            } else
                value
        })
    }

    fun btnStatusCheck(cmdName: String) {

        // The button stays off when there are no actions or the item is not Modbus TCP.
        if (wciAction.isEmpty() || parameter_2.item !is HasModBusTcp) {
            btnActionStatus.set(false)
            return
        }

        // cmdName must name an entry in wciAction, because first() throws when nothing matches.
        wciAction.filter { it.name == cmdName }.first().run {

            this.signalInfo.apply {

                if (this.isNotEmpty()) {
                    this.forEach { sigInfo ->
                        val sigName = sigInfo.first
                        val portFragment =
                            portEditFragments.filter { it.portNameProperty.value == sigName }.firstOrNull()
                        // One named signal whose row has a false result turns the button on and
                        // ends the check. Signals with no matching row leave it off.
                        if (portFragment != null && !portFragment.result.value) {
                            btnActionStatus.set(true)
                            return
                        }
                        btnActionStatus.set(false)
                    }
                } else {
                    btnActionStatus.set(false)
                    return
                }
            }
        }
    }
}
