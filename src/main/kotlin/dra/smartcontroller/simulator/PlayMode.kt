/*
 * The play states a run can be in: ready, running or paused.
 */
package dra.smartcontroller.simulator

enum class PlayMode {
    READY,
    RUNNING,
    PAUSE
}
