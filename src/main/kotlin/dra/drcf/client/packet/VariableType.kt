package dra.drcf.client.packet

// 변수 종류
enum class VariableType(val packetCode: Short) {
    // 불 변수
    BOOL(0),

    // 정수 변수
    INT(1),

    // 실수 변수
    FLOAT(2),

    // 문자열 변수
    STRING(3),

    // 좌표 변수
    JOINT(4),

    TASK(5),

    LIST(6),

    // 알 수 없는 타입
    UNKNOWN(7),
    ;

    companion object {
        /**
         * Unmatched codes fall back to UNKNOWN, which also has its own code 7.
         */
        fun fromRaw(packetCode: Short) = VariableType.values().find { it.packetCode == packetCode } ?: UNKNOWN
    }
}
