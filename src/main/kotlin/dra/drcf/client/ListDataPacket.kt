/*
 * Marker interface with no members, so implementers supply nothing.
 */
package dra.drcf.client

interface ListDataPacket
