/*
 * Adds no code of its own, so the inherited library simulator methods must match every
 * SimulatorInterface member for this class to compile.
 */
package dra.smartcontroller.simulator

import javafx.scene.layout.Pane
import javafx.scene.paint.Color

class Simulator(
    view: Pane,
    width: Int,
    height: Int,
    backgroundColor: Color,
    isDrawGround: Boolean
) : dra.simulator.Simulator(
    view,
    width,
    height,
    backgroundColor,
    isDrawGround
), SimulatorInterface
