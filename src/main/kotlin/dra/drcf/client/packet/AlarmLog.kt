package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * Alarm Log 전용 패킷
 *
 * @param logLevel 로그 발생 단계(0: CRITICAL, 1: ERROR, 2: WARNING, 3: INFORMATION, 4: DEBUG)
 * @param categoryNo 로그 발생 분류, [AlarmCategory]
 * @param logNo 로그 번호(alarm router번호)
 * @param parameterA 로그 데이터1(가변문자열, 최대 256byte)
 * @param parameterB 로그 데이터2(가변문자열, 최대 256byte)
 * @param parameterC 로그 데이터3(가변문자열, 최대 256byte)
 */
@Packet(packetType = 303)
data class AlarmLog(
        val logLevel: Short,
        val categoryNo: Short,
        val logNo: Long,
        @Size(256)
        val parameterA: String,
        @Size(256)
        val parameterB: String,
        @Size(256)
        val parameterC: String
) : DrcfPacket
