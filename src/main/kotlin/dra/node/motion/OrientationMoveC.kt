package dra.node.motion

/**
 * Each code is a DR_MV_ORI_* constant name, kept as plain text.
 */
enum class OrientationMoveC(val code: String) {
  /** 목표점 tool 방향을 목표점 tool 방향으로 유지하며 회전 */
  TEACHING("DR_MV_ORI_TEACH"),

  /** 시작점 tool 방향을 유지하며 회전 */
  FIXED("DR_MV_ORI_FIXED"),

  /** 현재 tool 방향을 이동하며 반경을 유지 */
  RADIAL("DR_MV_ORI_RADIAL")
}
