/*
 * Refreshes the robot's firmware version data and checks it against a standard version set, each
 * time the update setup view is docked. All work runs inside the view's loading block, in a fixed
 * order. It reads the refreshed values from ClientManager into the view's properties and picks the
 * matching standard version. When vision is licensed and the robot has booted, it also finds and
 * queries the vision device over Ervs. It then sets per-component correctness flags and shows the
 * version info pane if any check fails.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.engine.communicator.ClientManager
import dra.ervs.client.Ervs
import dra.ervs.client.ErvsSocketConnectException
import dra.ervs.client.ervsScopeWithoutException
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag
import dra.smartcontroller.SocketUDPClient
import org.funktionale.either.Either
import tornadofx.get
import tornadofx.hide
import tornadofx.show

/**
 * Holds only the view; all state it reads and writes lives on that view or on ClientManager.
 */
internal class SetupNewRobotUpdateViewOnDock(
    private val view: SetupNewRobotUpdateView
){
    /**
     * Being an operator, an instance is run by calling it like a function; it suspends inside the
     * view's loading block.
     */
    suspend operator fun invoke() {
        view.loading {
            // The refresh must come first, because every ClientManager value read below is taken
            // after it returns.
            val res = view.io.engine.client.refreshFwExVersionInfo()
            view.logger.info(Tag.SYSTEM.Update, "버젼 정보 갱신 - $res")

            // If no version response exists, each of these properties becomes null rather than
            // keeping an older value.
            val fwVersionRes = ClientManager.fwVersionRes.value
            view.upper.value            = fwVersionRes?.upper
            view.lower.value            = fwVersionRes?.lower
            view.drl.value              = fwVersionRes?.drl
            view.inverter.value         = fwVersionRes?.inverter
            view.safetyBoard.value      = fwVersionRes?.safetyBoard
            view.robotSerial.value      = fwVersionRes?.robotSerial
            view.robotModel.value       = fwVersionRes?.robotModel
            view.jtsBoard.value         = fwVersionRes?.jtsBoard
            view.flangeBoard.value      = fwVersionRes?.flangeBoard

            val fwExVersionRes = ClientManager.fwExVersionRes.value
            view.changedPackageInfo.value = ClientManager.integrationVersion.value
            view.packageInfo.value      = fwExVersionRes?.packageInfo

            // The six inverter versions are kept in fixed order, or the whole list is null when
            // there is no extended response.
            view.inverters.value        = fwExVersionRes?.let {
                listOf(
                    it.inverter,
                    it.inverter2,
                    it.inverter3,
                    it.inverter4,
                    it.inverter5,
                    it.inverter6
                )
            }

            // Cleared first so a package with no match leaves null; if several robot versions
            // match, the last one in the list wins.
            view.standardVersionInfo.value = null
            view.robotVersions.forEach {
                it.getVersionInfo(view.changedPackageInfo.value)?.let {
                    view.standardVersionInfo.value = it
                }
            }

            view.wciVerInfo.value = view.robotInfo.wciInfo.value.wciVersion

            // The first value of the pair feeds versionCorrect and the second feeds
            // svmVersionCorrect below.
            val versionInfo: Pair<Boolean, Boolean> =
                if(view.license.enableVision.value && view.robotInfo.isAfterBoot.value){
                    // SVM의 IP 주소를 요청한다.
                    SocketUDPClient.requestIpAddress()
                    // On an IP search timeout no connection is tried and the SVM version becomes
                    // "-".
                    view.svm.value = if(!SocketUDPClient.svmIpSerachingTimeout.value){
                        //not timeout
                        ervsScopeWithoutException {
                            // A connection and version warning happen only when not already
                            // connected; the warning needs a failed check and a live connection.
                            if(!Ervs.isConnected()){
                                Ervs.connect(SocketUDPClient.svmIpAddress, configuration[SmartController.vision.port].toInt())
                                (Ervs.getCustomVersion().component2() ?: "-").let { version ->
                                    val checkVersion = view.io.engine.client.robotVersionCheck(version).second
                                    if(!checkVersion && view.license.enableVision.value){
                                        if(Ervs.isConnected()) {
                                            view.popupView.warningMessage(template["MSG_COM_VAL_059"])
                                        }
                                    }
                                }
                            }

                            // After the attempt, a missing connection yields a Left and a live one
                            // yields the device's custom version.
                            if (!Ervs.isConnected()){
                                Either.left(ErvsSocketConnectException())
                            } else {
                                Ervs.getCustomVersion()
                            }
                        }
                    }else{
                        //timeout
                        Either.left(NullPointerException())
                    }.let {
                        // Any Left, whether from timeout, connect failure or the version call,
                        // shows as "-".
                        when (it) {
                            is Either.Left -> "-"
                            is Either.Right -> it.r
                            else -> "-"
                        }
                    }

                    view.paneSvm1.show()
                    view.paneSvm2.show()

                    // This call's result is the pair stored in versionInfo for this branch.
                    view.io.engine.client.robotVersionCheck(view.svm.value?: "-")

                }else{
                    // svm stuff isn't required
                    view.paneSvm1.hide()
                    // In this branch view.svm is not reassigned, so the check uses whatever value
                    // it already holds.
                    view.paneSvm2.hide()

                    // by pass
                    view.io.engine.client.robotVersionCheck(view.svm.value?: "-")
                }

            view.versionCorrect.value       = versionInfo.first
            // A value of "-" means no SVM version was obtained, so the SVM check counts as passed.
            view.svmVersionCorrect.value    = if(view.svm.value != "-") {versionInfo.second} else true

            // The pane is hidden only when both checks pass; the checks below can show it again.
            if(view.versionCorrect.value){
                if(view.svmVersionCorrect.value){
                    view.fxVersionInfo.hide()
                }
            }

            if(view.standardVersionInfo.value != null) {
                // Integration counts as correct whenever the package info differs from the
                // W_TP_02374_01 message text.
                view.isCorrectIntegration.value =
                    view.changedPackageInfo.value != view.messages["W_TP_02374_01"]
                view.isCorrectSafety.value =
                    view.standardVersionInfo.value.safety == fwExVersionRes.safetyBoard
                view.isCorrectSvm.value = view.svmVersionCorrect.value
                view.isCorrectApplication.value =
                    view.standardVersionInfo.value.main ==
                            fwExVersionRes.lower
                view.isCorrectInverter.value =
                    view.standardVersionInfo.value.inverter.let {
                        // The inverter check passes only if all six inverters equal the one
                        // standard inverter version.
                        it == fwExVersionRes.inverter &&
                                it == fwExVersionRes.inverter2 &&
                                it == fwExVersionRes.inverter3 &&
                                it == fwExVersionRes.inverter4 &&
                                it == fwExVersionRes.inverter5 &&
                                it == fwExVersionRes.inverter6
                    }
            } else {
                // With no matching standard version every flag is false, which always shows the
                // info pane below.
                view.isCorrectIntegration.value = false
                view.isCorrectSafety.value = false
                view.isCorrectSvm.value = false
                view.isCorrectApplication.value = false
                view.isCorrectInverter.value =false
            }

            // Any single failed flag shows the pane, even if the earlier check hid it.
            if(!view.isCorrectIntegration.value || !view.isCorrectSafety.value
                || !view.isCorrectSvm.value || !view.isCorrectApplication.value
                || !view.isCorrectInverter.value) {
                view.fxVersionInfo.show()
            }

            // The Ervs connection opened above is closed again here, so none stays open after the
            // check.
            if(view.license.enableVision.value && !SocketUDPClient.svmIpSerachingTimeout.value){
                if(Ervs.isConnected()){
                    Ervs.disconnect()
                }
            }
        }
    }
}
