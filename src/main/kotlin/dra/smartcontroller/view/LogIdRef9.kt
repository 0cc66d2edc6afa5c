/*
 * Holds a reference to LogModel's id property, private to this file.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.LogModel

private val LogIdRef9 = LogModel::id
