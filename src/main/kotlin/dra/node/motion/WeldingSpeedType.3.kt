/*
 * Two choices for how welding speed is set, held on WayPointNode through
 * WeldingSpeedTypeReference.
 */
package dra.node.motion

enum class WeldingSpeedType {
    GLOBAL,
    LOCAL
}
