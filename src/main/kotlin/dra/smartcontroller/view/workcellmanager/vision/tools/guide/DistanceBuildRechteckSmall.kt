/*
 * Turns a center point into a fixed 60 by 100 Rechteck wrapped in a new SimpleObjectProperty, with
 * corners a, b, c, d going around the center; for example the point (100, 200) gives a at (70,
 * 150) and c at (130, 250).
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.beans.property.SimpleObjectProperty
import javafx.geometry.Point2D

object DistanceBuildRechteckSmall : Function<Point2D, SimpleObjectProperty<Rechteck>> {
    override fun apply(pad: Point2D): SimpleObjectProperty<Rechteck> {
        return SimpleObjectProperty(
                Rechteck(
                        pad.x - 30, pad.y - 50, //a
                        pad.x + 30, pad.y - 50, //b
                        pad.x + 30, pad.y + 50, //c
                        pad.x - 30, pad.y + 50  //d
                )
        )
    }
}
