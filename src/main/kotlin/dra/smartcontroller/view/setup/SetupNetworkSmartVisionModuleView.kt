/*
 * A setup screen for the vision module's network address and a live camera preview. The IP, subnet
 * mask and gateway rows are each four text fields bound to octet properties of the injected model.
 * The Connect, Live and Shoot buttons are enabled or disabled by the connected and streaming flags
 * of visionController. getAddress reads the module's address from ERVS when it is connected and
 * falls back to a UDP search otherwise. startStreaming and stopStreaming share streamingJob and
 * the streaming flag, so at most one image loop runs through this fragment.
 */
package dra.smartcontroller.view.setup

import dra.common.textfield.applyIpAddressField
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.IpAddress
import dra.engine.IoController
import dra.ervs.client.Ervs
import dra.ervs.client.ervsScopeWithoutException
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.launchFx
import dra.fx.touchArm
import dra.fx.toggleClass
import dra.fx.view.BaseFragment
import dra.logger.Tag
import dra.smartcontroller.SocketUDPClient
import dra.smartcontroller.view.LicenseController
import dra.smartcontroller.view.visionErrorMessage
import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox
import javafx.scene.Parent
import kotlinx.coroutines.Job
import org.funktionale.either.Either
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.bind
import tornadofx.onChange

class SetupNetworkSmartVisionModuleView : BaseFragment() {
    override val root: Parent by fxml2("/fxml/setup/SetupSmartVisionIPView.fxml")
    internal val controllerIp: Label by fxid()
    internal val controllerSubnetMask: Label by fxid()
    internal val controllerGateway: Label by fxid()

    internal val currentIP: HBox by fxid()
    private val currentIp1: TextField by fxid()
    private val currentIp2: TextField by fxid()
    private val currentIp3: TextField by fxid()
    private val currentIp4: TextField by fxid()
    private val btnConnect: Button by fxid()

    private val currentSubnetMask: HBox by fxid()
    private val currentSubnetMask1: TextField by fxid()
    private val currentSubnetMask2: TextField by fxid()
    private val currentSubnetMask3: TextField by fxid()
    private val currentSubnetMask4: TextField by fxid()

    private val currentGateway: HBox by fxid()
    private val currentGateway1: TextField by fxid()
    private val currentGateway2: TextField by fxid()
    private val currentGateway3: TextField by fxid()
    private val currentGateway4: TextField by fxid()

    internal val cameraArea: ImageView by fxid()
    private val cameraMode: AnchorPane by fxid()

    internal val btnLive: Button by fxid()
    private val btnShoot: Button by fxid()


    internal val popupView: PopupView by inject()
    internal val loading: LoadingView by inject()
    internal val visionController: VisionController by inject()
    internal val license: LicenseController by inject()
    internal val io: IoController by inject()
    internal val model: SetupNetworkSmartVisionModuleModel by inject()

    override fun onDock() {
        super.onDock()
        fx {
            // The controller's external address in the controller rows, the module's own in its fields.
            refreshOnDock()
        }
    }

    suspend fun getAddress(): Triple<String, String, String> {
        var ip = ""
        var subnet = ""
        var gateway = ""

        // A failed (Left) reply counts as an empty one, so the UDP search below is used instead.
        val ervsData = if (!Ervs.isConnected()) "" else (Ervs.getIPAddress().component2() ?: "").trim()

        // ERVS answers with ip, subnet mask and gateway as consecutive 15-character fields
        ip = when {
            ervsData != "" -> {
                ervsData.substring(0,15).replace("/","")
            }
            else -> {
                // The timeout flag is read only after this call, so it describes this search. When
                // it is false, svmIpAddress holds the found address.
                SocketUDPClient.requestIpAddress()
                if (!SocketUDPClient.svmIpSerachingTimeout.value) {
                    val requestIp = SocketUDPClient.svmIpAddress
                    logger.info(Tag.SVM.Status, "SVM 자동 IP 탐색 결과: $requestIp")
                    // The result needs at least four dot-separated parts, or the indexing throws.
                    // The four parts are passed to IpAddress, and its ip() string is used.
                    val ipAddress = requestIp.split(".")
                    IpAddress(ipAddress[0], ipAddress[1], ipAddress[2], ipAddress[3]).ip()
                } else {
                    logger.info(Tag.SVM.Status, "SVM 자동 IP 탐색 결과: Timout 발생으로 인하여 얻어오지 못함")
                    ""
                }
            }
        }

        // Subnet and gateway come only from ERVS, so a UDP-found address leaves both empty.
        subnet = if (ervsData != "")  ervsData.substring(15,30).replace("/","") else ""
        gateway = if (ervsData != "")  ervsData.substring(30,45).replace("/","") else ""

        return Triple(ip, subnet, gateway)
    }

