/*
 * Builds a panel that writes a configured output value to one workcell item over its link (TCP
 * client or server, serial, Modbus or EtherNet/IP) when the write button is pressed. The init
 * block calls setUp, which takes the item's first writable port, copies its address or serial
 * settings into properties, builds the data string and decides what the button runs. EtherNet/IP
 * items go through EipAction, and all other items run actionMethod, which wraps one of the send
 * methods. TCP and serial sends put the reply into the companion property readData, which every
 * instance shares. Each further writable port gets its own child fragment, handed the matching
 * send method.
 */
package dra.node.skill

import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.EthernetIpSignalType
import dra.dsl.workcell.HasEtherNetIp
import dra.dsl.workcell.HasModBusRtu
import dra.dsl.workcell.HasModBusTcp
import dra.dsl.workcell.HasSerial
import dra.dsl.workcell.HasTcpClient
import dra.dsl.workcell.HasTcpServer
import dra.dsl.workcell.IpAddress
import dra.dsl.workcell.IpSettingComponent
import dra.dsl.workcell.ModbusSignalType
import dra.dsl.workcell.PortMetaInfo
import dra.dsl.workcell.SerialSettingComponent
import dra.dsl.workcell.WorkcellItem
import dra.fx.actionFx
import dra.fx.set
import dra.fx.toggleWhen
import dra.node.SkillComponentNodeView
import gnu.io.CommPortIdentifier
import gnu.io.SerialPort
import java.net.ConnectException
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.net.SocketTimeoutException
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox
import kotlinx.coroutines.delay
import org.funktionale.either.Either
import tornadofx.bind
import tornadofx.find
import tornadofx.toBinding

/**
 * The item's type decides in setUp which settings properties get filled and which send path the
 * write button takes.
 */
