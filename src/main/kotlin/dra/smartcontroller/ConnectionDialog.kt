package dra.smartcontroller

import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.furcation.Furcation
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.actionFx
import dra.fx.view.BaseView
import dra.logger.Tag
import java.io.File
import java.net.InetAddress
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.ListView
import javafx.scene.layout.VBox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tornadofx.booleanBinding
import tornadofx.button
import tornadofx.cellFormat
import tornadofx.disableWhen
import tornadofx.hbox
import tornadofx.listview
import tornadofx.radiobutton
import tornadofx.textfield
import tornadofx.togglegroup
import tornadofx.vbox

/**
 * The connection dialog of a pendant that runs off the controller (Windows, macOS): the user picks a
 * controller from the list ([IpSearchOption.Auto]) or types its four IP octets
 * ([IpSearchOption.Manual]); connecting sets the controller and database addresses, connects the
 * client and replaces this dialog by the permission dialog (see onConnectClicked).
 */
class ConnectionDialog : BaseView() {
    enum class IpSearchOption { Auto, Manual }

    /** A controller to connect to: its address, serial and the versions of its pendant and controller software. */
    data class ConnectionInfo(
        val robotIpAddress: String,
        val robotSerial: String,
        val robotDrscVer: String,
        val robotDrcfVer: String,
    )

    internal val robotInfo: RobotInfoController by inject()
    internal val io: IoController by inject()

    val ipSearchingOption = SimpleObjectProperty(IpSearchOption.Auto)
    val ipAClass = SimpleStringProperty("")
    val ipBClass = SimpleStringProperty("")
    val ipCClass = SimpleStringProperty("")
    val ipDClass = SimpleStringProperty("")
    val isConnecting = SimpleBooleanProperty(false)

    /** The address of the last controller connected to. */
    val lastConnectionFile = File(Furcation.getExecutionPath(), "lastconnection")

    lateinit var listView: ListView<ConnectionInfo>

    override val root = VBox()

    init {
        with(root) {
            hbox {
                val group = togglegroup()
                radiobutton("Auto", group) { userData = IpSearchOption.Auto; isSelected = true }
                radiobutton("Manual", group) { userData = IpSearchOption.Manual }
                group.selectedToggleProperty().addListener { _, _, toggle -> ipSearchingOption.value = toggle?.userData as? IpSearchOption }
                button("Refresh") { setOnAction { ConnectionDialogRequestIp(this@ConnectionDialog)(it) } }
            }
            listView = listview {
                cellFormat { ConnectionInfoCellFormat(this, it) }
                disableWhen(booleanBinding(ipSearchingOption) { ManualIpCheck(this) })
            }
            vbox {
                hbox {
                    textfield(ipAClass); textfield(ipBClass); textfield(ipCClass); textfield(ipDClass)
                    button("Clear") { setOnAction { ConnectionDialogClearIp(this@ConnectionDialog)(it) } }
                }
                disableWhen(booleanBinding(ipSearchingOption) { !ManualIpCheck(this) })
            }
            button("Connect") {
                disableWhen(isConnecting)
                actionFx { onConnectClicked(this, it) }
            }
        }
        requestIpAddress()
    }

    /**
     * Lists the controllers to choose from: the last one connected to (from [lastConnectionFile]) and,
     * in develop mode, this computer and the configured development address. Their versions are
     * unknown until connected.
     */
    fun requestIpAddress() {
        val items = mutableListOf<ConnectionInfo>()
        if (lastConnectionFile.exists()) {
            lastConnectionFile.readText().trim().takeIf { it.isNotEmpty() }?.let {
                items += ConnectionInfo(it, "Unknown", "Unknown", "Unknown")
            }
        }
        if (configuration[SmartController.developMode]) {
            items += ConnectionInfo("localhost", "Unknown", "Unknown", "Unknown")
            items += ConnectionInfo("manual", "Unknown", "Unknown", "Unknown")
        }
        listView.items.setAll(items)
        listView.selectionModel.selectFirst()
    }

    /** True when [ip] answers within 3 seconds. */
    suspend fun isReachableIp(ip: String): Boolean = withContext(Dispatchers.IO) {
        runCatching { InetAddress.getByName(ip).isReachable(3000) }.getOrDefault(false)
    }

    /** Points the controller and database settings at [ip]. */
    fun setConnectionInfo(ip: String, user: String, url: String) {
        System.setProperty("SmartController.drcf.ip", ip)
        System.setProperty("SmartController.database.user", user)
        System.setProperty("SmartController.database.url", url)
    }

    /** Drops the addresses set by [setConnectionInfo], so the configured ones apply again. */
    fun clearConnectionInfo() {
        System.clearProperty("SmartController.drcf.ip")
        System.clearProperty("SmartController.database.url")
        System.clearProperty("SmartController.database.user")
    }

    /** Connects the client to the chosen controller and starts reading its packets; false when it does not answer. */
    suspend fun connect(): Boolean {
        val connected = io.engine.client.connect(
            ip = configuration[SmartController.drcf.ip],
            port = configuration[SmartController.drcf.port],
        )
        logger.info(Tag.BOOT.Connection, "Connection to ${configuration[SmartController.drcf.ip]} = $connected")
        Loader.isConnect.trySend(connected)
        if (connected) io.engine.client.launchPacketMonitoring()
        return connected
    }
}
