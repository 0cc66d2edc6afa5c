/*
 * Tool axis codes for jogging: X is 0, Y is 1, Z is 2.
 */
package dra.drcf.client.packet

enum class JogToolAxis(val packetCode: Short) {

    X_AXIS(0), Y_AXIS(1), Z_AXIS(2)
}
