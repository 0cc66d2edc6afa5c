package dra.node.motion

/**
 * Each code is fixed per entry, so reordering entries keeps every code.
 */
enum class OperatingMode(val code: String) {
  // 모션의 동작을 동기로 수행
  SYNC("0"),

  // 모션의 동작을 비동기로 수행
  ASYNC("1")
}
