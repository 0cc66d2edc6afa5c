package dra.node.advanced

import java.util.UUID

/**
 * Focas 로 연결할 기계의 설정 값에 대한 데이터 클래스
 *
 * [port]: Int? - Focas 와 연결될 기계의 포트 번호
 *   - [FocasNode.python] 으로 생성되는 코드에서 사용되는 값입니다.
 */
data class FocasMachine(
        var id: UUID? = null,
        var machineWorkcellId: UUID? = null,
        var ip: String? = null,
        var port: Int? = null,
        var connectionTimeout: Int? = null,
        var machineHandleVariableName: String? = null,
        var enableErrorCode: Boolean? = null,
        var errorCodeVariableName: String? = null
) {
}
