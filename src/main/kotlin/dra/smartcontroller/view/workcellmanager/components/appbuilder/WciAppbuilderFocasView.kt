/*
 * A JavaFX view for editing and testing a FOCAS connection of a workcell item. On docking it fills
 * the four IP octet fields and the port from the passed parameter. It also adds one
 * FocasSignalView per port entry, and each of them shares this view's connection handle property.
 * The connect button toggles between connect and disConnect, which call the engine client and
 * update isConnected, handle and error. A listener on isConnected drives the status display, and a
 * daemon thread runs SignalMonitoringDaemonLoop while connected. onDock attaches that listener and
 * onUndock disconnects and detaches it, so the two must be called in pairs.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.common.template
import dra.common.textfield.applyIpAddressField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.FocasConnectResponse
import dra.drcf.client.packet.FocasDisconnectResponse
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.IpAddress
import dra.dsl.workcell.PortMetaInfo
import dra.dsl.workcell.WorkcellItem
import dra.engine.IoController
import dra.engine.unit.extensions.applyPositiveIntegerOnlyFieldExtension
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.set
import dra.fx.view.BaseUiComponent
import dra.fx.view.BaseView
import dra.logger.Tag
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import javafx.beans.value.ChangeListener
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.image.Image
import javafx.scene.image.ImageView
import javafx.scene.layout.VBox
import javafx.scene.paint.Color
import javafx.scene.shape.Circle
import kotlin.concurrent.thread
import org.funktionale.either.Either
import tornadofx.bind
import tornadofx.find
import tornadofx.get
import tornadofx.getChildList

class WciAppbuilderFocasView : BaseView() {
    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_comm_dmt.fxml")

    /**
     * Supplied by the caller through param; onDock reads the image, the IP octets, the port and
     * the port entries from it.
     */
    val parameter: Param by param()
    private val fxName: Label by fxid()
    private val fxipAClass: TextField by fxid()
    private val fxipBClass: TextField by fxid()
    private val fxipCClass: TextField by fxid()
    private val fxipDClass: TextField by fxid()
    private val fxPort: TextField by fxid()
    private val fxInfo: Button by fxid()
    private val fxComponent: VBox by fxid()

    private val fxImage: ImageView by fxid()
    internal val fxFocasConnBtn: Button by fxid()
    internal val fxFocasConnStatus: Circle by fxid()

    // binding property
    private val protocolName = SimpleStringProperty()
    private val port = SimpleStringProperty("")
    private val ipAClass = SimpleStringProperty()
    private val ipBClass = SimpleStringProperty()
    private val ipCClass = SimpleStringProperty()
    private val ipDClass = SimpleStringProperty()
    /**
     * connect builds its address from these live text properties rather than from the ipXClass
     * values.
     */
    private val ipAClassProperty: StringProperty = fxipAClass.textProperty()
    private val ipBClassProperty: StringProperty = fxipBClass.textProperty()
    private val ipCClassProperty: StringProperty = fxipCClass.textProperty()
    private val ipDClassProperty: StringProperty = fxipDClass.textProperty()
    private val portProperty: StringProperty = fxPort.textProperty()
    private val ipStr = SimpleStringProperty()

    // network
    private val isServer = SimpleBooleanProperty(false)
    internal val isConnected = SimpleBooleanProperty(false)
    /**
     * Set from the connect response, sent back in disconnectFocas, and handed to every signal view
     * as the same property object.
     */
    private val handle = SimpleIntegerProperty(0)
    /**
     * Zero means success; it is also reset to zero when connect gets no response at all.
     */
    private val error = SimpleIntegerProperty(0)
    private val io : IoController by inject()

    // view
    internal val popupView: PopupView by inject()

    data class Param(val item: WorkcellItem, val info: CommunicationData.IpTypeData, val image: Image?)

    /**
     * Filled in onDock in the same order as the views are added to fxComponent, and cleared before
     * each refill.
     */
    internal val portEditFragments = mutableListOf<FocasSignalView>()

    // shows the connection state on the status circle and the button, and tells when the link drops
    private val connectionChangeListener: ChangeListener<Boolean> = FocasConnStatusListener(this)

    /**
     * This first thread is never started; connect replaces it with a new one on each success,
     * because a Java Thread can be started only once.
     */
    private var inputMonitoringThread = getSignalMonitoringDaemon()

    init {
        fxInfo.visibleProperty().set(false)

        fxipAClass.bind(ipAClass)
        fxipAClass.applyIpAddressField()

        fxipBClass.bind(ipBClass)
        fxipBClass.applyIpAddressField()

        fxipCClass.bind(ipCClass)
        fxipCClass.applyIpAddressField()

        fxipDClass.bind(ipDClass)
        fxipDClass.applyIpAddressField()

        fxPort.bind(port)
        // Limits the port field to whole numbers from 0 to 65535.
        fxPort.applyPositiveIntegerOnlyFieldExtension(min = SimpleObjectProperty(0.0), max = SimpleObjectProperty(65535.0))

        fxName.bind(protocolName)

        // The action is chosen by the state at click time, so one button both opens and closes the
        // link.
        fxFocasConnBtn.actionFx {
            if (isConnected.value) {
                disConnect()
            } else {
                connect()
            }
        }
    }


    override fun onDock() {
        super.onDock()
        // image update
        if( parameter.image != null) {
            fxImage.image = parameter.image
        } else {
            fxImage.image = null
        }

        // remove old fragment
        fxComponent.getChildList()?.clear()
        portEditFragments.clear()
        // The info's ip list must hold at least four entries, or these indexes throw.
        ipAClass.value = parameter.info.ip[0]
        ipBClass.value = parameter.info.ip[1]
        ipCClass.value = parameter.info.ip[2]
        ipDClass.value = parameter.info.ip[3]
        ipStr.value = IpAddress(ipAClass.value, ipBClass.value, ipCClass.value, ipDClass.value).ip()
        port.value = parameter.info.port.toString()
        protocolName.value = "FOCAS"

        parameter.info.portData.forEach {
            val focasSignalView = find<FocasSignalView>(
                    (FocasSignalView::parameter).set(FocasSignalView.Param(it as PortMetaInfo.FocasSignalMetaData, fxComponent.children.lastIndex + 1, handle, parameter.item.enable)))

            fxComponent.add(focasSignalView)
            portEditFragments.add(focasSignalView)
        }

        // Added on every dock and removed in onUndock; skipping the removal would register the
        // listener twice on the next dock.
        isConnected.addListener(connectionChangeListener)
        logger.info(Tag.UI.ScreenUpdate, "add connectionChangeListener")

        // the status display is set directly, since the listener acts only when the value changes
        isConnected.value = false
        // Resets the button label each time the view docks.
        fxFocasConnBtn.text = messages["W_TP_00141_01"]
        fxFocasConnStatus.styleClass.setAll("status-circle")
    }

    internal suspend fun connect(){
        val ip = IpAddress(ipAClassProperty.value, ipBClassProperty.value, ipCClassProperty.value,
                ipDClassProperty.value).ip()
        io.engine.client.let {
            // The port comes from the port property, and the last argument is a float timeout
            // value passed as is.
            val resp =  it.connectFocas(0, ip, port.value.toInt(), -1, 10.0f)
            when (resp) {
                is Either.Left -> {
                    isConnected.value = false
                    error.value = 0
                    logger.info(Tag.PACKET.Received, "focas connection failed. no response for 269 packet.}")
                }
                is Either.Right -> {
                    handle.value = resp.r.handle
                    error.value = resp.r.errorCode.toInt()

                    // The handle is stored even when the error code is non-zero, but the link
                    // counts as connected only on zero.
                    if (error.value?.toInt() != 0) {
                        isConnected.value = false
                        logger.info(Tag.PACKET.Received, "focas connect failed. error code = ${error.value.toInt()}")
                    }
                    else {
                        isConnected.value = true
                        try {
                            // A fresh daemon is built each time so that starting it never throws
                            // for a thread that has already run.
                            inputMonitoringThread = getSignalMonitoringDaemon()
                            inputMonitoringThread.start()
                        } catch (e: Exception) {
                            popupView.errorMessage("Can't start(resume) monitoring thread", "error")
                        }
                        logger.info(Tag.PACKET.Received, "focas connect success")
                    }
                }
            }
        }
        // Reached on both the no-response and the error-code path. On no response, error is
        // reset to 0.
        if(isConnected.value==false){ // 연결 실패시 popup
            popupView.toast(template.get("MSG_WORKCELL_VAL_234") + " error code = ${error.value}")
        }
    }

    internal suspend fun disConnect(){
        // Monitoring is stopped before the request is sent. If the disconnect then fails,
        // isConnected stays true with no monitor running.
        inputMonitoringThread.interrupt()

        io.engine.client.let {
            val resp = it.disconnectFocas("0".toShort(), handle.value)

            when (resp) {
                is Either.Left -> {
                    logger.info(Tag.PACKET.Received, "focas disconnect fail : no response for 270 packet")
                }
                is Either.Right -> {
                    val errorCode = resp.r.errorCode
                    // Only a zero code clears isConnected. A missing response or a non-zero code
                    // leaves the view showing connected.
                    if (errorCode == 0.toShort()) {
                        isConnected.value = false
                        logger.info(Tag.PACKET.Received, "focas disconnect success : errorCode = $errorCode")
                    }
                    else {
                        logger.info(Tag.PACKET.Received, "focas disconnect fail : errorCode = $errorCode")
                    }
                }
            }
        }
    }
    /**
     * Daemon, so an unfinished monitor does not keep the JVM alive.
     */
    // follows the focas signals of the port views
    private fun getSignalMonitoringDaemon() : Thread = thread(start = false, isDaemon = true, name = "focas-signal-monitor",
        block = SignalMonitoringDaemonLoop(this))

    override fun onUndock() {
        super.onUndock()

        if (isConnected.value) {
            // disConnect is a suspend function, so it is launched through fx rather than called
            // directly.
            fx {
                disConnect()
            }
        }
        // Forced false right after the disconnect is scheduled, without waiting for its result.
        // Because the listener is still attached here, it updates the status display.
        isConnected.value = false
        // Removed only after the reset above, so the listener still sees that last change.
        isConnected.removeListener(connectionChangeListener)
        logger.info(Tag.UI.ScreenUpdate, "remove connectionChangeListener")
    }

    override suspend fun willUndock(nextUiComponent: BaseUiComponent?): Boolean {
        // Adds nothing of its own; undocking is allowed exactly when the base class allows it.
        return super.willUndock(nextUiComponent)
    }
}
