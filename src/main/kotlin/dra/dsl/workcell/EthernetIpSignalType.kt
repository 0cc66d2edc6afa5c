/*
 * Lists the EtherNet/IP general-purpose-register signal operations a port can use, each carrying a
 * numeric code pair and a readable label.
 */
package dra.dsl.workcell

/**
 * The first code is 1 for output entries, 0 for input and -1 for DEFAULT; the second is 0 for bit,
 * 1 for int and 2 for float. Set and get of the same output share a pair, so SET_OUTPUT_INT_GPR
 * and GET_OUTPUT_INT_GPR are both (1, 1).
 */
enum class EthernetIpSignalType(val info: Pair<Int, Int>) : PortSignalType {
  SET_OUTPUT_BIT_GPR(Pair(1, 0)),
  SET_OUTPUT_INT_GPR(Pair(1, 1)),
  SET_OUTPUT_FLOAT_GPR(Pair(1, 2)),
  GET_OUTPUT_BIT_GPR(Pair(1, 0)),
  GET_OUTPUT_INT_GPR(Pair(1, 1)),
  GET_OUTPUT_FLOAT_GPR(Pair(1, 2)),
  GET_INPUT_BIT_GPR(Pair(0, 0)),
  GET_INPUT_INT_GPR(Pair(0, 1)),
  GET_INPUT_FLOAT_GPR(Pair(0, 2)),
  DEFAULT(Pair(-1, -1));

  /**
   * DEFAULT reaches the else branch and prints as an empty string.
   */
  override fun toString(): String = when (this) {
    SET_OUTPUT_BIT_GPR -> "Set Output Bit GPR"
    SET_OUTPUT_INT_GPR -> "Set Output Int GPR"
    SET_OUTPUT_FLOAT_GPR -> "Set Output Float GPR"
    GET_OUTPUT_BIT_GPR -> "Get Output Bit GPR"
    GET_OUTPUT_INT_GPR -> "Get Output Int GPR"
    GET_OUTPUT_FLOAT_GPR -> "Get Output Float GPR"
    GET_INPUT_BIT_GPR -> "Get Input Bit GPR"
    GET_INPUT_INT_GPR -> "Get Input Int GPR"
    GET_INPUT_FLOAT_GPR -> "Get Input Float GPR"
    else -> ""
  }
}
