package dra.drcf.client

/**
 * A packet of the robot-controller protocol. Its wire type is given by its [Packet] annotation and its
 * layout by its primary constructor; a fieldless packet is an object. DefinitionJar is built from these
 * classes.
 */
interface DrcfPacket
