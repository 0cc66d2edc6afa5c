/*
 * Maps four I/O register kinds to short codes 0 through 3.
 */
package dra.drcf.client.packet

enum class IoAttribute(val code: Short) {

    DISCRETE_INPUTS(0),
    COILS(1),
    INPUT_REGISTERS(2),
    HOLDING_REGISTERS(3)
}
