/*
 * Defines two byte-level signal kinds plus an empty DEFAULT; toString returns the same text as
 * value.
 */
package dra.dsl.workcell

enum class GeneralSignalType(val value: String) : PortSignalType {
  WRITE_BYTE("Write Byte"),
  READ_BYTE("Read Byte"),
  DEFAULT("");

  override fun toString(): String = when (this) {
    WRITE_BYTE -> "Write Byte"
    READ_BYTE -> "Read Byte"
    else -> ""
  }
}
