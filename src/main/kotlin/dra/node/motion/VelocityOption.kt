package dra.node.motion

/**
 * Codes are DR_MVS_VEL_* names, a different prefix from OrientationMoveC's DR_MV_ORI_*.
 */
enum class VelocityOption(val code: String) {
  /**
   * 도착점의 조건에 제약이 없음
   */
  NONE("DR_MVS_VEL_NONE"),

  /** 유지 속도로 교차 */
  CONSTANT("DR_MVS_VEL_CONST"),
}
