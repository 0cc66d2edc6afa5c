/*
 * Holds a package validation response as an immutable data class implementing DrcfPacket: install
 * type, validation and error codes, package name, two version-string sets and matching
 * per-component update flags.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(0x150)
data class ResPackageValidation(
    val installType: Short,
    val validation: Short,
    val error: Long,

    @Size(32)
    val packageName: String,
    @Size(32)
    val asVersionInverter: String,
    @Size(32)
    val asVersionSafety: String,
    @Size(32)
    val asVersionApplication: String,
    @Size(32)
    val asVersionSvm: String,
    @Size(32)
    val toVersionInverter: String,
    @Size(32)
    val toVersionSafety: String,
    @Size(32)
    val toVersionApplication: String,
    @Size(32)
    val toVersionSvm: String,
    val isUpdateInverter: Short,
    val isUpdateSafety: Short,
    val isUpdateApplication: Short,
    val isUpdateSvm: Short
) : DrcfPacket
