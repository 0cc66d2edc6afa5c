package dra.engine

import tornadofx.Controller

/** Holds the program's [Engine]: views reach the robot controller and the work cell through `io.engine`. */
class IoController : Controller() {
    val engine = Engine()
}
