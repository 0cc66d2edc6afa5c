package dra.engine

import dra.furcation.Furcation

/**
 * The programs that exchange messaging packets (1901), by their address: the pendant program on
 * the controller (Linux) and the one on a Windows PC. A program reads only the messages whose `to`
 * is its own address (0 on Linux, 5 elsewhere).
 */
enum class Identify(val from: Short, val to: Short) {
    TP(0, 0),
    WINDRSC(5, 5),
}

/** This program's own address as a sender. */
val from: Short get() = if (Furcation.isLinux()) Identify.TP.from else Identify.WINDRSC.from

/** The address of the program on the other side. */
val to: Short get() = if (Furcation.isLinux()) Identify.WINDRSC.to else Identify.TP.to
