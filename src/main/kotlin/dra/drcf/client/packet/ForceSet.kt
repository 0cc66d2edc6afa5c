package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * Here refBase 0 means Global Base, the reverse of ForcePoseEnd.moveBase. Pass
 * ForceSetControlType.code as controlMode. A zero axis entry leaves that axis uncontrolled.
 */
@Packet(packetType = 1407)
data class ForceSet(
    /**
     * Global Base(`0`), 또는 Tool Base(`1`)
     */
    val refBase: Short,
    /**
     * Force Control(`0`), 또는 Compliance Control(`=1`)
     */
    val controlMode: Short,
    /**
     * `[f m1, f m2, f m3, fRm1, fRm2, fRm3]`
     * - 지정된 축(`x, y, z, Rx, Ry, Rz`)의 관찰된 힘 - `0`으로 설정하면 이 축의 Force/Compliance Control이 활성화되지 않음
     *
     * - (Control) 관측될 힘 - 단위 `(N)` 또는 `(Nm)`
     *
     * - (Compliance) Force축의 `Base 좌표계 기준 Stiffness` - 단위 `(N/mm)` 또는 `(Nm / rad)`
     */
    @Size(6) val forceAndTorque: List<Float>,
    /**
     * - (Control, Compliance) Force/Torque를 멈추는 시간 - `0`으로 설정하면 계속됨
     */
    val time: Float
) : DrcfPacket
