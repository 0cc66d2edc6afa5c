/*
 * Picks the list count prefix: one unsigned byte for NORMAL, two little-endian bytes for BIG.
 */
package dra.drcf.client

enum class ListCapacity {
    NORMAL,
    BIG,
}
