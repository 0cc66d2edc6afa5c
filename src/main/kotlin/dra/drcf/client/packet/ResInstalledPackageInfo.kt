/*
 * Holds one response with five installed-version strings, five installed-date strings, a
 * current-version string and five Short validation values. Every string field carries a size of
 * 32, and like the other packet classes it implements DrcfPacket.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 267)
data class ResInstalledPackageInfo(
        @Size(32) val installedVersion1: String,
        @Size(32) val installedVersion2: String,
        @Size(32) val installedVersion3: String,
        @Size(32) val installedVersion4: String,
        @Size(32) val installedVersion5: String,
        @Size(32) val installedDate1: String,
        @Size(32) val installedDate2: String,
        @Size(32) val installedDate3: String,
        @Size(32) val installedDate4: String,
        @Size(32) val installedDate5: String,
        @Size(32) val currentVersion: String,
        val validation1: Short,
        val validation2: Short,
        val validation3: Short,
        val validation4: Short,
        val validation5: Short
) : DrcfPacket
