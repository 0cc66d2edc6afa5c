/*
 * Checks whether a coordinate string names one of four base frames.
 */
package dra.node.motion

import dra.extenstion.getCoordinateName

/**
 * A null item makes the let yield null, which is never in the list, so the result is false.
 */
fun isBaseCoordinate(coordinateItem: String?) =
    coordinateItem?.let { it.getCoordinateName() } in listOf("BASE", "WORLD", "TOOL", "USER")

/**
 * Without this name, the extension and the top-level function would compile to the same JVM
 * signature.
 */
@JvmName("isBaseCoordinateOf")
fun String?.isBaseCoordinate() = isBaseCoordinate(this)
