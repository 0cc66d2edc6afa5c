/*
 * Holds LogModel::id, so calling it on a LogModel returns that model's id.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.LogModel

internal val logIdProperty7 = LogModel::id
