/*
 * Reference to the id property of LogModel, usable as a function of a LogModel.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.LogModel

internal val logIdProperty5 = LogModel::id
