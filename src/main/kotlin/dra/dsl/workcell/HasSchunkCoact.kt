package dra.dsl.workcell

/**
 * A gripper wired through plain IO ports.
 */
interface HasSchunkCoact {
    val ioPortType: IoPortSet
}
