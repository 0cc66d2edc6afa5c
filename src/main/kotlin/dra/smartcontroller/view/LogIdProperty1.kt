/*
 * Exposes LogModel's id as a property reference, callable on any LogModel.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.LogModel

internal val logIdProperty1 = LogModel::id
