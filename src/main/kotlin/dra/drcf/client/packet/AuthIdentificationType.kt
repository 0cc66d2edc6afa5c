/*
 * Maps each authentication requester kind to the short code sent in packets.
 */
package dra.drcf.client.packet

/**
 * 인증 요청자 ID
 */
enum class AuthIdentificationType(val packetCode: Short) {
    TP(0),
    DRFT(1),
    MANUFACTURING_SYSTEM(2),
    SYSTEM_MONITOR(3),
    OPENAPI(4),
    WINDRSC(5),
}
