/*
 * Six TCP axes, X through C, with Short codes 0 to 5.
 */
package dra.drcf.client.packet

enum class TcpAxisType(val code: Short) {
    X(0), Y(1), Z(2), A(3), B(4), C(5)
}
