/*
 * Common base for decoded messages; ServerHandler handles only its subtypes.
 */
package unnamed

sealed class Packet
