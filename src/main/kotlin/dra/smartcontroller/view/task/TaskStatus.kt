/*
 * The three playback states a task can be in: play, pause or stop.
 */
package dra.smartcontroller.view.task

enum class TaskStatus { PLAY, PAUSE, STOP }
