/*
 * Holds a reference to LogModel's id property, private to this file.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.LogModel

private val LogIdRef7 = LogModel::id
