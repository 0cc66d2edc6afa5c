/*
 * LogModel's id as a property reference, invokable with any LogModel instance.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.LogModel

internal val logIdProperty9 = LogModel::id
