package dra.drcf.client.packet

/**
 * Force Out End with TCP의 적용 Axis(축)을 결정한다.
 *
 * @property code DRCF 프로토콜이 규정한 식별자 화된 값을 의미한다.
 */
enum class ForceOutEndTcpAxisType(val code: Short) {
    /**
     * X축 성분만 반영하도록 한다.
     */
    X(0),
    /**
     * Y축 성분만 반영하도록 한다.
     */
    Y(1),
    /**
     * Z축 성분만 반영하도록 한다.
     */
    Z(2),
    /**
     * X축의 회전 성분만 반영하도록 한다.
     */
    RX(3),
    /**
     * Y축의 회전 성분만 반영하도록 한다.
     */
    RY(4),
    /**
     * Z축의 회전 성분만 반영하도록 한다.
     */
    RZ(5)
}
