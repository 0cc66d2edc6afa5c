/*
 * Names two power actions, OFF and RESTART, whose ordinals are 0 and 1.
 */
package dra.smartcontroller.view

enum class POWER {
    OFF, RESTART;
}
