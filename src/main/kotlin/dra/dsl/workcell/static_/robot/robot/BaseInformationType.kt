package dra.dsl.workcell.static_.robot.robot

/**
 * Base information kinds sent with a world coordinate setting; type is the packet's
 * baseInformation byte.
 */
enum class BaseInformationType(val type: Byte) {
    World2Base(0)
}
