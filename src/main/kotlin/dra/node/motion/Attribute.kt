/*
 * Extension helpers attach or detach a CoordinateChangeListener on a string property through its
 * standard listener calls.
 */
package dra.node.motion

import javafx.beans.property.Property

fun Property<String>.addTransformTaskPoseListener(listener: CoordinateChangeListener) =
    addListener(listener)

fun Property<String>.removeTransformTaskPoseListener(listener: CoordinateChangeListener) =
    removeListener(listener)
