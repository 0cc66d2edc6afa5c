/*
 * Four directions that select the axis and sign of Circleteck.move's step.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

enum class Direction { UP, LEFT, RIGHT, DOWN }
