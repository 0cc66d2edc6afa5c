/*
 * Saves the network settings, then for the STATIC and DHCP groups sends the entered addresses to
 * the lower layer and waits three seconds before requesting the applied address back. While the
 * returned IP fails view.checkValid, the user is asked whether to resend the same values, each
 * retry followed by another three-second wait and request. A valid result is copied into the view
 * model and a toast is shown. Otherwise the group is forced to STATIC and the model's stored
 * addresses are sent.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.drcf.client.packet.IpType
import dra.drcf.client.packet.PortType
import dra.drcf.client.packet.ResIpAddressRes
import dra.engine.database.transactional
import dra.furcation.Furcation
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.view.NetworkChangedPopup
import java.time.Duration
import javafx.scene.Scene
import javafx.stage.Modality
import javafx.stage.Stage
import kotlinx.coroutines.time.delay
import tornadofx.FX
import tornadofx.get

/*
@Description	컨트롤러 설정 - 네트워크
@Function		onDock() 함수의 람다식
*/

class SetupNetworkControllerViewOnDockLambdaContinuation internal constructor(
    private val lamb: SetupNetworkControllerViewOnDockLambda
) {

    suspend fun invokeSuspend() {
        val view = lamb.field
        val viewModel = lamb.viewModel

        // The settings are saved in a transaction before any packet is sent.
        transactional { updateNetworkInfo(it, viewModel) }

        val ipAddressValue: String
        val subnetValue: String
        val gatewayValue: String
        val firstDnsValue: String
        val secondDnsValue: String
        val portTypeValue: PortType
        val ipTypeValue: IpType?

        val group: NetGroup  = viewModel.group.value!!
        // Throws if no group is selected. Any group other than STATIC or DHCP returns at once, so
        // every value declared above is assigned on the only path that continues.
        when(group) {
            NetGroup.STATIC, NetGroup.DHCP -> {
                //하위로 IP Address 정보 보내기.
                viewModel.commit()
                ipAddressValue = viewModel.ipModel.address.value
                subnetValue = viewModel.subnetModel.address.value
                gatewayValue = viewModel.gatewayModel.address.value
                firstDnsValue = viewModel.primaryDnsModel.address.value
                secondDnsValue = viewModel.secondaryDnsModel.address.value
                portTypeValue = PortType.EXTERNAL
                // The else case cannot occur inside this branch, so the non-null assertion below
                // holds.
                ipTypeValue = when(viewModel.group.value) {
                    NetGroup.STATIC -> IpType.STATIC
                    NetGroup.DHCP   -> IpType.DYNAMIC
                    else -> null
                }
                view.ioController.engine.client.sendIPAddress(portTypeValue,
                    ipTypeValue!!,
                    ipAddressValue,
                    subnetValue,
                    gatewayValue,
                    firstDnsValue,
                    secondDnsValue).also {
                    logger.info(Tag.PACKET.Received, "하위에 보낸 IP ADDRESS 정보 = $it")
                }
                // Only on Windows is the loading popup replaced by a window-modal notice that the
                // address is changing.
                if(Furcation.isWindows()) {

                    //Ip주소 변경시 데이터 변경중입니다 팝업 사용 체크함(loading)
                    view.loading.close()
                    //ip 주소 변경 중 안내 팝업
                    Stage().apply {
                        scene = Scene(NetworkChangedPopup().root)
                        FX.applyStylesheetsTo(scene)
                        initModality(Modality.WINDOW_MODAL)
                        isFullScreen = false
                        fullScreenExitHint = ""
                    }.show()
                }
                // Gives the lower layer three seconds to apply the address before it is queried.
                delay(Duration.ofMillis(3000))
            }
            else -> { return }  /* no operation. */
        }

        // A null reply ends the coroutine here, so the model is neither updated nor marked dirty.
        var res: ResIpAddressRes? = view.ioController.engine.client
            .sendRequestIpAddress(PortType.EXTERNAL)
            .also {
                logger.info(Tag.PACKET.Received, "하위에서 올라온 IP ADDRESS 정보 = $it")
            }
            ?: return

        //유효한 IP 주소가 올라올 때까지 사용자 확인 후 재전송
        val client = view.ioController.engine.client

        while(true) {

            if(view.checkValid(res!!.ipAddress)) {
                break
            }

            delay(Duration.ofMillis(1000))

            // While a log detail popup is open, the loop only re-polls once a second, without
            // prompting or resending.
            if(view.popupView.isExistLogMessageDetailPopup()) {
                continue
            }

            // Declining leaves res invalid, so the check after the loop takes the STATIC fallback.
            if (!view.popupView.infoMessageOk(template.get("MSG_SETUP_VAL_050",view.messages["W_TP_00152_02"] ))) {
                break
            }

            client.sendIPAddress(portTypeValue,
                ipTypeValue,
                ipAddressValue,
                subnetValue,
                gatewayValue,
                firstDnsValue,
                secondDnsValue)

            delay(Duration.ofMillis(3000))

            // A null reply during a retry also returns, skipping the final model update.
            res = client.sendRequestIpAddress(PortType.EXTERNAL) ?: return
        }

        // Checked again because the loop can also exit when the user declines.
        if(view.checkValid(res!!.ipAddress)) {
            viewModel.ipAddress             =  res.ipAddress.trim()
            viewModel.subnetAddress         =  res.netmask.trim()
            viewModel.gatewayAddress        =  res.gateway.trim()
            viewModel.primaryDnsAddress     =  res.firstDns.trim()
            viewModel.secondaryDnsAddress   =  res.secondDns.trim()

            view.popupView.toast(template["MSG_COM_RESULT_004"])
        } else {
            // The fallback sends the model's stored address properties, which this function does
            // not overwrite on this path.
            viewModel.group.value = NetGroup.STATIC

            client.sendIPAddress(
                PortType.EXTERNAL,
                IpType.STATIC,
                viewModel.ipAddress,
                viewModel.subnetAddress,
                viewModel.gatewayAddress,
                viewModel.primaryDnsAddress,
                viewModel.secondaryDnsAddress
            )
        }

        // Runs after both the success and the fallback branch.
        viewModel.setValueToModel()
        viewModel.forceDirty()
    }
}
