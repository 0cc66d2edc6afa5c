/*
 * Finds the SVM by broadcasting one UDP request and collecting replies until the socket times out.
 * Each reply's serial, version and IP address are parsed from fixed byte offsets into the object's
 * shared fields. The outcome is published through an observable flag that is true on timeout or
 * error.
 */
package dra.smartcontroller

import dra.logger.Tag
import dra.logger.logger
import javafx.beans.property.SimpleBooleanProperty
import kotlin.io.use
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object SocketUDPClient {
    /**
     * The limited broadcast address, so the request reaches every host on the local segment.
     */
    val serverAddress: InetAddress = InetAddress.getByName("255.255.255.255")
    var serverPort = 12380
    /**
     * The socket binds this fixed port, so a second call made while one is running fails with an
     * IOException and sets the timeout flag.
     */
    var clientPort = 12381
    var packRequest =   0b0000_1011_1011_1001
    var svmSerial = "Unknown"
    var svmVersion = "Unknown"
    var svmIpAddress: String = ""
    /**
     * A JavaFX property, so listeners are notified when a search ends.
     */
    var svmIpSerachingTimeout = SimpleBooleanProperty(false)

    fun requestIpAddress() {
        try {
            DatagramSocket(clientPort).use { socket ->
                socket.broadcast = true
                val data = byteArrayOf(8, 0, 1, 1, 0, (packRequest shr 32).toByte(), (packRequest shr 8).toByte(), 0)
                val packet = DatagramPacket(data, data.size, serverAddress, serverPort)
                socket.send(packet)
                logger.info(Tag.SVM.Connect, "Send ip request packet and wait...")

                var success = false
                // Each reply overwrites the three fields, so the last reply before the timeout
                // wins.
                do {
                    val receiveData = ByteArray(1024)
                    val receivePacket = DatagramPacket(receiveData, receiveData.size)
                    // Applies to each receive, so replies arriving within 2 s of each other keep
                    // the loop going.
                    socket.soTimeout = 2000

                    try {
                        socket.receive(receivePacket)
                        // copyOfRange excludes its end index, so this takes 15 bytes from offset
                        // 8; the bytes are decoded with the platform charset and NUL characters
                        // are removed.
                        svmSerial = String(receivePacket.data.copyOfRange(8, 23)).replace("\\\u0000".toRegex(), "")
                        svmVersion = String(receivePacket.data.copyOfRange(24, 39)).replace("\\\u0000".toRegex(), "")
                        svmIpAddress = String(receivePacket.data.copyOfRange(40, 55)).replace("\\\u0000".toRegex(), "")
                        logger.info(Tag.PACKET.Received, "SVM Serial = $svmSerial , SVM Version = $svmVersion, SVM IpAddress = $svmIpAddress")
                        success = true
                    } catch (e: SocketTimeoutException) {
                        // A timeout is the only normal way out of the loop, and at least one
                        // earlier reply decides success.
                        if (success) {
                            logger.info(Tag.SVM.Connect, "SVM Ip searching success!!")
                            svmIpSerachingTimeout.value = false
                        } else {
                            logger.error(Tag.SVM.Connect, "SVM Ip searching timeout!!")
                            svmIpSerachingTimeout.value = true
                        }
                        break
                    }
                } while (true)
            }
        } catch (e: UnknownHostException) {
            logger.info(Tag.SVM.Connect, "Error: Hostname not found.")
            svmIpSerachingTimeout.value = true
        } catch (e: IOException) {
            logger.info(Tag.SVM.Connect, "Error: input / output when opening the socket.")
            svmIpSerachingTimeout.value = true
        } catch (e: Exception) {
            logger.info(Tag.SVM.Connect, "Error: Exception")
            svmIpSerachingTimeout.value = true
        }
    }
}
