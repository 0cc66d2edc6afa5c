/*
 * Sends a string to a TCP server at the address and port entered in the view, then stores the
 * reply in WciAppbuilderEditView.generalPortInputData. It runs on the IO dispatcher, connects,
 * writes, and reads one reply, and shows error popups on the FX thread when connecting or the
 * exchange fails.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.template
import dra.dsl.workcell.IpAddress
import dra.fx.fx
import dra.logger.Tag
import java.net.ConnectException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * TCP 클라이언트 데이터 전송
 * @param data 전송할 데이터
 * @return 항상 true
 */
internal suspend fun WciAppbuilderIpSetEditView.tcpClientDataTrans(data: String): Boolean = withContext(Dispatchers.IO) {
    val socket = Socket()
    // The address is built from the four octet properties, in order A to D.
    val ip= IpAddress(ipAClassProperty.value, ipBClassProperty.value, ipCClassProperty.value, ipDClassProperty.value).ip()

    //포트 5초 대기
    try {
        val portNumber = port.value.toString().toInt()
        // This throws SocketTimeoutException if no connection is made within 5000 ms.
        socket.connect(InetSocketAddress(ip, portNumber), 5000)
        // This is set after connecting, so the read below waits at most 3000 ms.
        socket.soTimeout = 3000
    } catch (e: SocketTimeoutException) {
        fx {
            tcpServerErrorPopupSecond()
        }
        socket.close()
    } catch (e: ConnectException){
        fx {
            tcpServerErrorPopupFirst()
        }
    } catch (e: Exception){
        e.printStackTrace()
        fx {
            tcpServerErrorPopupFirst()
        }
    }

    // Only a socket that connected reaches the exchange.
    if (socket.isConnected){
        val outputStream = socket.getOutputStream()
        val inputStream = socket.getInputStream()

        logger.info(Tag.UI.Common,"[tcpClientDataTrans] 보내는 Data = " + data + "<EOF")

        try {
            outputStream.write(data.toByteArray())
            val byteData = ByteArray(1024)
            // A single read keeps at most the first 1024 bytes of the reply.
            val cnt = inputStream.read(byteData)
            val msg = String(byteData, 0, cnt)

            // 데이터 리턴
            WciAppbuilderEditView.generalPortInputData.value = msg
        } catch (e: SocketTimeoutException) {
            socket.close()
            fx {
                popupView.errorMessage(template.get("MSG_WORKCELL_VAL_196"))
            }
            // 값 초기화
            WciAppbuilderEditView.generalPortInputData.value = ""
        } catch (e: Exception){
            socket.close()
            e.printStackTrace()
            fx {
                tcpServerErrorPopupFirst()
            }
            // 값 초기화
            WciAppbuilderEditView.generalPortInputData.value = ""
        }
        // 1초 대기
        delay(1000)
        socket.close()
    }

    // Returns true whether the exchange succeeded or not; the result is reported through popups
    // and generalPortInputData.
    true
}
