package dra.dsl.workcell

/**
 * 관절 속도
 */
data class JointSpeed(
    /**
     * 일반속도
     */
    val j1Normal: Double = 0.0,

    /**
     * 감속속도
     */
    val j1Reduced: Double = 0.0,

    /**
     * 일반속도
     */
    val j2Normal: Double = 0.0,

    /**
     * 감속속도
     */
    val j2Reduced: Double = 0.0,

    /**
     * 일반속도
     */
    val j3Normal: Double = 0.0,

    /**
     * 감속속도
     */
    val j3Reduced: Double = 0.0,

    /**
     * 일반속도
     */
    val j4Normal: Double = 0.0,

    /**
     * 감속속도
     */
    val j4Reduced: Double = 0.0,

    /**
     * 일반속도
     */
    val j5Normal: Double = 0.0,

    /**
     * 감속속도
     */
    val j5Reduced: Double = 0.0,

    /**
     * 일반속도
     */
    val j6Normal: Double = 0.0,

    /**
     * 감속속도
     */
    val j6Reduced: Double = 0.0
)
