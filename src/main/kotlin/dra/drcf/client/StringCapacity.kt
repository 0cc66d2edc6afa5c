/*
 * Declares three capacity levels whose ordinals follow declaration order, with TINY first.
 */
package dra.drcf.client

enum class StringCapacity {
    TINY,
    BIG,
    MASSIVE
}
