/*
 * Passes the given tree to viewProperty and returns its result.
 */
package dra.smartcontroller.view.task.taskWriter

import dra.node.Tree

internal suspend fun TaskWriterEditView.addWeldingMotionCommandView5(tree:Tree) = viewProperty(tree)
