/*
 * Pairs a packet with the machine number stamped into its headers.
 */
package dra.drcf.client

data class Encode(val machineNumber : Short, val packet: Any)
