package dra.dsl.workcell

/**
 * A gripper wired through plain IO ports.
 */
interface HasZimmerGEP2000 {
    val ioPortType: IoPortSet
}