    /**
     * Non-null while an image loop is running. It lets startStreaming refuse to launch a second
     * loop.
     */
    private var streamingJob: Job? = null
    internal fun startStreaming() {
        logger.info(Tag.SVM.Status, "start vision streaming")

        // When a loop is already running, the call only logs.
        if (streamingJob == null)
            streamingJob = launchFx {
                visionController.streaming.set(true)

                // Each pass makes one image request, wrapped so that failures come back as Left
                // instead of throwing. The loop ends only when a Left result breaks it or
                // stopStreaming cancels the job.
                while (true) {
                    val imageResult = ervsScopeWithoutException { Ervs.getImageInput() }
                    if (imageResult is Either.Left) {
                        logger.error(Tag.SVM.Error, "비전 스트리밍 중 에러 발생!! $imageResult")
                        popupView.visionErrorMessage(imageResult.l)
                        break
                    } else if (imageResult is Either.Right) {
                        cameraArea.image = imageResult.r
                    }
                }

                // After an error, this clears the job and the streaming flag, which re-enables
                // Live through the bindings in init.
                stopStreaming()
            }
    }

    /**
     * With no job running, this only clears the flag. Setting streaming to false switches
     * cameraMode back to the picture style and swaps which of Live and Shoot is enabled.
     */
    internal fun stopStreaming() {
        logger.info(Tag.SVM.Status, "stop vision streaming")

        streamingJob?.cancel()
        streamingJob = null
        visionController.streaming.set(false)
    }

    init {
        // Runs before any text field is bound to the model's octet properties.
        model.setList()

        // The address fields are locked while the module is connected, so they can only be edited
        // before connecting.
        currentIP.disableWhen(visionController.connected)
        // Each octet field is first bound to its model property and then given
        // applyIpAddressField, in the same order for all twelve fields.
        currentIp1.bind(model.ip1)
        currentIp1.applyIpAddressField()
        currentIp2.bind(model.ip2)
        currentIp2.applyIpAddressField()
        currentIp3.bind(model.ip3)
        currentIp3.applyIpAddressField()
        currentIp4.bind(model.ip4)
        currentIp4.applyIpAddressField()
        currentSubnetMask1.bind(model.subnetmask1)
        currentSubnetMask1.applyIpAddressField()
        currentSubnetMask2.bind(model.subnetmask2)
        currentSubnetMask2.applyIpAddressField()
        currentSubnetMask3.bind(model.subnetmask3)
        currentSubnetMask3.applyIpAddressField()
        currentSubnetMask4.bind(model.subnetmask4)
        currentSubnetMask4.applyIpAddressField()
        currentGateway1.bind(model.gateway1)
        currentGateway1.applyIpAddressField()
        currentGateway2.bind(model.gateway2)
        currentGateway2.applyIpAddressField()
        currentGateway3.bind(model.gateway3)
        currentGateway3.applyIpAddressField()
        currentGateway4.bind(model.gateway4)
        currentGateway4.applyIpAddressField()
        // Connect is disabled while connected. Its click event is passed to
        // connectSmartController.
        btnConnect.disableWhen(visionController.connected)
        btnConnect.touchArm()
        btnConnect.actionFx {
            connectSmartController(it)
        }

        // The three row boxes carry the "enabled" style class exactly while connected. onChange
        // fires only on a change, so add and remove alternate.
        visionController.connected.onChange {
            if (it == true) {
                currentIP.styleClass.add("enabled")
                currentSubnetMask.styleClass.add("enabled")
                currentGateway.styleClass.add("enabled")
            }
            else {
                currentIP.styleClass.remove("enabled")
                currentSubnetMask.styleClass.remove("enabled")
                currentGateway.styleClass.remove("enabled")
            }
        }

        // Exactly one of mode-pic and mode-movie is set at any time, following the streaming flag.
        cameraMode.toggleClass("mode-pic", visionController.streaming.not())
        cameraMode.toggleClass("mode-movie", visionController.streaming)

        // While connected, Live is enabled only when not streaming and Shoot only when streaming.
        // Both are disabled when disconnected.
        btnLive.enableWhen(visionController.connected.and(visionController.streaming.not()))
        btnLive.actionFx {
            startStreaming()
        }
        btnShoot.enableWhen(visionController.connected.and(visionController.streaming))
        // Shoot stops the loop, so cameraArea keeps the last image received.
        btnShoot.actionFx {
            stopStreaming()
        }
    }
}
