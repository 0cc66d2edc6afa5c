package dra.smartcontroller.view.workcellmanager.components

import dra.drcf.client.packet.ProgramExecStatus
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.ArgModel
import dra.dsl.workcell.ArgumentModelList
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.HasModBusTcp
import dra.dsl.workcell.HasTcpClient
import dra.dsl.workcell.HasTcpServer
import dra.dsl.workcell.IpAddress
import dra.dsl.workcell.IpData
import dra.dsl.workcell.PortMetaInfo
import dra.engine.communicator.RobotInfoController
import dra.fx.createObjectBinding
import dra.fx.createObjectBinding2
import dra.fx.fx
import dra.fx.set
import dra.fx.toggleWhen
import dra.fx.view.BaseView
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import javafx.beans.value.ChangeListener
import javafx.collections.FXCollections
import org.funktionale.either.Disjunction
import tornadofx.childList
import tornadofx.find
import tornadofx.get
import tornadofx.nonNullObjectBinding
import tornadofx.onChange
import tornadofx.toProperty

class WciAppbuilderIpSetEditView : BaseView(), AppbuilderWciProperty {

    val isModBusType = SimpleBooleanProperty()
    val protocolName = SimpleStringProperty()
    internal val port = SimpleStringProperty()
    private val slaveId = SimpleIntegerProperty()

    // IP 값 가지고 있을 프로퍼티
    internal val ipAClass = SimpleStringProperty()
    internal val ipBClass = SimpleStringProperty()
    internal val ipCClass = SimpleStringProperty()
    internal val ipDClass = SimpleStringProperty()

    //IP 값을 넘겨줄 프로퍼티
    internal val ipAClassProperty: StringProperty = SimpleStringProperty()
    internal val ipBClassProperty: StringProperty = SimpleStringProperty()
    internal val ipCClassProperty: StringProperty = SimpleStringProperty()
    internal val ipDClassProperty: StringProperty = SimpleStringProperty()
    internal val portProperty: StringProperty = SimpleStringProperty()
    internal val slaveIdProperty: StringProperty = SimpleStringProperty()
    /**
     * The order matches the port editors added to fxComponent.
     */
    private val portEditFragments = mutableListOf<WciAppbuilderCommonPortEditView>()
    private val connectState = SimpleBooleanProperty()
    private val ipStr = SimpleStringProperty()
    private val isServer = SimpleBooleanProperty()
    private val robotInfo = RobotInfoController()

    //DRL list
    private val argModelList = mutableListOf<Pair<UUID, MutableList<ArgModel>>>()
    val wciAction = mutableListOf<DRLModel>()
    private val actionList = FXCollections.observableArrayList<String>()
    val actionName = SimpleStringProperty()
    val newItem2 = SimpleObjectProperty<Disjunction<String, CommunicationData.IpTypeData>>()
    val newItem3 = SimpleObjectProperty<Disjunction<String, List<PortMetaInfo>>>()
    /**
     * Keep this as a single instance so that removeListener in onUndock removes the same listener
     * that onDock added.
     */
    val popupListener: ChangeListener<ProgramExecStatus> = ChangeListener { _, _, _ -> }

