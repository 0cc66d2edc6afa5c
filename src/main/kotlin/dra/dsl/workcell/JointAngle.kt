package dra.dsl.workcell

/**
 * 관절 각도 범위
 */
data class JointAngle(
    /**
     * 일반 범위 시작
     */
    val j1NormalFrom: Double = 0.0,

    /**
     * 일반 범위 끝
     */
    val j1NormalTo: Double = 0.0,

    /**
     * 일반 범위 시작
     */
    val j2NormalFrom: Double = 0.0,

    /**
     * 일반 범위 끝
     */
    val j2NormalTo: Double = 0.0,

    /**
     * 일반 범위 시작
     */
    val j3NormalFrom: Double = 0.0,

    /**
     * 일반 범위 끝
     */
    val j3NormalTo: Double = 0.0,

    /**
     * 일반 범위 시작
     */
    val j4NormalFrom: Double = 0.0,

    /**
     * 일반 범위 끝
     */
    val j4NormalTo: Double = 0.0,

    /**
     * 일반 범위 시작
     */
    val j5NormalFrom: Double = 0.0,

    /**
     * 일반 범위 끝
     */
    val j5NormalTo: Double = 0.0,

    /**
     * 일반 범위 시작
     */
    val j6NormalFrom: Double = 0.0,

    /**
     * 일반 범위 끝
     */
    val j6NormalTo: Double = 0.0
)
