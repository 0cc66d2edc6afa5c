/*
 * Property reference to LogModel's id, which reads the id of whichever LogModel it is called on.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.LogModel

internal val logIdProperty3 = LogModel::id