class OutputPortWriteTypeNodeView(
    visible: Boolean,
    wciItem: WorkcellItem,
    isDeprecated: Boolean,
    isDisabled: Boolean
) : SkillComponentNodeView() {
    override val root: Parent by fxml("/fxml/common/skillComponent/comp_actionOut_write.fxml")
    /**
     * Built over a new property that no code here sets, so this binding stays false.
     */
    override val canConfirm: BooleanBinding = SimpleBooleanProperty(false).toBinding()
    override val fxComponentView: Node = root

    /**
     * Returns an empty list whatever the value of commit.
     */
    override fun confirm(commit: Boolean) = listOf<String>()

    /**
     * setUp assigns this for IP, serial and Modbus items. It stays null for non-EtherNet/IP items
     * with no writable port, and the write button then does nothing.
     */
    var actionMethod: (suspend (String) -> Unit)? = null

    //IP
    private val ip = SimpleStringProperty()
    private val port = SimpleIntegerProperty()
    private val signalName = SimpleStringProperty()
    /**
     * The string given to the send method: byteData for raw TCP and serial, a "name:value:flag"
     * string for Modbus, and the port name for EtherNet/IP.
     */
    private val data = SimpleStringProperty()
    //Serial
    private val serialPort = SimpleStringProperty()
    private val serialBaudRate = SimpleStringProperty()
    private val serialByteSize = SimpleIntegerProperty()
    private val serialStopBit = SimpleIntegerProperty()
    /**
     * Holds the ordinal of the parity value, which serialAction passes as an int to
     * setSerialPortParams.
     */
    private val serialParityBit = SimpleIntegerProperty()


    private val fxWciName: Label by fxid()
    private val fxSignalName: Label by fxid()
    private val fxTitle: TitledPane by fxid()
    private val fxAddSignal: VBox by fxid()
    private val fxWrite: Button by fxid()
    private val fxText: TextField by fxid()
    /**
     * Worked out once at construction and passed to every child fragment.
     */
    private val isEip = SimpleBooleanProperty(wciItem is HasEtherNetIp)
    private val fxPortData : AnchorPane by fxid()


    /**
     * These three come from the first EtherNet/IP port and are read only by EipAction.
     */
    private val eipType = SimpleObjectProperty<EthernetIpSignalType>()
    private val initVal = SimpleStringProperty()
    private val initAddr = SimpleIntegerProperty()

    init {
        setUp(wciItem)
    }

    /**
     * The three SET_OUTPUT types send a set request with the type code from info.second, the
     * address and initVal, and then return. Note that data is not sent.
     */
    suspend fun EipAction() {
        when (eipType.value) {
            EthernetIpSignalType.SET_OUTPUT_BIT_GPR,
            EthernetIpSignalType.SET_OUTPUT_INT_GPR,
            EthernetIpSignalType.SET_OUTPUT_FLOAT_GPR
            -> {
                io.engine.client.sendEthernetIpSet(
                    eipType.value.info.second.toShort(),
                    initAddr.value.toShort(),
                    initVal.value.toString()
                )
                return
            }
            else -> {
            }
        }

        // This is reached only for types other than the three SET_OUTPUT types. It reads the
        // signal and shows the result in fxText, which setUp makes visible only for these types. A
        // Left result shows ERROR.
        when (val ret = io.engine.client.sendEthernetIpGet(eipType.value.info.second.toShort(), initAddr.value.toShort(), eipType.value.info.first.toShort())) {
            is Either.Right -> {
                // A Right result carries the value read in r.data, which is shown as text.
                fxText.textProperty().set(ret.r.data.toString())
            }
            is Either.Left -> {
                println("ERROR")
                fxText.textProperty().set("ERROR")
            }
        }
    }

    /**
     * The lambdas stored in actionMethod ignore this argument and read data.value themselves, so
     * both paths send the same string.
     */
    suspend fun action(block: suspend (String) -> Unit) =
        block(data.value)

    /**
     * Connects with a 5000 ms timeout and then sets a 2000 ms read timeout. On a connect timeout
     * or a refusal it prints the trace and leaves the socket unconnected, so nothing is sent. Any
     * other exception from connect reaches the caller.
     */
    suspend fun tcpClientAction(data: String) {
        val socket = Socket()
        try {
            socket.connect(
                InetSocketAddress(
                    this.ip.value,
                    this.port.value
                ), 5000
            )
            socket.soTimeout = 2000
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (e: ConnectException) { //connected refused
            e.printStackTrace()
        }

        if (socket.isConnected) {
            val sockOut = socket.getOutputStream()
            val sockIn = socket.getInputStream()

            try {
                // Kotlin's toByteArray encodes as UTF-8.
                sockOut.write(data.toByteArray())
                val arr = ByteArray(1024)
                // A single read takes at most 1024 bytes. If the stream has ended, read returns
                // -1, String(arr, 0, -1) throws, and the general catch sets readData to "".
                val len = sockIn.read(arr)
                val message = String(arr, 0, len)
                readData.set(message)
            } catch (e: SocketTimeoutException) {
                socket.close()
                readData.set("")
            } catch (e: Exception) {
                socket.close()
                e.printStackTrace()
                readData.set("")
            }

            // Waits one second after the exchange before closing. On the error paths the socket is
            // already closed, and closing it again has no effect.
            delay(1000)
            socket.close()
        }
    }

    /**
     * Opens a new listening socket on the configured port for each call. The bind happens outside
     * the try, so an error there reaches the caller.
     */
    suspend fun tcpServerAction(data: String) {
        val serverSocket = ServerSocket(this.port.value)
        // This timeout limits only accept: after 5 s with no peer, the listener is closed and the
        // method returns without touching readData.
        serverSocket.soTimeout = 5000
        val socket: Socket
            try {
                socket = serverSocket.accept()
            } catch (e: SocketTimeoutException) {
                serverSocket.close()
                e.printStackTrace()
                return
            } catch(e: SocketException) {
                serverSocket.close()
                e.printStackTrace()
                return
            }

        val sockOut = socket.getOutputStream()
        val sockIn = socket.getInputStream()

        try {
            sockOut.write(data.toByteArray())
            val arr = ByteArray(1024)
            val len = sockIn.read(arr)
            val message = String(arr, 0, len)
            readData.set(message)
        } catch(e: SocketTimeoutException) {
            serverSocket.close()
            socket.close()
            readData.set("")
        } catch(e: Exception) {
            serverSocket.close()
            socket.close()
            e.printStackTrace()
            readData.set("")
        }

        delay(1000)
        serverSocket.close()
        socket.close()
    }

    /**
     * Splits on ':' and drops empty pieces. Index 0 is the signal name, 1 the value and 2 the
     * multi-write flag. For example, "c1:1,0,1:true" sends [1, 0, 1] through the multiple-output
     * call, and "r5:42:false" sends 42 to r5.
     */
    suspend fun modbusAction(data: String) {
        val modbusData = data.split(":").filter { it.isNotEmpty() }
        if (modbusData[2] == "true") {
            val multiData = modbusData[1].split(",").filter { it.isNotEmpty() }.map {
                it.toInt()
            }
            io.engine.client.sendSetMultipleModbusIoOutput(modbusData[0], multiData)
        } else {
            io.engine.client.sendSetModbusIoOutput(modbusData[0], modbusData[1].toInt())
        }
    }

    /**
     * Does nothing without a port name, and returns without sending if another owner holds the
     * port. Every exception is printed and swallowed.
     */
    suspend fun serialAction(data: String) {
        val port = serialPort.value
        if (port != null) {
            try {
                val portIdentifier = CommPortIdentifier.getPortIdentifier(port)
                if (portIdentifier.isCurrentlyOwned()) {
                    return
                } else {
                    // Waits up to 2000 ms to open the port. The finally below closes it even when
                    // the write, read or delay fails.
                    val commPort = portIdentifier.open(port, 2000)
                    try {

                    if (commPort is SerialPort) {
                        // The baud rate is stored as a string and parsed here. A non-numeric value
                        // throws and is caught by the outer catch.
                        commPort.setSerialPortParams(
                            serialBaudRate.value.toInt(), serialByteSize.value, serialStopBit.value,
                            serialParityBit.value
                        )
                        commPort.enableReceiveTimeout(2000)
                    }

                    val sockOut = commPort.getOutputStream()
                    val sockIn = commPort.getInputStream()

                    sockOut.write(data.toByteArray())


                    // One read of up to 1000 bytes, limited by the 2000 ms receive timeout set
                    // above for serial ports.
                    val arr = ByteArray(1000)
                    val len = sockIn.read(arr)
                    val message = String(arr, 0, len)
                    readData.set(message)

                    delay(1000)
                    } finally {
                        commPort.close()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing. Child fragments of items matching none of the interfaces listed in setUp's
     * final when get this method.
     */
    suspend fun eipAction(data: String) {}

    override fun onDock() {
        super.onDock()
    }

    override fun onUndock() {
        super.onUndock()
    }

    private fun setUp(wciItem: WorkcellItem) {
        fxTitle.text = "${wciItem.name} Action"
        fxWciName.text = wciItem.name


        fxSignalName.bind(signalName)

        // Collects every writable port after the first, and each one becomes a child fragment at
        // the end of setUp.
        val list = mutableListOf<PortMetaInfo>()
        // The handler is attached before the type branches, so it exists even when a branch
        // returns early.
        fxWrite.actionFx {
            if (wciItem is HasEtherNetIp) EipAction()
            else actionMethod?.let { action(it) }
        }
        // Hidden by default, and shown only for EtherNet/IP signals that EipAction reads rather
        // than sets.
        fxText.visibleProperty().set(false)
        fxText.managedProperty().set(false)


        when (wciItem) {
            is IpSettingComponent -> {
                // The cast assumes IP items carry IpTypeData, and any other data type throws here.
                val ipTypeData = wciItem.data as CommunicationData.IpTypeData
                val ipData = ipTypeData.portData.filter { it.isWriteAble }
                // With no writable port, the port area and name label are hidden and setUp
                // returns, so no fragments are added.
                if (ipData.isEmpty()) {
                    fxPortData.toggleWhen(SimpleBooleanProperty(false))
                    fxWciName.toggleWhen(SimpleBooleanProperty(false))
                    return
                }
                // Because count is lastIndex, subList(1, count + 1) is every port but the first.
                // For example, 3 ports give lastIndex 2, so subList(1, 3) yields ports 1 and 2. A
                // single port gives an empty list.
                val count = ipData.lastIndex
                data.set(ipData[0].byteData)
                signalName.set(ipData[0].name)
                // Non-Modbus IP items build the address from the first four entries of ip.
                // HasTcpClient items get the client sender, and every other item gets the server
                // sender.
                if (wciItem !is HasModBusTcp) {
                    ip.set(IpAddress(ipTypeData.ip[0], ipTypeData.ip[1], ipTypeData.ip[2], ipTypeData.ip[3]).ip())
                    port.set(ipTypeData.port)
                    if (wciItem is HasTcpClient) actionMethod = { tcpClientAction(data.value) }
                    else actionMethod = { tcpServerAction(data.value) }
                } else {
                    // Multiple-write signal types send byteData as a comma list with flag true.
                    // The others send signalInitValue with flag false, matching how modbusAction
                    // parses the string.
                    val modbusPortData = ipData[0] as PortMetaInfo.ModbusPortMetaData
                    data.set(
                        if (modbusPortData.signalType == ModbusSignalType.WRITE_MULTIPLE_COILS
                            || modbusPortData.signalType == ModbusSignalType.WRITE_MULTIPLE_REGISTERS)
                                 "${modbusPortData.name}:${modbusPortData.byteData}:true"
                        else "${modbusPortData.name}:${modbusPortData.signalInitValue}:false"
                    )

                    actionMethod = { modbusAction(data.value) }
                }
                list.addAll(ipData.subList(1, count + 1))
            }
            is SerialSettingComponent -> {
                val serialTypeData = wciItem.data as CommunicationData.SerialTypeData
                val serialData = serialTypeData.portData.filter { it.isWriteAble }
                if (serialData.isEmpty()) {
                    fxPortData.toggleWhen(SimpleBooleanProperty(false))
                    fxWciName.toggleWhen(SimpleBooleanProperty(false))
                    return
                }
                // Copies the line settings that serialAction reads when it opens the port.
                serialPort.set(serialTypeData.portType)
                serialBaudRate.set(serialTypeData.baudRate)
                serialByteSize.set(serialTypeData.byteSize)
                serialStopBit.set(serialTypeData.stopBit)
                serialParityBit.set(serialTypeData.parityBit.ordinal)

                this.data.set(serialData[0].byteData)
                signalName.set(serialData[0].name)

                val count = serialData.lastIndex

                // Serial items that are not HasSerial are handled as Modbus, with the same string
                // format as the Modbus TCP branch.
                if (wciItem is HasSerial) actionMethod = { serialAction(data.value) }
                else {
                    val modbusPortData = serialData[0] as PortMetaInfo.ModbusPortMetaData
                    data.set(
                        if (modbusPortData.signalType == ModbusSignalType.WRITE_MULTIPLE_COILS
                            || modbusPortData.signalType == ModbusSignalType.WRITE_MULTIPLE_REGISTERS)
                            "${modbusPortData.name}:${modbusPortData.byteData}:true"
                        else "${modbusPortData.name}:${modbusPortData.signalInitValue}:false"
                    )

                    actionMethod = { modbusAction(data.value) }
                }
                list.addAll(serialData.subList(1, count + 1))
            }
            is HasEtherNetIp -> {
                // The port name goes into data, but the write button calls EipAction, which uses
                // eipType, initAddr and initVal instead.
                val ethernetIpData  = (wciItem.data as CommunicationData.EthernetIpTypeData).portData.filter { it.isWriteAble }

                if (ethernetIpData.isEmpty()) {
                    fxPortData.toggleWhen(SimpleBooleanProperty(false))
                    fxWciName.toggleWhen(SimpleBooleanProperty(false))
                    return
                }

                this.data.set(ethernetIpData[0].name)
                signalName.set(ethernetIpData[0].name)
                eipType.set((ethernetIpData[0] as PortMetaInfo.EthernetIpPortMetaData).signalType)
                initAddr.set(ethernetIpData[0].signalAddr)
                initVal.set(ethernetIpData[0].signalInitValue)

                val count = ethernetIpData.lastIndex

                list.addAll(ethernetIpData.subList(1, count + 1))

                // This is the same type check EipAction uses to choose between set and get.
                if( !(eipType.value in listOf(EthernetIpSignalType.SET_OUTPUT_BIT_GPR, EthernetIpSignalType.SET_OUTPUT_INT_GPR, EthernetIpSignalType.SET_OUTPUT_FLOAT_GPR)) ){
                    fxText.visibleProperty().set(true)
                    fxText.managedProperty().set(true)
                }
            }



        }
        list.forEach { it ->
            val pathStr = it.name
            val init = it.byteData
            // Interfaces are checked in order, so an item implementing more than one gets the
            // first that matches.
            val func: suspend (String) -> Unit = when (wciItem) {
                is HasTcpClient -> ::tcpClientAction
                is HasTcpServer -> ::tcpServerAction
                is HasModBusTcp, is HasModBusRtu -> ::modbusAction
                is HasSerial -> ::serialAction
                else -> ::eipAction
            }
            // Each fragment receives the port's name, its raw byteData, the send method, isEip and
            // the port info.
            fxAddSignal.add(
                find<OutputPortWriteTypeFragment> (
                    OutputPortWriteTypeFragment::parameter set OutputPortWriteTypeFragment.Param(pathStr, init, func, isEip.value, it)
                )
            )
        }
    }


    companion object {
        /**
         * Lives in the companion object, so every panel's TCP or serial reply lands here, and the
         * latest write overwrites the earlier ones.
         */
        val readData = SimpleStringProperty()
    }
}
