/*
 * Maps each parity option to the single character sent as its packet code.
 */
package dra.drcf.client.packet

enum class ParityBit(val packetCode: Char) {
    None('N'), Odd('O'), Even('E')
}