    override fun onDock() {
        super.onDock()
        if (parameter_2.image != null) {
            fxImage.image = parameter_2.image
        } else {
            fxImage.image = null
        }

        // Docking again rebuilds the port editors, so old fragments are dropped first to avoid
        // duplicates.
        fxComponent.childList?.clear()
        portEditFragments.clear()

        //ArgumentModelList 값이라면
        if (parameter_2.item is ArgumentModelList) {
            // This is replaced only for ArgumentModelList items. Otherwise the previous contents
            // stay.
            argModelList.clear()
            argModelList.addAll((parameter_2.item as ArgumentModelList).argModel)
        }

        // info.ip must hold at least four parts, or this throws.
        ipAClass.value = parameter_2.info.ip[0]
        ipBClass.value = parameter_2.info.ip[1]
        ipCClass.value = parameter_2.info.ip[2]
        ipDClass.value = parameter_2.info.ip[3]
        ipStr.value = IpAddress(ipAClass.value, ipBClass.value, ipCClass.value, ipDClass.value).ip()
        port.value = parameter_2.info.port.toString()
        slaveId.value = parameter_2.info.slaveId

        fxAddWriteSignal.visibleProperty().set(true)
        fxSignalList.visibleProperty().set(true)
        fxSlaveId.toggleWhen(false.toProperty())

        // This throws ClassCastException if the item is not an AbstractWorkcellItem.
        val item = parameter_2.item as AbstractWorkcellItem

        /*DRL 정보 가져오기*/
        item.drlList.let {
            actionList.clear()
            wciAction.clear()
            wciAction.addAll(it)
            wciAction.forEach { actionList.add(it.name) }

            // Falls back to a message text when the item has no DRL entries.
            if (actionList.isNotEmpty()) {
                actionName.value = actionList[0]
            } else {
                actionName.value = messages["W_TP_00495_01"]
            }

        }

        val actionSignal = mutableListOf<String>()
        //드라이버 목록에 있는 전체 시그널 목록
        val wciActionSignal = wciAction.map {
            it.signalInfo.forEach { actionSignal.add(it.first) }
        }.let {
            actionSignal.distinct()
        }

        actionName.onChange { it?.run { btnStatusCheck(this) } }
        robotInfo.programExecStatus.addListener(popupListener)

        when (item) {
            is HasTcpClient,
            is HasTcpServer -> {
                fxFocasConnStatus.toggleWhen(false.toProperty())
                fxFocasConnBtn.toggleWhen(false.toProperty())
                isModBusType.value = false
                connectState.value = true

                if (parameter_2.item is HasTcpClient) {
                    protocolName.value = messages["W_TP_02299_01"]
                    isServer.value = false
                } else {
                    protocolName.value = messages["W_TP_02300_01"]
                    isServer.value = true

                    fx {
                        onDockServerConnect()
                    }
                }
            }
            is HasModBusTcp -> {
                // Only Modbus items show the slave ID field. connectState is false here, while it
                // is true for TCP items.
                fxSlaveId.toggleWhen(true.toProperty())
                fxFocasConnStatus.toggleWhen(false.toProperty())
                fxFocasConnBtn.toggleWhen(false.toProperty())
                connectState.value = false
                isModBusType.value = true
                isServer.value = false
                protocolName.value = messages["W_TP_01812_01"]
            }
        }

        parameter_2.info.portData.forEach { param ->
            val isActionSignal = SimpleBooleanProperty(false)
            // Only Modbus items can mark a port as an action signal. For TCP items, the flag stays
            // false.
            if (isModBusType.value) {
                val signalName = param.name
                //action 시그널 문자열 포함되어있다면
                wciActionSignal.forEach {
                    // Matching is on exact signal name equality.
                    if (it == signalName) isActionSignal.value = true
                }
            }

            // The index equals the current child count, which starts at 0 because fxComponent was
            // cleared above. The third fragment therefore gets index 2. actionSignal is passed as
            // a plain Boolean snapshot.
            val value = find<WciAppbuilderCommonPortEditView>(
                    (WciAppbuilderCommonPortEditView::parameter_2).set(WciAppbuilderCommonPortEditView.Param(
                            data = param,
                            index = fxComponent.children.lastIndex + 1,
                            enable = parameter_2.item.enable,
                            isModBusTcp = isModBusType,
                            callback = ::resetSignalIndex,
                            onDockCheck = when (parameter_2.item) {
                                is HasTcpClient -> {
                                    { connected, _ ->
                                        if (connected) {
                                            // For TCP items, the connection status and button
                                            // follow the port's connected flag. isModBusType is
                                            // set false in either case.
                                            fxFocasConnStatus.isDisable = false
                                            fxFocasConnBtn.isDisable = false
                                            isModBusType.value = false
                                        } else {
                                            fxFocasConnStatus.isDisable = true
                                            fxFocasConnBtn.isDisable = true
                                            isModBusType.value = false
                                        }
                                    }
                                }
                                is HasTcpServer -> {
                                    { connected, _ ->
                                        if (connected) {
                                            fxFocasConnStatus.isDisable = false
                                            fxFocasConnBtn.isDisable = false
                                            isModBusType.value = false
                                        } else {
                                            fxFocasConnStatus.isDisable = true
                                            fxFocasConnBtn.isDisable = true
                                            isModBusType.value = false
                                        }
                                    }
                                }
                                else -> {
                                    { _, _ ->
                                    }
                                }
                            },
                            actionSignal = isActionSignal.value
                    ))
            )

            fxComponent.add(value)
            portEditFragments.add(value)
        }

        // This is called once directly because the onChange above only fires on later changes to
        // actionName.
        btnStatusCheck(actionName.value)

        // The port list is ignored here. Only the IP data is used, and the result is always Right.
        // If the IP data is Left, it is replaced by a placeholder with an empty ip and port and
        // slave ID of -1.
        newItem.bind(
                createObjectBinding2(
                        newItem3, //항목에 입력된 포트정보들
                        newItem2
                ) { _, ipData ->
                    Disjunction.Right<String, CommunicationData>(ipData.fold({
                        CommunicationData.IpTypeData(
                                info = IpData(
                                        ip = "",
                                        port = -1,
                                        slaveID = -1
                                ),
                                data = mutableListOf(Pair("", "No Service"))
                        )
                    }, { it }))
                }
        )

        // The dependency list is taken from portEditFragments when this binding is made, so it
        // must come after the loop that fills it. Fragments whose value is Left are skipped, and a
        // null direction or value becomes "-".
        newItem3.bind(
                createObjectBinding(portEditFragments.map { it.newItem }) {
                    val temp = mutableListOf<PortMetaInfo>()
                    portEditFragments.forEach {
                        it.newItem.value.fold({ }) {
                            temp.add(PortMetaInfo(
                                    name = it.first,
                                    direction = it.second ?: "-",
                                    value = it.third ?: "-",
                                    ownerItemCode = parameter_2.info.workcellItemCode,
                                    portName = it.fifth
                            ))
                        }
                    }
                    Disjunction.Right<String, List<PortMetaInfo>>(temp)
                }
        )

        // An empty or non-numeric port or slave ID becomes -1. This reads the outgoing ...Property
        // fields, not the ipAClass..ipDClass values loaded from info.
        newItem2.bind(
                nonNullObjectBinding(ipAClassProperty, ipBClassProperty, ipCClassProperty, ipDClassProperty, portProperty, slaveIdProperty) {
                    IpAddress(ipAClassProperty.value, ipBClassProperty.value, ipCClassProperty.value, ipDClassProperty.value).run {
                        Disjunction.Right<String, CommunicationData.IpTypeData>(CommunicationData.IpTypeData(
                                info = IpData(
                                        ip = this.ip(),
                                        port = portProperty.value.toIntOrNull() ?: -1,
                                        slaveID = slaveIdProperty.value.toIntOrNull() ?: -1
                                ),
                                data = mutableListOf(Pair("", "Dummy Data"))
                        ))

                    }
                }
        )
    }

    override fun onUndock() {
        super.onUndock()
        // Without this, each dock would add another listener to programExecStatus.
        robotInfo.programExecStatus.removeListener(popupListener)
        wciAction.clear()
        actionList.clear()
        // These bindings are created again on every dock.
        newItem2.unbind()
        newItem3.unbind()
        newItem.unbind()
    }
}
