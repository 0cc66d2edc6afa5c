/*
 * Opens a one-shot TCP server on the view's port, waits for a single client, sends the given text,
 * reads one reply into the shared input property, and closes both sockets. At each failing stage
 * it closes what is open, shows a popup on the FX side and returns false. A read timeout is
 * handled differently: it clears the input and still reaches the delay, the close and the true
 * result.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.fx.fx
import dra.logger.Tag

import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.net.SocketTimeoutException

import kotlinx.coroutines.delay

suspend fun WciAppbuilderIpSetEditView.tcpServerDataTransLambda(data:String):Boolean {
    
    // server port open
    val serverSocket = try {
        // Accept waits at most 5000 ms; a non-numeric port throws here and is caught below.
        ServerSocket(port.value.toInt()).also { it.soTimeout = 5000 }
    } catch (e:Exception) {
        e.printStackTrace()
        fx { tcpServerDataTransExceptionLambda() }
        return false
    }
    
    // wait for client connection
    var socket = Socket()
    try {
        // Reads on the accepted socket time out after 3000 ms.
        socket = serverSocket.accept().also { it.soTimeout = 3000 }
    } catch (_:SocketTimeoutException) {
        serverSocket.close()
        fx { tcpServerErrorPopupSecond() }
        return false
    } catch(_:SocketException) {
        serverSocket.close()
        fx { tcpServerDataTransSocketExceptionLambda() }
        return false
    } catch(e:Exception) {
        serverSocket.close()
        fx { tcpServerDataTransExceptionLambda() }
        e.printStackTrace()
        return false
    }
    
    if(socket.isConnected) {
        try {
            val out = socket.getOutputStream()
            val `in`= socket.getInputStream()
            logger.info(Tag.UI.Common,"[tcpServerDataTrans] 보내는 Data = "+data+"<EOF")
            out.write(data.toByteArray())
            
            // data read
            
            val byteData = ByteArray(1024)
            // A single read takes at most 1024 bytes; a read of -1 makes the String constructor
            // throw into the generic handler.
            val cnt = `in`.read(byteData)
            val msg = String(byteData, 0, cnt)
            WciAppbuilderEditView.generalPortInputData.set(msg)
        } catch (_:SocketTimeoutException) {
            serverSocket.close()
            socket.close()
            fx { tcpServerDataTransReadTimeoutLambda() }
            WciAppbuilderEditView.generalPortInputData.set("")
        } catch(e:Exception) {
            serverSocket.close()
            socket.close()
            e.printStackTrace()
            fx { tcpServerDataTransExceptionLambda() }
            WciAppbuilderEditView.generalPortInputData.set("")
            return false
        }
        delay(1000)
        serverSocket.close()
        socket.close()
    }
    
    return true
}
