package dra.drcf.client.packet

import dra.common.threeDecimalPlace
import dra.common.twoDecimalPlace
import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * 로봇으로부터 사용자 좌표계 생성 정보를 응답받는 패킷[R_PACKET_USER_COORDINATE]
 *
 * @property coordinate 설정된 Task	사용자 좌표계	 (x, y, z, A, B, C: Degree)
 * @property isSuccess 사용자 좌표계 설정여부 (0: 재설정, 1: 새 사용자 좌표계 설정)
 */
@Packet(packetType = 258)
data class ResponseUserCoordinate(
    @Size(6) val coordinate: List<Float>, val isSuccess: Short
) : DrcfPacket {

    /**
     * 6축 좌표계의 리스트 값에 자릿수를 변환하여 새로운 리스트로 반환한다.
     *
     * x, y, z 값은 소수점 3자리, a, b, c 값은 소수점 2자리로 변환된다.
     *
     * @return 소수점 자리수를 변환한 [coordinate] 값
     */
    fun fixTaskPose() = listOf(
        coordinate[0].threeDecimalPlace(),
        coordinate[1].threeDecimalPlace(),
        coordinate[2].threeDecimalPlace(),
        coordinate[3].twoDecimalPlace(),
        coordinate[4].twoDecimalPlace(),
        coordinate[5].twoDecimalPlace(),
    ).map { it.toDouble() }
}
