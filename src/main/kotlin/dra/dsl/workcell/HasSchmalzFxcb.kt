package dra.dsl.workcell

/**
 * A gripper wired through plain IO ports.
 */
interface HasSchmalzFxcb {
    val ioPortType: IoPortSet
}
