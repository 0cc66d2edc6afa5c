/*
 * Maps a right- or left-handed shoulder choice to its code string.
 */
package dra.node.motion

enum class Shoulder(val code: String) {
  /** right-handed */
  RIGHTY("1"),

  /** left-handed */
  LEFTY("0")
}
