/*
 * Holds decoded packet header fields: length, chunk position, machine number, type, reserved.
 */
package dra.drcf.client

data class Header(val length: Int, val chunkCount: Short, val chunkNumber: Short, val machineNumber: Short, val packetType: Int, val reserved: Short)
