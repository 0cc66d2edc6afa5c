/*
 * Wraps one configuration string, marked BigString, as a DrcfPacket with no Packet annotation.
 */
package dra.drcf.client.packet

import dra.drcf.client.BigString
import dra.drcf.client.DrcfPacket

data class Configuration(@BigString val configInfo: String) : DrcfPacket
